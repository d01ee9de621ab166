package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Artifact</b></em>'.
 */
public class ArtifactImpl extends EObjectImpl implements Artifact {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ArtifactImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getArtifact().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getArtifact();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getFileIdRef() {
		return (String) eGet(SiuPackage.eINSTANCE.getArtifact_FileIdRef(), true);
	}

	public boolean isShared() {
		// The unboxing needs eGet to return a non-null Boolean. A null value would throw
		// NullPointerException here, and the same holds for the two feature-support flags below.
		return ((Boolean) eGet(SiuPackage.eINSTANCE.getArtifact_Shared(), true)).booleanValue();
	}

	public boolean isFeatureAddSupport() {
		return ((Boolean) eGet(SiuPackage.eINSTANCE.getArtifact_FeatureAddSupport(), true)).booleanValue();
	}

	public boolean isFeatureRemoveSupport() {
		return ((Boolean) eGet(SiuPackage.eINSTANCE.getArtifact_FeatureRemoveSupport(), true)).booleanValue();
	}

	public Maps getParameterMaps() {
		// Passing true resolves a proxy first, so the Maps returned may come from another
		// resource.
		return (Maps) eGet(SiuPackage.eINSTANCE.getArtifact_ParameterMaps(), true);
	}
}
