package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;

/**
 * A representation of the model object '<em><b>Root CU</b></em>'.
 */
public interface RootCU extends ConfigurationUnit, AggregatedConfigurationUnit {
	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>Language Bundle</b></em>' attribute.
	 */
	String getLanguageBundle();

	/**
	 * Returns the value of the '<em><b>Identity</b></em>' reference.
	 */
	IdentityType1 getIdentity();

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' reference.
	 */
	DisplayElement getDisplayName();

	/**
	 * Returns the value of the '<em><b>Root Info</b></em>' reference.
	 */
	RootInfo getRootInfo();

	/**
	 * Returns the value of the '<em><b>Topology</b></em>' reference.
	 */
	TopologyType1 getTopology();

	/**
	 * Returns the value of the '<em><b>Files</b></em>' reference.
	 */
	FilesType getFiles();
}
