package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Files Type</b></em>'.
 */
public interface FilesType extends EObject {
	/**
	 * Returns the value of the '<em><b>File</b></em>' reference list.
	 */
	EList getFile();
}
