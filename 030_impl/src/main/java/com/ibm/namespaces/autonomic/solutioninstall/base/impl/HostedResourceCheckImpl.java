package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.StateType;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Hosted Resource Check</b></em>'.
 */
public class HostedResourceCheckImpl extends CheckImpl implements HostedResourceCheck {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected HostedResourceCheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getHostedResourceCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getHostedResourceCheck();
	}

	/**
	 * This class does not override eStaticFeatureCount, so the count inherited through CheckImpl
	 * applies, unlike the EObjectImpl-based types.
	 */
	public String getRequiredResource() {
		return (String) eGet(BasePackage.eINSTANCE.getHostedResourceCheck_RequiredResource(), true);
	}

	/**
	 * A null StateType from eGet passes through the cast unchanged.
	 */
	public StateType getState() {
		return (StateType) eGet(BasePackage.eINSTANCE.getHostedResourceCheck_State(), true);
	}
}
