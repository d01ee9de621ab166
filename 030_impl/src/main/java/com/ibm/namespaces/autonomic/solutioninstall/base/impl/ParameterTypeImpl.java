package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.ParameterType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Parameter Type</b></em>'.
 */
public class ParameterTypeImpl extends EObjectImpl implements ParameterType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ParameterTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getParameterType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getParameterType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returned as stored. This class supplies no fallback of its own when the value is absent.
	 */
	public String getDefaultValue() {
		return (String) eGet(BasePackage.eINSTANCE.getParameterType_DefaultValue(), true);
	}
}
