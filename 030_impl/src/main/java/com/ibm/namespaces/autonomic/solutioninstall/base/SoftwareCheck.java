package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Software Check</b></em>'.
 */
public interface SoftwareCheck extends Check {
	/**
	 * Returns the value of the '<em><b>U UID</b></em>' attribute.
	 */
	byte[] getUUID();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' reference.
	 */
	PatternOrValue getName();

	/**
	 * Returns the value of the '<em><b>Min Version</b></em>' attribute.
	 */
	String getMinVersion();

	/**
	 * Returns the value of the '<em><b>Max Version</b></em>' attribute.
	 */
	String getMaxVersion();

	/**
	 * Returns the value of the '<em><b>Can Be Satisfied By</b></em>' attribute.
	 */
	String getCanBeSatisfiedBy();
}
