package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Check Sum</b></em>'.
 */
public interface CheckSum extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();
}
