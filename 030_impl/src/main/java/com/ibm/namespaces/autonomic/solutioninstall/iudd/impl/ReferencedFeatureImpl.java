package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IfReqType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Referenced Feature</b></em>'.
 */
public class ReferencedFeatureImpl extends EObjectImpl implements ReferencedFeature {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ReferencedFeatureImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getReferencedFeature().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getReferencedFeature();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The true flag asks EMF to resolve proxies. It has no effect on a String value like this one.
	 */
	public String getIUNameRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getReferencedFeature_IUNameRef(), true);
	}

	public String getExternalName() {
		return (String) eGet(IuddPackage.eINSTANCE.getReferencedFeature_ExternalName(), true);
	}

	/**
	 * The cast assumes the stored value is an IfReqType. Any other value stored under this feature
	 * through eSet fails here with a ClassCastException.
	 */
	public IfReqType getIfReq() {
		return (IfReqType) eGet(IuddPackage.eINSTANCE.getReferencedFeature_IfReq(), true);
	}
}
