package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Variable Type</b></em>'.
 */
public interface VariableType extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();
}
