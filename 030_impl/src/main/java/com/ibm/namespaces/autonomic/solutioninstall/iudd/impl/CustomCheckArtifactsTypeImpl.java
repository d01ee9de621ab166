package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.CustomCheckArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Custom Check Artifacts Type</b></em>'.
 */
public class CustomCheckArtifactsTypeImpl extends EObjectImpl implements CustomCheckArtifactsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CustomCheckArtifactsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getCustomCheckArtifactsType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getCustomCheckArtifactsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The model asks for at least one artifact. This getter returns the list whether or not it is
	 * empty and does not check that bound.
	 */
	public EList getCustomCheckArtifact() {
		return (EList) eGet(IuddPackage.eINSTANCE.getCustomCheckArtifactsType_CustomCheckArtifact(), true);
	}
}
