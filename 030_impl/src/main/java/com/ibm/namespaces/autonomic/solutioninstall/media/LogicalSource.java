package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Logical Source</b></em>'.
 */
public interface LogicalSource extends EObject {
	/**
	 * Returns the value of the '<em><b>Local</b></em>' attribute.
	 */
	String getLocal();

	/**
	 * Each setter stores its value through eSet on the matching MediaPackage feature, so the
	 * getter returns it afterwards; a null argument clears the value.
	 */
	void setLocal(String value);

	/**
	 * Returns the value of the '<em><b>Zip File</b></em>' reference.
	 */
	ZipFileType getZipFile();

	void setZipFile(ZipFileType value);

	/**
	 * Returns the value of the '<em><b>Removable Media</b></em>' reference.
	 */
	RemovableMediaType1 getRemovableMedia();

	void setRemovableMedia(RemovableMediaType1 value);

	/**
	 * Returns the value of the '<em><b>U RL</b></em>' attribute.
	 */
	String getURL();

	/**
	 * URL and Local are plain string attributes; unlike the zip file, removable media and unknown
	 * values, they hold no model object.
	 */
	void setURL(String value);

	/**
	 * Returns the value of the '<em><b>Unknown</b></em>' reference.
	 */
	UnknownType getUnknown();

	void setUnknown(UnknownType value);
}
