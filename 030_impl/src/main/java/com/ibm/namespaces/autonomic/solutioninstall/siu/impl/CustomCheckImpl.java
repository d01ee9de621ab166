package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.CheckImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Custom Check</b></em>'.
 */
public class CustomCheckImpl extends CheckImpl implements CustomCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CustomCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getCustomCheck().
	 */
	protected EClass eStaticClass() {
		// There is no eStaticFeatureCount override here, so the count comes from CheckImpl. The
		// EObjectImpl-based classes in this package return 0 instead.
		return SiuPackage.eINSTANCE.getCustomCheck();
	}

	public String getArtifactIdRef() {
		return (String) eGet(SiuPackage.eINSTANCE.getCustomCheck_ArtifactIdRef(), true);
	}

	public EList getParameter() {
		return (EList) eGet(SiuPackage.eINSTANCE.getCustomCheck_Parameter(), true);
	}
}
