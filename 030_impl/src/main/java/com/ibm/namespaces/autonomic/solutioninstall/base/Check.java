package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Check</b></em>'.
 */
public interface Check extends EObject {
	/**
	 * Returns the value of the '<em><b>Check Id</b></em>' attribute.
	 */
	String getCheckId();

	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' reference.
	 */
	DisplayElement getDescription();
}
