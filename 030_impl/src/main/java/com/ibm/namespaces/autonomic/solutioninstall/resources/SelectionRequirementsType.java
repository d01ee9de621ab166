package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Selection Requirements Type</b></em>'.
 */
public interface SelectionRequirementsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Requirement</b></em>' reference list.
	 */
	EList getRequirement();
}
