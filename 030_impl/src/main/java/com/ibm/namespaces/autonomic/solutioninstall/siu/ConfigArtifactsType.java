package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Config Artifacts Type</b></em>'.
 */
public interface ConfigArtifactsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Config Artifact</b></em>' reference.
	 */
	Artifact getConfigArtifact();
}
