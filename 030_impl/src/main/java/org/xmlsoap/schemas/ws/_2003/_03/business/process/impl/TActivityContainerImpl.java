package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivityContainer;

/**
 * The implementation of the model object '<em><b>T Activity Container</b></em>'.
 */
public class TActivityContainerImpl extends TExtensibleElementsImpl implements TActivityContainer {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TActivityContainerImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTActivityContainer().
	 */
	protected EClass eStaticClass() {
		// Adds no features of its own; everything it holds comes from TExtensibleElementsImpl, so
		// only the metaclass is overridden.
		return ProcessPackage.eINSTANCE.getTActivityContainer();
	}
}
