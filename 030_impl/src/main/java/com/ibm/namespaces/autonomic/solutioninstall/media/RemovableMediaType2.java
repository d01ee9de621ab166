package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Removable Media Type2</b></em>'.
 */
public interface RemovableMediaType2 extends EObject {
	/**
	 * Returns the value of the '<em><b>Zip Path</b></em>' attribute.
	 */
	String getZipPath();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	RemovableMediaType getType();

	/**
	 * Returns the value of the '<em><b>Volume ID</b></em>' attribute.
	 */
	String getVolumeID();
}
