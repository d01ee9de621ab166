package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Hosted Resource Check</b></em>'.
 */
public interface HostedResourceCheck extends Check {
	/**
	 * Returns the value of the '<em><b>Required Resource</b></em>' attribute.
	 */
	String getRequiredResource();

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 */
	StateType getState();
}
