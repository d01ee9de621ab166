package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Smallest Installable Unit</b></em>'.
 */
public interface SmallestInstallableUnit extends InstallableUnit {
	/**
	 * Returns the value of the '<em><b>Hosting Env Type</b></em>' attribute.
	 */
	String getHostingEnvType();

	/**
	 * Returns the value of the '<em><b>Requirements</b></em>' reference.
	 */
	RequirementsType getRequirements();

	/**
	 * Returns the value of the '<em><b>Install Artifacts</b></em>' reference.
	 */
	InstallArtifactsType getInstallArtifacts();

	/**
	 * Returns the value of the '<em><b>Unit</b></em>' reference list.
	 */
	EList getUnit();
}
