package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Property Check</b></em>'.
 */
public interface PropertyCheck extends Check {
	/**
	 * Returns the value of the '<em><b>Property Name</b></em>' attribute.
	 */
	String getPropertyName();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Pattern</b></em>' attribute.
	 */
	String getPattern();

	/**
	 * Returns the value of the '<em><b>Root Of Path</b></em>' attribute.
	 */
	String getRootOfPath();
}
