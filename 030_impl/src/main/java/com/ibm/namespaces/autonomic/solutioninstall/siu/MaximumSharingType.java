package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Maximum Sharing Type</b></em>'.
 */
public interface MaximumSharingType extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Shared By List</b></em>' attribute.
	 */
	String getSharedByList();
}
