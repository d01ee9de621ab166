package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Config Artifacts Type</b></em>'.
 */
public class ConfigArtifactsTypeImpl extends EObjectImpl implements ConfigArtifactsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConfigArtifactsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getConfigArtifactsType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getConfigArtifactsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public Artifact getConfigArtifact() {
		// Config Artifact is single-valued, unlike the lists in Check Sequence. Passing true asks
		// EMF to resolve a proxy before the Artifact is returned.
		return (Artifact) eGet(SiuPackage.eINSTANCE.getConfigArtifactsType_ConfigArtifact(), true);
	}
}
