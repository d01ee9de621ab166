package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;

/**
 * The implementation of the model object '<em><b>T Sequence</b></em>'.
 */
public class TSequenceImpl extends TActivityImpl implements TSequence {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TSequenceImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTSequence().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTSequence();
	}

	public EList getFlow() {
		// Flows have no feature of their own. They are picked from the inherited activities by
		// their class, TFlow.
		return activities(TFlow.class);
	}
}
