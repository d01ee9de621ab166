/*
 * Root configuration unit of a descriptor, built on ConfigurationUnitImpl. Each getter reads one
 * feature through eGet with proxy resolution and casts the result. All of them use a feature of
 * the RootCU metaclass except getConfigurationUnit, which uses a feature declared on
 * AggregatedConfigurationUnit. Unlike the EObjectImpl classes beside it, it keeps the inherited
 * eStaticFeatureCount.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FilesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType1;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType1;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.ConfigurationUnitImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Root CU</b></em>'.
 */
public class RootCUImpl extends ConfigurationUnitImpl implements RootCU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RootCUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getRootCU().
	 */
	protected EClass eStaticClass() {
		// Reflective calls look features up in this metaclass, so every feature read below must
		// belong to RootCU or one of its supertypes.
		return IuddPackage.eINSTANCE.getRootCU();
	}

	public EList getConfigurationUnit() {
		// This feature belongs to AggregatedConfigurationUnit, so RootCU must include it among its
		// features or eGet throws; the EList returned is the live list held by this object.
		return (EList) eGet(IuddPackage.eINSTANCE.getAggregatedConfigurationUnit_ConfigurationUnit(), true);
	}

	public String getTargetRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getRootCU_TargetRef(), true);
	}

	public String getLanguageBundle() {
		return (String) eGet(IuddPackage.eINSTANCE.getRootCU_LanguageBundle(), true);
	}

	public IdentityType1 getIdentity() {
		return (IdentityType1) eGet(IuddPackage.eINSTANCE.getRootCU_Identity(), true);
	}

	public DisplayElement getDisplayName() {
		return (DisplayElement) eGet(IuddPackage.eINSTANCE.getRootCU_DisplayName(), true);
	}

	public RootInfo getRootInfo() {
		return (RootInfo) eGet(IuddPackage.eINSTANCE.getRootCU_RootInfo(), true);
	}

	public TopologyType1 getTopology() {
		return (TopologyType1) eGet(IuddPackage.eINSTANCE.getRootCU_Topology(), true);
	}

	public FilesType getFiles() {
		return (FilesType) eGet(IuddPackage.eINSTANCE.getRootCU_Files(), true);
	}
}
