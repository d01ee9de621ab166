package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType1;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Full Type</b></em>'.
 */
public class FullTypeImpl extends EObjectImpl implements FullType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FullTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getFullType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getFullType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * eGet with resolve true resolves a proxy before the cast to TypeType1. A stored value of any
	 * other type throws ClassCastException here.
	 */
	public TypeType1 getType() {
		return (TypeType1) eGet(BasePackage.eINSTANCE.getFullType_Type(), true);
	}

	/**
	 * Same read path as getType. A null from eGet passes through the cast unchanged.
	 */
	public RequiredBase getUpgradeBase() {
		return (RequiredBase) eGet(BasePackage.eINSTANCE.getFullType_UpgradeBase(), true);
	}
}
