package com.ibm.namespaces.autonomic.solutioninstall.relationships.impl;

import com.ibm.namespaces.autonomic.solutioninstall.relationships.RelationshipsFactory;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.RelationshipsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the 'relationships' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class RelationshipsFactoryImpl extends EFactoryImpl implements RelationshipsFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static RelationshipsFactory init() {
		try {
			RelationshipsFactory theRelationshipsFactory = (RelationshipsFactory) EPackage.Registry.INSTANCE.getEFactory(RelationshipsPackage.eNS_URI);
			if (theRelationshipsFactory != null) {
				return theRelationshipsFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new RelationshipsFactoryImpl();
	}

	public RelationshipsFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Converts the XML text of an enumeration to its Java literal; an unknown name is an error.
	 * The other data types are converted by the base factory through their annotations.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		if (eDataType instanceof EEnum) {
			EEnumLiteral literal = ((EEnum) eDataType).getEEnumLiteralByLiteral(initialValue);
			if (literal == null)
				throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
			return literal.getInstance();
		}
		return super.createFromString(eDataType, initialValue);
	}

	public RelationshipsPackage getRelationshipsPackage() {
		return (RelationshipsPackage) getEPackage();
	}

}
