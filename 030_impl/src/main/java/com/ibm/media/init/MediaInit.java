package com.ibm.media.init;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;

/**
 * An initializer class to pre-register the EMF package of the media descriptors (IUMedia.xml) and to
 * hold the resource set they are read into.
 */
public class MediaInit {

	private static ResourceSet mediaResourceSet = null;

	/**
	 * Make sure the system is initialized: the MEDIA package, and the packages it refers to, are in
	 * the global package registry.
	 */
	public static void init() {
		// Reading eINSTANCE makes EMF initialize the package class, which registers it; the
		// variable is never used, since the access alone is what counts.
		MediaPackage media = MediaPackage.eINSTANCE;
	}

	/**
	 * @return the shared media ResourceSet; a descriptor it has already loaded is taken from it
	 *         rather than parsed again
	 */
	public static synchronized ResourceSet getMediaResourceSet() {
		if (mediaResourceSet == null) {
			// The package is registered before the resource set exists, so the first descriptor
			// loaded already finds it.
			MediaInit.init();
			mediaResourceSet = new MediaResourceSet();
			// The default extension stands for any file extension, so every file, IUMedia.xml
			// included, is read with the plain XML resource factory.
			mediaResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
					Resource.Factory.Registry.DEFAULT_EXTENSION, new XMLResourceFactoryImpl());
		}
		return mediaResourceSet;
	}
}
