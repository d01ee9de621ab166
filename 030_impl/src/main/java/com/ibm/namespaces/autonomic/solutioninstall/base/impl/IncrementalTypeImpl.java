package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType2;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Incremental Type</b></em>'.
 */
public class IncrementalTypeImpl extends EObjectImpl implements IncrementalType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IncrementalTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getIncrementalType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getIncrementalType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * TypeType2 here, not the TypeType1 of FullTypeImpl.getType. Each cast must match its own
	 * feature's type or ClassCastException follows.
	 */
	public TypeType2 getType() {
		return (TypeType2) eGet(BasePackage.eINSTANCE.getIncrementalType_Type(), true);
	}

	/**
	 * Distinct feature from IncrementalType1's RequiredBase, despite the same name and return
	 * type.
	 */
	public RequiredBase getRequiredBase() {
		return (RequiredBase) eGet(BasePackage.eINSTANCE.getIncrementalType_RequiredBase(), true);
	}
}
