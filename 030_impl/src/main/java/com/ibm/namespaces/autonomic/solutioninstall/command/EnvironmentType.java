package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Environment Type</b></em>'.
 */
public interface EnvironmentType extends EObject {
	/**
	 * Returns the value of the '<em><b>Variable</b></em>' reference list.
	 */
	EList getVariable();
}
