package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>File Source Type</b></em>'.
 */
public interface FileSourceType extends EObject {
	/**
	 * Returns the value of the '<em><b>File Id Ref</b></em>' attribute.
	 */
	String getFileIdRef();

	/**
	 * Returns the value of the '<em><b>Location</b></em>' reference.
	 */
	LocationType getLocation();
}
