package com.ibm.namespaces.autonomic.solutioninstall.init;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.util.IuddResourceFactoryImpl;

/**
 * An initializer class to pre-load and pre-register the EMF packages of the installable-unit
 * deployment descriptors, and to create the resource sets they are read into.
 */
public class IUDDInit {

	private static boolean initialized = false;

	/**
	 * Make sure the system is initialized: the IUDD package, and the packages it refers to, are in
	 * the global package registry.
	 */
	public static void init() {
		if (initialized)
			return;

		// Touching the package builds and registers it together with the BASE, SIU, RESOURCES and
		// the other packages whose types it uses.
		IuddPackage iudd = IuddPackage.eINSTANCE;

		// This is set only after the package has been touched, so if building the package throws,
		// a later call tries again.
		initialized = true;
	}

	/**
	 * @return a new ResourceSet whose resources, whatever the file name, are read as deployment
	 *         descriptors
	 */
	public static ResourceSet getIuddResourceSet() {
		// The packages are registered first so that descriptors read through this set can resolve
		// the IUDD namespace and the types it uses.
		IUDDInit.init();
		ResourceSet rs = new IUDDResourceSet();
		// DEFAULT_EXTENSION is the wildcard key, so files with any extension, or none, are read by
		// the IUDD factory.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
				Resource.Factory.Registry.DEFAULT_EXTENSION, new IuddResourceFactoryImpl());
		return rs;
	}
}
