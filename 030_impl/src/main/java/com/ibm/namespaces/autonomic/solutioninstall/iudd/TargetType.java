package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Target Type</b></em>'.
 */
public interface TargetType extends EObject {
	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>Requirements</b></em>' reference.
	 */
	RequirementsType getRequirements();
}
