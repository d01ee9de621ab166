package com.ibm.namespaces.autonomic.solutioninstall.relationships.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.EnumLiteralFactoryImpl;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.RelationshipsFactory;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.RelationshipsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The factory of the 'relationships' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class RelationshipsFactoryImpl extends EnumLiteralFactoryImpl implements RelationshipsFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static RelationshipsFactory init() {
		try {
			// Prefers the factory already in EMF's global package registry, so that all callers
			// share one instance. Any failure, such as a registered factory of another type
			// failing the cast, falls through to building a new one.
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
		// This model defines only the StandardRelationship enum and no classes, so every EClass is
		// rejected with IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public RelationshipsPackage getRelationshipsPackage() {
		return (RelationshipsPackage) getEPackage();
	}

}
