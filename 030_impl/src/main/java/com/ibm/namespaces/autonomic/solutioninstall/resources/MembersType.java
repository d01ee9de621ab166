package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Members Type</b></em>'.
 */
public interface MembersType extends EObject {
	/**
	 * Returns the value of the '<em><b>Member</b></em>' attribute list.
	 */
	EList getMember();
}
