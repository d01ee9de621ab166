package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;

/**
 * The implementation of the model object '<em><b>T Assign</b></em>'.
 */
public class TAssignImpl extends TActivityImpl implements TAssign {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TAssignImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTAssign().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTAssign();
	}

	public EList getCopy() {
		// This is the live feature list, so adding or removing copies here changes the model,
		// unlike the filtered read-only lists in TFlowImpl.
		return (EList) eGet(ProcessPackage.eINSTANCE.getTAssign_Copy(), true);
	}
}
