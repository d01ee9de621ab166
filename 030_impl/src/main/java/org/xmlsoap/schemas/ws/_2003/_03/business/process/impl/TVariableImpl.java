package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariable;

/**
 * The implementation of the model object '<em><b>T Variable</b></em>'.
 */
public class TVariableImpl extends TExtensibleElementsImpl implements TVariable {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TVariableImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTVariable().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTVariable();
	}

	public String getName() {
		// Passing true resolves a proxy before the name is returned. The value lives in the
		// inherited reflective store, not in a field.
		return (String) eGet(ProcessPackage.eINSTANCE.getTVariable_Name(), true);
	}

	public void setName(String newName) {
		eSet(ProcessPackage.eINSTANCE.getTVariable_Name(), newName);
	}
}
