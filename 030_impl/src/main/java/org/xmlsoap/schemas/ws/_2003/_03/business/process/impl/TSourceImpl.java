package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSource;

/**
 * The implementation of the model object '<em><b>T Source</b></em>'.
 */
public class TSourceImpl extends TExtensibleElementsImpl implements TSource {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TSourceImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTSource().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTSource();
	}

	public void setLinkName(String newLinkName) {
		// The link name is stored under the LinkName feature of ProcessPackage through eSet. This
		// class keeps no field for it.
		eSet(ProcessPackage.eINSTANCE.getTSource_LinkName(), newLinkName);
	}
}
