/*
 * Models an invoke activity with three string features: the partner link, the operation and the
 * input variable. These sit on top of the name, join and source features inherited from
 * TActivityImpl, and each accessor maps to one ProcessPackage feature through eGet or eSet.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TInvoke;

/**
 * The implementation of the model object '<em><b>T Invoke</b></em>'.
 */
public class TInvokeImpl extends TActivityImpl implements TInvoke {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TInvokeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTInvoke().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTInvoke();
	}

	public String getPartnerLink() {
		// The partner link is held as a plain string here, not as a reference to a TPartnerLink
		// object.
		return (String) eGet(ProcessPackage.eINSTANCE.getTInvoke_PartnerLink(), true);
	}

	public void setPartnerLink(String newPartnerLink) {
		eSet(ProcessPackage.eINSTANCE.getTInvoke_PartnerLink(), newPartnerLink);
	}

	public String getOperation() {
		return (String) eGet(ProcessPackage.eINSTANCE.getTInvoke_Operation(), true);
	}

	public void setOperation(String newOperation) {
		eSet(ProcessPackage.eINSTANCE.getTInvoke_Operation(), newOperation);
	}

	public String getInputVariable() {
		return (String) eGet(ProcessPackage.eINSTANCE.getTInvoke_InputVariable(), true);
	}

	public void setInputVariable(String newInputVariable) {
		eSet(ProcessPackage.eINSTANCE.getTInvoke_InputVariable(), newInputVariable);
	}
}
