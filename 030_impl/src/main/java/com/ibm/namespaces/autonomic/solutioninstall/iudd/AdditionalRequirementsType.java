package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Additional Requirements Type</b></em>'.
 */
public interface AdditionalRequirementsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference list.
	 */
	EList getTarget();
}
