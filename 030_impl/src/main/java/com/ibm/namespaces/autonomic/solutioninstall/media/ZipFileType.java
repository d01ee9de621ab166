package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Zip File Type</b></em>'.
 */
public interface ZipFileType extends EObject {
	/**
	 * Returns the value of the '<em><b>Network Source</b></em>' attribute.
	 */
	String getNetworkSource();

	void setNetworkSource(String value);

	/**
	 * Returns the value of the '<em><b>Removable Media</b></em>' reference.
	 */
	RemovableMediaType2 getRemovableMedia();

	/**
	 * This takes a RemovableMediaType2, which has a zip path, not the RemovableMediaType1 that
	 * LogicalSource takes.
	 */
	void setRemovableMedia(RemovableMediaType2 value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 */
	String getPath();

	void setPath(String value);
}
