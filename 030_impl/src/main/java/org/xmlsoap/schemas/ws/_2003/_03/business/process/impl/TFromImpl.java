/*
 * Models the source side of a copy as an expression string and an opaque flag. Both are kept in
 * EMF's dynamic settings and reached reflectively through eGet and eSet.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TBoolean;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFrom;

/**
 * The implementation of the model object '<em><b>T From</b></em>'.
 */
public class TFromImpl extends TExtensibleElementsImpl implements TFrom {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TFromImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTFrom().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTFrom();
	}

	public String getExpression() {
		return (String) eGet(ProcessPackage.eINSTANCE.getTFrom_Expression(), true);
	}

	public void setExpression(String newExpression) {
		eSet(ProcessPackage.eINSTANCE.getTFrom_Expression(), newExpression);
	}

	public TBoolean getOpaque() {
		// The value is the model's TBoolean type, not a Java boolean, and is cast directly from
		// what eGet returns after proxy resolution.
		return (TBoolean) eGet(ProcessPackage.eINSTANCE.getTFrom_Opaque(), true);
	}

	public void setOpaque(TBoolean newOpaque) {
		eSet(ProcessPackage.eINSTANCE.getTFrom_Opaque(), newOpaque);
	}
}
