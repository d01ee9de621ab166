package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.ToType;

/**
 * The implementation of the model object '<em><b>To Type</b></em>'.
 */
public class ToTypeImpl extends TExtensibleElementsImpl implements ToType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ToTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getToType().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getToType();
	}

	public String getVariable() {
		// Variable and part are plain strings. This class does not check that they name a declared
		// variable or one of its parts.
		return (String) eGet(ProcessPackage.eINSTANCE.getToType_Variable(), true);
	}

	public void setVariable(String newVariable) {
		eSet(ProcessPackage.eINSTANCE.getToType_Variable(), newVariable);
	}

	public String getPart() {
		return (String) eGet(ProcessPackage.eINSTANCE.getToType_Part(), true);
	}

	public void setPart(String newPart) {
		eSet(ProcessPackage.eINSTANCE.getToType_Part(), newPart);
	}
}
