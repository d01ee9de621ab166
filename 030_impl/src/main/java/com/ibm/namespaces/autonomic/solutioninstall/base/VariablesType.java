package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Variables Type</b></em>'.
 */
public interface VariablesType extends EObject {
	/**
	 * Returns the value of the '<em><b>Variable</b></em>' reference list.
	 */
	EList getVariable();
}
