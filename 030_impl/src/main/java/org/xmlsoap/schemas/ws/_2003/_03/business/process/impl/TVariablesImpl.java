package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariables;

/**
 * The implementation of the model object '<em><b>T Variables</b></em>'.
 */
public class TVariablesImpl extends TExtensibleElementsImpl implements TVariables {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TVariablesImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTVariables().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTVariables();
	}

	public EList getVariable() {
		// The feature's own list is returned, so adding or removing variables through it changes
		// this element directly.
		return (EList) eGet(ProcessPackage.eINSTANCE.getTVariables_Variable(), true);
	}
}
