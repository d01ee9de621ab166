package com.ibm.namespaces.autonomic.solutioninstall.resources;

import com.ibm.namespaces.autonomic.solutioninstall.resources.impl.ResourcesFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'resources' model.
 */
public interface ResourcesFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	ResourcesFactory eINSTANCE = ResourcesFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	ResourcesPackage getResourcesPackage();
}
