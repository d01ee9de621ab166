package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Display Element</b></em>'.
 */
public interface DisplayElement extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	String getKey();
}
