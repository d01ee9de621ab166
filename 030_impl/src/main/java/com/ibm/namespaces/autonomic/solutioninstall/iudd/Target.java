package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Target</b></em>'.
 */
public interface Target extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	String getType();
}
