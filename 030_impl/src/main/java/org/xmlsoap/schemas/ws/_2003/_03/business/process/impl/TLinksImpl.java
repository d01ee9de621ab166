package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLinks;

/**
 * The implementation of the model object '<em><b>T Links</b></em>'.
 */
public class TLinksImpl extends TExtensibleElementsImpl implements TLinks {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TLinksImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTLinks().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTLinks();
	}

	public EList getLink() {
		// The feature's own list is returned, so adding to it or removing from it changes this
		// element. There is no setter for the whole list.
		return (EList) eGet(ProcessPackage.eINSTANCE.getTLinks_Link(), true);
	}
}
