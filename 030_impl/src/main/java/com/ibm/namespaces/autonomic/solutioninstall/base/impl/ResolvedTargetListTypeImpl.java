package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.ResolvedTargetListType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Resolved Target List Type</b></em>'.
 */
public class ResolvedTargetListTypeImpl extends EObjectImpl implements ResolvedTargetListType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ResolvedTargetListTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getResolvedTargetListType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getResolvedTargetListType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The only accessor of this class. The reference is a String, so eGet's resolve flag has no
	 * effect and no lookup occurs.
	 */
	public String getTargetRef() {
		return (String) eGet(BasePackage.eINSTANCE.getResolvedTargetListType_TargetRef(), true);
	}
}
