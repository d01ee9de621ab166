package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TExtensibleElements;

/**
 * The implementation of the model object '<em><b>T Extensible Elements</b></em>'.
 */
public class TExtensibleElementsImpl extends EObjectImpl implements TExtensibleElements {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TExtensibleElementsImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTExtensibleElements().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTExtensibleElements();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		// Zero means no feature has a static field, so every feature of this class and its
		// subclasses goes through the dynamic settings.
		return 0;
	}

	public EList getAny() {
		// TActivityImpl.activities filters this list by type, so for a flow it holds the child
		// activities in document order.
		return (EList) eGet(ProcessPackage.eINSTANCE.getTExtensibleElements_Any(), true);
	}
}
