/*
 * Models a partner link by three string features, a name, a partner role and my role. They are
 * stored in EMF's dynamic settings and reached through eGet and eSet.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLink;

/**
 * The implementation of the model object '<em><b>T Partner Link</b></em>'.
 */
public class TPartnerLinkImpl extends TExtensibleElementsImpl implements TPartnerLink {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TPartnerLinkImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTPartnerLink().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTPartnerLink();
	}

	public String getName() {
		// Each getter passes true so EMF resolves a proxy value before the cast to String.
		return (String) eGet(ProcessPackage.eINSTANCE.getTPartnerLink_Name(), true);
	}

	public void setName(String newName) {
		eSet(ProcessPackage.eINSTANCE.getTPartnerLink_Name(), newName);
	}

	public String getPartnerRole() {
		return (String) eGet(ProcessPackage.eINSTANCE.getTPartnerLink_PartnerRole(), true);
	}

	public void setPartnerRole(String newPartnerRole) {
		eSet(ProcessPackage.eINSTANCE.getTPartnerLink_PartnerRole(), newPartnerRole);
	}

	/**
	 * Like the other setters, this replaces any earlier value of the feature and does no check on
	 * the string.
	 */
	public void setMyRole(String newMyRole) {
		eSet(ProcessPackage.eINSTANCE.getTPartnerLink_MyRole(), newMyRole);
	}
}
