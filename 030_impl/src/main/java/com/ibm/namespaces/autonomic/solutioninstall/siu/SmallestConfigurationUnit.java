package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Smallest Configuration Unit</b></em>'.
 */
public interface SmallestConfigurationUnit extends ConfigurationUnit {
	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' reference.
	 */
	DisplayElement getDisplayName();

	/**
	 * Returns the value of the '<em><b>Requirements</b></em>' reference.
	 */
	RequirementsType getRequirements();

	/**
	 * Returns the value of the '<em><b>Config Artifacts</b></em>' reference.
	 */
	ConfigArtifactsType getConfigArtifacts();

	/**
	 * Returns the value of the '<em><b>Unit</b></em>' reference list.
	 */
	EList getUnit();
}
