package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.Operation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Operation</b></em>'.
 */
public class OperationImpl extends EObjectImpl implements Operation {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected OperationImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getOperation().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getOperation();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The only accessor of this class. The name is returned as stored, with no trimming and no
	 * check for empty.
	 */
	public String getName() {
		return (String) eGet(BasePackage.eINSTANCE.getOperation_Name(), true);
	}
}
