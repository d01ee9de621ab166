package com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesFactory;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the 'types' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class TypesFactoryImpl extends EFactoryImpl implements TypesFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static TypesFactory init() {
		try {
			// Reuses the factory registered under eNS_URI, so all callers share one. A failed
			// lookup or cast falls through to a new instance.
			TypesFactory theTypesFactory = (TypesFactory) EPackage.Registry.INSTANCE.getEFactory(TypesPackage.eNS_URI);
			if (theTypesFactory != null) {
				return theTypesFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new TypesFactoryImpl();
	}

	public TypesFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The 'types' model holds only the ResourceType data type and no classes, so create
		// rejects every EClass.
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public TypesPackage getTypesPackage() {
		return (TypesPackage) getEPackage();
	}

}
