package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Version List Type</b></em>'.
 */
public interface VersionListType extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute list.
	 */
	EList getValue();
}
