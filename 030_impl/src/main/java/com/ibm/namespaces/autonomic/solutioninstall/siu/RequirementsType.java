package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Requirements Type</b></em>'.
 */
public interface RequirementsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Requirement</b></em>' reference list.
	 */
	EList getRequirement();
}
