package com.ibm.namespaces.autonomic.common.version.impl;

import com.ibm.namespaces.autonomic.common.version.VersionFactory;
import com.ibm.namespaces.autonomic.common.version.VersionPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the 'version' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class VersionFactoryImpl extends EFactoryImpl implements VersionFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static VersionFactory init() {
		try {
			// A factory already registered under the namespace URI is reused, so the package and
			// its callers share one factory instance.
			VersionFactory theVersionFactory = (VersionFactory) EPackage.Registry.INSTANCE.getEFactory(VersionPackage.eNS_URI);
			if (theVersionFactory != null) {
				return theVersionFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new VersionFactoryImpl();
	}

	public VersionFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The 'version' model defines only a data type and no classes, so every call throws.
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public VersionPackage getVersionPackage() {
		return (VersionPackage) getEPackage();
	}

}
