package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.To;

/**
 * The implementation of the model object '<em><b>To</b></em>'.
 */
public class ToImpl extends ToTypeImpl implements To {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ToImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTo().
	 */
	protected EClass eStaticClass() {
		// To adds no features of its own. Its variable and part come from ToTypeImpl, but the
		// metaclass it reports is To.
		return ProcessPackage.eINSTANCE.getTo();
	}
}
