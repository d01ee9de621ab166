package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Fix Identity</b></em>'.
 */
public interface FixIdentity extends BaseIUIdentity {
	/**
	 * Returns the value of the '<em><b>Fix Name</b></em>' attribute.
	 */
	String getFixName();

	/**
	 * Returns the value of the '<em><b>Fix Type</b></em>' attribute.
	 */
	FixTypeType getFixType();

	/**
	 * Returns the value of the '<em><b>Incremental</b></em>' reference.
	 */
	IncrementalType1 getIncremental();

	/**
	 * Returns the value of the '<em><b>Fix Dependencies</b></em>' reference.
	 */
	FixDependenciesType getFixDependencies();
}
