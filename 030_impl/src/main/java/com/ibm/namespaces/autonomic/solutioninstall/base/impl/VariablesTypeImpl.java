package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Variables Type</b></em>'.
 */
public class VariablesTypeImpl extends EObjectImpl implements VariablesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected VariablesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getVariablesType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getVariablesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Raw EList, so each element comes back as Object and callers cast it.
	 */
	public EList getVariable() {
		return (EList) eGet(BasePackage.eINSTANCE.getVariablesType_Variable(), true);
	}
}
