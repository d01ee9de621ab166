package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Install Artifacts Type</b></em>'.
 */
public interface InstallArtifactsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Install Artifact</b></em>' reference.
	 */
	UndoableArtifact getInstallArtifact();

	/**
	 * Returns the value of the '<em><b>Uninstall Artifact</b></em>' reference.
	 */
	Artifact getUninstallArtifact();

	/**
	 * Returns the value of the '<em><b>Initial Config Artifact</b></em>' reference.
	 */
	Artifact getInitialConfigArtifact();

	/**
	 * Returns the value of the '<em><b>Migrate Artifact</b></em>' reference.
	 */
	Artifact getMigrateArtifact();

	/**
	 * Returns the value of the '<em><b>Verify Install Artifact</b></em>' reference.
	 */
	Artifact getVerifyInstallArtifact();
}
