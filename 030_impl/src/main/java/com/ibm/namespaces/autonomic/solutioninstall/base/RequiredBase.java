package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Required Base</b></em>'.
 */
public interface RequiredBase extends EObject {
	/**
	 * Returns the value of the '<em><b>Min Version</b></em>' attribute.
	 */
	String getMinVersion();

	/**
	 * Returns the value of the '<em><b>Max Version</b></em>' attribute.
	 */
	String getMaxVersion();

	/**
	 * Returns the value of the '<em><b>Backing Resource</b></em>' attribute.
	 */
	String getBackingResource();
}
