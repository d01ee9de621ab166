package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Incremental Type1</b></em>'.
 */
public class IncrementalType1Impl extends EObjectImpl implements IncrementalType1 {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IncrementalType1Impl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getIncrementalType1().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getIncrementalType1();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Reads IncrementalType1's own RequiredBase feature, which is a different feature from
	 * IncrementalType's, though both return RequiredBase.
	 */
	public RequiredBase getRequiredBase() {
		return (RequiredBase) eGet(BasePackage.eINSTANCE.getIncrementalType1_RequiredBase(), true);
	}
}
