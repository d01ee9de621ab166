package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheckArtifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Custom Check Artifact</b></em>'.
 */
public class CustomCheckArtifactImpl extends EObjectImpl implements CustomCheckArtifact {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CustomCheckArtifactImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getCustomCheckArtifact().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getCustomCheckArtifact();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getArtifactId() {
		// Artifact Id and File Id Ref are strings, so eGet's resolve flag has no effect on them.
		return (String) eGet(SiuPackage.eINSTANCE.getCustomCheckArtifact_ArtifactId(), true);
	}

	public String getFileIdRef() {
		return (String) eGet(SiuPackage.eINSTANCE.getCustomCheckArtifact_FileIdRef(), true);
	}

	public Maps getParameterMaps() {
		// This is the class's own Parameter Maps feature. It is distinct from Artifact's Parameter
		// Maps even though both hold a Maps, because this class does not extend Artifact.
		return (Maps) eGet(SiuPackage.eINSTANCE.getCustomCheckArtifact_ParameterMaps(), true);
	}
}
