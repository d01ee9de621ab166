package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Removable Media Type1</b></em>'.
 */
public interface RemovableMediaType1 extends EObject {
	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 */
	String getPath();

	void setPath(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	RemovableMediaType getType();

	/**
	 * The value is one of the four literals in RemovableMediaType.VALUES, or null.
	 */
	void setType(RemovableMediaType value);

	/**
	 * Returns the value of the '<em><b>Volume ID</b></em>' attribute.
	 */
	String getVolumeID();

	void setVolumeID(String value);
}
