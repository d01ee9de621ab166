package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>IU Identity</b></em>'.
 */
public interface IUIdentity extends BaseIUIdentity {
	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 */
	String getVersion();

	/**
	 * Returns the value of the '<em><b>Full</b></em>' reference.
	 */
	FullType getFull();

	/**
	 * Returns the value of the '<em><b>Incremental</b></em>' reference.
	 */
	IncrementalType getIncremental();

	/**
	 * Returns the value of the '<em><b>Backward Compatibility</b></em>' reference.
	 */
	BackwardCompatibilityType getBackwardCompatibility();

	/**
	 * Returns the value of the '<em><b>Backing Resource</b></em>' attribute.
	 */
	String getBackingResource();
}
