package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Identity Type</b></em>'.
 */
public interface IdentityType extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' reference.
	 */
	DisplayElement getDisplayName();
}
