package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Version Check</b></em>'.
 */
public interface VersionCheck extends Check {
	/**
	 * Returns the value of the '<em><b>Property Name</b></em>' attribute.
	 */
	String getPropertyName();

	/**
	 * Returns the value of the '<em><b>Min Version</b></em>' attribute.
	 */
	String getMinVersion();

	/**
	 * Returns the value of the '<em><b>Max Version</b></em>' attribute.
	 */
	String getMaxVersion();
}
