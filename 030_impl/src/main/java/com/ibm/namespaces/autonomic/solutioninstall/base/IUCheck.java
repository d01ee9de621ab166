package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>IU Check</b></em>'.
 */
public interface IUCheck extends Check {
	/**
	 * Returns the value of the '<em><b>U UID</b></em>' attribute.
	 */
	byte[] getUUID();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Min Version</b></em>' attribute.
	 */
	String getMinVersion();

	/**
	 * Returns the value of the '<em><b>Max Version</b></em>' attribute.
	 */
	String getMaxVersion();

	/**
	 * Returns the value of the '<em><b>Exact Range</b></em>' attribute.
	 */
	boolean isExactRange();

	/**
	 * Returns the value of the '<em><b>Temporary Fixes</b></em>' attribute list.
	 */
	EList getTemporaryFixes();

	/**
	 * Returns the value of the '<em><b>Features</b></em>' reference.
	 */
	FeaturesType getFeatures();

	/**
	 * Returns the value of the '<em><b>Can Be Satisfied By</b></em>' attribute.
	 */
	String getCanBeSatisfiedBy();
}
