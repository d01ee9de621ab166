package com.ibm.namespaces.autonomic.solutioninstall.base;

/**
 * A representation of the model object '<em><b>Relationship Check</b></em>'.
 */
public interface RelationshipCheck extends Check {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	String getType();

	/**
	 * Returns the value of the '<em><b>Source</b></em>' attribute.
	 */
	String getSource();

	/**
	 * Returns the value of the '<em><b>Sink</b></em>' attribute.
	 */
	String getSink();

	/**
	 * Returns the value of the '<em><b>Peer</b></em>' attribute.
	 */
	String getPeer();
}
