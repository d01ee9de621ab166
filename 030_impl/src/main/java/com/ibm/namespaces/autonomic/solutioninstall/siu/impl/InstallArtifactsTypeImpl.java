package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.UndoableArtifact;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Install Artifacts Type</b></em>'.
 */
public class InstallArtifactsTypeImpl extends EObjectImpl implements InstallArtifactsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InstallArtifactsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getInstallArtifactsType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getInstallArtifactsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Only the install artifact is typed UndoableArtifact, which adds the undoable flag (default
	 * false); the other four are plain Artifacts.
	 */
	public UndoableArtifact getInstallArtifact() {
		return (UndoableArtifact) eGet(SiuPackage.eINSTANCE.getInstallArtifactsType_InstallArtifact(), true);
	}

	/**
	 * Each artifact reference is an optional contained element and reads as null when the element
	 * is absent.
	 */
	public Artifact getUninstallArtifact() {
		return (Artifact) eGet(SiuPackage.eINSTANCE.getInstallArtifactsType_UninstallArtifact(), true);
	}

	public Artifact getInitialConfigArtifact() {
		return (Artifact) eGet(SiuPackage.eINSTANCE.getInstallArtifactsType_InitialConfigArtifact(), true);
	}

	public Artifact getMigrateArtifact() {
		return (Artifact) eGet(SiuPackage.eINSTANCE.getInstallArtifactsType_MigrateArtifact(), true);
	}

	public Artifact getVerifyInstallArtifact() {
		return (Artifact) eGet(SiuPackage.eINSTANCE.getInstallArtifactsType_VerifyInstallArtifact(), true);
	}
}
