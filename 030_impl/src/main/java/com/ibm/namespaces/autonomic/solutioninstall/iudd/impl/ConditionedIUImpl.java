/*
 * Holds nothing in Java fields: because eStaticFeatureCount returns 0, each getter asks eGet for
 * its feature from IuddPackage.eINSTANCE, with resolve set to true so EMF resolves a proxy before
 * returning it. The getter then casts the result to its declared type. The metaclass from
 * eStaticClass is the class whose features these lookups are made against.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Conditioned IU</b></em>'.
 */
public class ConditionedIUImpl extends EObjectImpl implements ConditionedIU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConditionedIUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getConditionedIU().
	 */
	protected EClass eStaticClass() {
		// Each feature passed to eGet below must belong to the class returned here.
		return IuddPackage.eINSTANCE.getConditionedIU();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCondition() {
		return (String) eGet(IuddPackage.eINSTANCE.getConditionedIU_Condition(), true);
	}

	public String getTargetRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getConditionedIU_TargetRef(), true);
	}

	/**
	 * A ClassCastException would follow if the value stored for a feature is not of the type cast
	 * to here.
	 */
	public SmallestInstallableUnit getSIU() {
		return (SmallestInstallableUnit) eGet(IuddPackage.eINSTANCE.getConditionedIU_SIU(), true);
	}

	public ContainerInstallableUnit getCIU() {
		return (ContainerInstallableUnit) eGet(IuddPackage.eINSTANCE.getConditionedIU_CIU(), true);
	}

	public SolutionModule getSolutionModule() {
		return (SolutionModule) eGet(IuddPackage.eINSTANCE.getConditionedIU_SolutionModule(), true);
	}

	/**
	 * Only returns the referenced element; loading the nested descriptor happens later, through
	 * getDeploymentDescriptor on the result, which may throw NestedDeploymentDescriptorException.
	 */
	public ReferencedIU getContainedIU() {
		return (ReferencedIU) eGet(IuddPackage.eINSTANCE.getConditionedIU_ContainedIU(), true);
	}

	/**
	 * Same return type as getContainedIU but reads a separate feature, so the two values are
	 * independent.
	 */
	public ReferencedIU getContainedCIU() {
		return (ReferencedIU) eGet(IuddPackage.eINSTANCE.getConditionedIU_ContainedCIU(), true);
	}

	public FederatedIU getFederatedIU() {
		return (FederatedIU) eGet(IuddPackage.eINSTANCE.getConditionedIU_FederatedIU(), true);
	}

	/**
	 * Like getFederatedIU, but reads the FederatedCIU feature, which holds its own value.
	 */
	public FederatedIU getFederatedCIU() {
		return (FederatedIU) eGet(IuddPackage.eINSTANCE.getConditionedIU_FederatedCIU(), true);
	}

	public SmallestConfigurationUnit getSCU() {
		return (SmallestConfigurationUnit) eGet(IuddPackage.eINSTANCE.getConditionedIU_SCU(), true);
	}

	public ReferencedCU getContainedCU() {
		return (ReferencedCU) eGet(IuddPackage.eINSTANCE.getConditionedIU_ContainedCU(), true);
	}
}
