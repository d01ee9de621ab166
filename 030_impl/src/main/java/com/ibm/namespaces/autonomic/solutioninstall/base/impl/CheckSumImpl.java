package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.CheckSum;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Check Sum</b></em>'.
 */
public class CheckSumImpl extends EObjectImpl implements CheckSum {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CheckSumImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getCheckSum().
	 */
	protected EClass eStaticClass() {
		// Reading BasePackage.eINSTANCE initializes the package on first use, so the first call
		// may run package setup.
		return BasePackage.eINSTANCE.getCheckSum();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getValue() {
		// Throws ClassCastException if something other than a String was stored through eSet.
		return (String) eGet(BasePackage.eINSTANCE.getCheckSum_Value(), true);
	}
}
