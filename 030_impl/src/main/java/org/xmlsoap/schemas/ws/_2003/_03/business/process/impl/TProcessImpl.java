/*
 * Backs the process element of the EMF process model. Each getter and setter looks its feature up
 * on ProcessPackage.eINSTANCE and hands it to the reflective eGet or eSet, so values are stored
 * and kept by the inherited EMF object and this class declares no fields. Getters pass true so
 * that a proxy reference is resolved before it is returned, then cast the result to the feature's
 * type.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariables;

/**
 * The implementation of the model object '<em><b>T Process</b></em>'.
 */
public class TProcessImpl extends TExtensibleElementsImpl implements TProcess {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TProcessImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTProcess().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTProcess();
	}

	public String getName() {
		return (String) eGet(ProcessPackage.eINSTANCE.getTProcess_Name(), true);
	}

	public void setName(String newName) {
		eSet(ProcessPackage.eINSTANCE.getTProcess_Name(), newName);
	}

	public void setPartnerLinks(TPartnerLinks newPartnerLinks) {
		eSet(ProcessPackage.eINSTANCE.getTProcess_PartnerLinks(), newPartnerLinks);
	}

	/**
	 * The cast only holds while the package declares this feature with the TVariables type.
	 */
	public TVariables getVariables() {
		return (TVariables) eGet(ProcessPackage.eINSTANCE.getTProcess_Variables(), true);
	}

	public void setVariables(TVariables newVariables) {
		eSet(ProcessPackage.eINSTANCE.getTProcess_Variables(), newVariables);
	}

	public TSequence getSequence() {
		return (TSequence) eGet(ProcessPackage.eINSTANCE.getTProcess_Sequence(), true);
	}

	public void setSequence(TSequence newSequence) {
		eSet(ProcessPackage.eINSTANCE.getTProcess_Sequence(), newSequence);
	}
}
