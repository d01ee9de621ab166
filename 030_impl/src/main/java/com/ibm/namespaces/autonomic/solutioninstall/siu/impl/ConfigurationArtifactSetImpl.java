package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Configuration Artifact Set</b></em>'.
 */
public class ConfigurationArtifactSetImpl extends EObjectImpl implements ConfigurationArtifactSet {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConfigurationArtifactSetImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getConfigurationArtifactSet().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getConfigurationArtifactSet();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public ConfigArtifactsType getConfigArtifacts() {
		// This returns the Config Artifacts Type wrapper, not an Artifact. Reach the artifact
		// through getConfigArtifact on the result, which is null when the reference is unset.
		return (ConfigArtifactsType) eGet(SiuPackage.eINSTANCE.getConfigurationArtifactSet_ConfigArtifacts(), true);
	}
}
