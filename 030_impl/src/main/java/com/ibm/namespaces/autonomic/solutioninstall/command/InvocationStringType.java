package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Invocation String Type</b></em>'.
 */
public interface InvocationStringType extends EObject {
	/**
	 * Returns the value of the '<em><b>Command</b></em>' attribute.
	 */
	String getCommand();

	/**
	 * Returns the value of the '<em><b>Arguments</b></em>' reference.
	 */
	ArgumentsType getArguments();
}
