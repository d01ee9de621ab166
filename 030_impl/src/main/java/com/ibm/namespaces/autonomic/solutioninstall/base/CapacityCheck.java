package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Capacity Check</b></em>'.
 */
public interface CapacityCheck extends Check {
	/**
	 * Returns the value of the '<em><b>Property Name</b></em>' attribute.
	 */
	String getPropertyName();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	TypeType3 getType();
}
