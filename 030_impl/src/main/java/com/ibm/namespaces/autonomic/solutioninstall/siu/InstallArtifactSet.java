package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Install Artifact Set</b></em>'.
 */
public interface InstallArtifactSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Install Artifacts</b></em>' reference.
	 */
	InstallArtifactsType getInstallArtifacts();
}
