package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Conditioned IU</b></em>'.
 */
public interface ConditionedIU extends EObject {
	/**
	 * Returns the value of the '<em><b>Condition</b></em>' attribute.
	 */
	String getCondition();

	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>S IU</b></em>' reference.
	 */
	SmallestInstallableUnit getSIU();

	/**
	 * Returns the value of the '<em><b>C IU</b></em>' reference.
	 */
	ContainerInstallableUnit getCIU();

	/**
	 * Returns the value of the '<em><b>Solution Module</b></em>' reference.
	 */
	SolutionModule getSolutionModule();

	/**
	 * Returns the value of the '<em><b>Contained IU</b></em>' reference.
	 */
	ReferencedIU getContainedIU();

	/**
	 * Returns the value of the '<em><b>Contained CIU</b></em>' reference.
	 */
	ReferencedIU getContainedCIU();

	/**
	 * Returns the value of the '<em><b>Federated IU</b></em>' reference.
	 */
	FederatedIU getFederatedIU();

	/**
	 * Returns the value of the '<em><b>Federated CIU</b></em>' reference.
	 */
	FederatedIU getFederatedCIU();

	/**
	 * Returns the value of the '<em><b>S CU</b></em>' reference.
	 */
	SmallestConfigurationUnit getSCU();

	/**
	 * Returns the value of the '<em><b>Contained CU</b></em>' reference.
	 */
	ReferencedCU getContainedCU();
}
