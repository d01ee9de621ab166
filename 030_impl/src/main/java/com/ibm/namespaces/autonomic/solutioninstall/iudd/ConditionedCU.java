package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Conditioned CU</b></em>'.
 */
public interface ConditionedCU extends EObject {
	/**
	 * Returns the value of the '<em><b>Condition</b></em>' attribute.
	 */
	String getCondition();

	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>S CU</b></em>' reference.
	 */
	SmallestConfigurationUnit getSCU();

	/**
	 * Returns the value of the '<em><b>Contained CU</b></em>' reference.
	 */
	ReferencedCU getContainedCU();
}
