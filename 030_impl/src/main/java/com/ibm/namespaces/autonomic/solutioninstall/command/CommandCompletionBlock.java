package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Command Completion Block</b></em>'.
 */
public interface CommandCompletionBlock extends EObject {
	/**
	 * Returns the value of the '<em><b>Return Code</b></em>' reference list.
	 */
	EList getReturnCode();
}
