package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Conditioned CU</b></em>'.
 */
public class ConditionedCUImpl extends EObjectImpl implements ConditionedCU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConditionedCUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getConditionedCU().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getConditionedCU();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCondition() {
		return (String) eGet(IuddPackage.eINSTANCE.getConditionedCU_Condition(), true);
	}

	public String getTargetRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getConditionedCU_TargetRef(), true);
	}

	public SmallestConfigurationUnit getSCU() {
		// With resolve set to true, a proxy SCU is resolved before the cast. Unset gives null.
		return (SmallestConfigurationUnit) eGet(IuddPackage.eINSTANCE.getConditionedCU_SCU(), true);
	}

	public ReferencedCU getContainedCU() {
		// Only the ReferencedCU element is resolved here. Its nested descriptor is read separately
		// through getDeploymentDescriptor, which can throw NestedDeploymentDescriptorException.
		return (ReferencedCU) eGet(IuddPackage.eINSTANCE.getConditionedCU_ContainedCU(), true);
	}
}
