package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.Invoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;

/**
 * The implementation of the model object '<em><b>Invoke</b></em>'.
 */
public class InvokeImpl extends TInvokeImpl implements Invoke {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InvokeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getInvoke().
	 */
	protected EClass eStaticClass() {
		// Invoke reuses every feature of T Invoke. Only the metaclass differs, so eClass() reports
		// Invoke rather than T Invoke.
		return ProcessPackage.eINSTANCE.getInvoke();
	}
}
