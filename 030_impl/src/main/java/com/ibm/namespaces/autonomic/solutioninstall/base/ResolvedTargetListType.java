package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Resolved Target List Type</b></em>'.
 */
public interface ResolvedTargetListType extends EObject {
	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();
}
