package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TInvoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;

/**
 * The implementation of the model object '<em><b>T Flow</b></em>'.
 */
public class TFlowImpl extends TActivityImpl implements TFlow {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TFlowImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTFlow().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTFlow();
	}

	/**
	 * Each getter returns a read-only filtered copy of getAny(). Add children through getAny(),
	 * which keeps their order across all types.
	 */
	public EList getAssign() {
		return activities(TAssign.class);
	}

	public EList getInvoke() {
		return activities(TInvoke.class);
	}

	public EList getFlow() {
		// Only direct children are listed. Activities inside a nested flow or sequence are not
		// included.
		return activities(TFlow.class);
	}

	public EList getSequence() {
		return activities(TSequence.class);
	}
}
