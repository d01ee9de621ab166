package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IfReqType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>If Req Type</b></em>'.
 */
public class IfReqTypeImpl extends EObjectImpl implements IfReqType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IfReqTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getIfReqType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getIfReqType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Despite the name, the elements are FeatureType objects. Each carries its own featureIDRef
	 * string and selection.
	 */
	public EList getFeatureIDRef() {
		return (EList) eGet(IuddPackage.eINSTANCE.getIfReqType_FeatureIDRef(), true);
	}
}
