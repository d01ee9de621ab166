package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Consumption Check</b></em>'.
 */
public class ConsumptionCheckImpl extends CheckImpl implements ConsumptionCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConsumptionCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getConsumptionCheck().
	 */
	protected EClass eStaticClass() {
		// This must be the Consumption Check metaclass. With the inherited Check one, eGet would
		// reject the features read below as not valid.
		return BasePackage.eINSTANCE.getConsumptionCheck();
	}

	public String getPropertyName() {
		return (String) eGet(BasePackage.eINSTANCE.getConsumptionCheck_PropertyName(), true);
	}

	public String getValue() {
		return (String) eGet(BasePackage.eINSTANCE.getConsumptionCheck_Value(), true);
	}
}
