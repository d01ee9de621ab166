package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLink;

/**
 * The implementation of the model object '<em><b>T Link</b></em>'.
 */
public class TLinkImpl extends TExtensibleElementsImpl implements TLink {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TLinkImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTLink().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTLink();
	}

	public String getName() {
		// Passing true resolves a proxy before the name is returned. The value sits in the
		// inherited reflective store, since this class has no field for it.
		return (String) eGet(ProcessPackage.eINSTANCE.getTLink_Name(), true);
	}

	public void setName(String newName) {
		eSet(ProcessPackage.eINSTANCE.getTLink_Name(), newName);
	}
}
