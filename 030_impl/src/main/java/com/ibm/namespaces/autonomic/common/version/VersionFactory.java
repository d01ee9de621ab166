package com.ibm.namespaces.autonomic.common.version;

import com.ibm.namespaces.autonomic.common.version.impl.VersionFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'version' model.
 */
public interface VersionFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	VersionFactory eINSTANCE = VersionFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	VersionPackage getVersionPackage();
}
