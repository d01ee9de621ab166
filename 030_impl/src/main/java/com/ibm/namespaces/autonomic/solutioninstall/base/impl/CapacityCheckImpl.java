package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType3;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Capacity Check</b></em>'.
 */
public class CapacityCheckImpl extends CheckImpl implements CapacityCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CapacityCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getCapacityCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getCapacityCheck();
	}

	/**
	 * No eStaticFeatureCount override. CheckImpl's 0 keeps these features in the dynamic settings
	 * as well.
	 */
	public String getPropertyName() {
		return (String) eGet(BasePackage.eINSTANCE.getCapacityCheck_PropertyName(), true);
	}

	public String getValue() {
		return (String) eGet(BasePackage.eINSTANCE.getCapacityCheck_Value(), true);
	}

	/**
	 * Throws ClassCastException unless the stored value is a TypeType3. An unset type returns the
	 * model default.
	 */
	public TypeType3 getType() {
		return (TypeType3) eGet(BasePackage.eINSTANCE.getCapacityCheck_Type(), true);
	}
}
