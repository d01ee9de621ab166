package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Root IU</b></em>' reference.
	 */
	RootIU getRootIU();

	/**
	 * Returns the value of the '<em><b>Root CU</b></em>' reference.
	 */
	RootCU getRootCU();
}
