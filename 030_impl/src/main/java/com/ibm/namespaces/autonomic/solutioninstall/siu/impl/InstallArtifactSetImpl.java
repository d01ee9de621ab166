package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Install Artifact Set</b></em>'.
 */
public class InstallArtifactSetImpl extends EObjectImpl implements InstallArtifactSet {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InstallArtifactSetImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getInstallArtifactSet().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getInstallArtifactSet();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returns the single contained InstallArtifactsType, or null when absent. A
	 * SmallestInstallableUnit can hold any number of these sets in its "unit" list, besides its
	 * own installArtifacts.
	 */
	public InstallArtifactsType getInstallArtifacts() {
		return (InstallArtifactsType) eGet(SiuPackage.eINSTANCE.getInstallArtifactSet_InstallArtifacts(), true);
	}
}
