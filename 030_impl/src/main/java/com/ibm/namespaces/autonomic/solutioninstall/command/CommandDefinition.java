package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Command Definition</b></em>'.
 */
public interface CommandDefinition extends EObject {
	/**
	 * Returns the value of the '<em><b>Invocation String</b></em>' reference.
	 */
	InvocationStringType getInvocationString();

	/**
	 * Returns the value of the '<em><b>Environment</b></em>' reference.
	 */
	EnvironmentType getEnvironment();

	/**
	 * Returns the value of the '<em><b>Working Dir</b></em>' attribute.
	 */
	String getWorkingDir();

	/**
	 * Returns the value of the '<em><b>Std Input File</b></em>' attribute.
	 */
	String getStdInputFile();

	/**
	 * Returns the value of the '<em><b>Std Output File</b></em>' attribute.
	 */
	String getStdOutputFile();

	/**
	 * Returns the value of the '<em><b>Std Error File</b></em>' attribute.
	 */
	String getStdErrorFile();

	/**
	 * Returns the value of the '<em><b>Max Stdout Size</b></em>' attribute.
	 */
	String getMaxStdoutSize();

	/**
	 * Returns the value of the '<em><b>Max Stderr Size</b></em>' attribute.
	 */
	String getMaxStderrSize();

	/**
	 * Returns the value of the '<em><b>Timeout</b></em>' attribute.
	 */
	String getTimeout();

	/**
	 * Returns the value of the '<em><b>Completion Block</b></em>' reference.
	 */
	CommandCompletionBlock getCompletionBlock();
}
