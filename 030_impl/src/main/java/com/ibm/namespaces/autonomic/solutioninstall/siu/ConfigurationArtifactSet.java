package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Configuration Artifact Set</b></em>'.
 */
public interface ConfigurationArtifactSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Config Artifacts</b></em>' reference.
	 */
	ConfigArtifactsType getConfigArtifacts();
}
