package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Arguments Type</b></em>'.
 */
public interface ArgumentsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Argument</b></em>' attribute list.
	 */
	EList getArgument();
}
