package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLinks;

/**
 * The implementation of the model object '<em><b>T Partner Links</b></em>'.
 */
public class TPartnerLinksImpl extends TExtensibleElementsImpl implements TPartnerLinks {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TPartnerLinksImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTPartnerLinks().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTPartnerLinks();
	}

	public EList getPartnerLink() {
		// The feature's own list is returned, so changes to it change this element. Partner links
		// are added through the list rather than through a setter.
		return (EList) eGet(ProcessPackage.eINSTANCE.getTPartnerLinks_PartnerLink(), true);
	}
}
