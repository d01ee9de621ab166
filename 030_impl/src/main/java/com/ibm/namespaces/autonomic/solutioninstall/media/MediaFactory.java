package com.ibm.namespaces.autonomic.solutioninstall.media;

import com.ibm.namespaces.autonomic.solutioninstall.media.impl.MediaFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the 'media' model.
 */
public interface MediaFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	MediaFactory eINSTANCE = MediaFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 */
	MediaPackage getMediaPackage();
}
