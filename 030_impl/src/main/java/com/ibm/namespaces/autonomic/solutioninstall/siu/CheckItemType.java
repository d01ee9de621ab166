package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Check Item Type</b></em>'.
 */
public interface CheckItemType extends EObject {
	/**
	 * Returns the value of the '<em><b>Check Id Ref</b></em>' attribute.
	 */
	String getCheckIdRef();

	/**
	 * Returns the value of the '<em><b>Test Value</b></em>' attribute.
	 */
	boolean isTestValue();
}
