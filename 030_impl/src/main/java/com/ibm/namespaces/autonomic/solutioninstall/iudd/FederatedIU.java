package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Federated IU</b></em>'.
 */
public interface FederatedIU extends EObject {
	/**
	 * Returns the value of the '<em><b>I U Name</b></em>' attribute.
	 */
	String getIUName();

	/**
	 * Returns the value of the '<em><b>Alternative</b></em>' reference list.
	 */
	EList getAlternative();
}
