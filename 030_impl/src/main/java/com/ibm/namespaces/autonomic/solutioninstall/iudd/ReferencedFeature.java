package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Referenced Feature</b></em>'.
 */
public interface ReferencedFeature extends EObject {
	/**
	 * Returns the value of the '<em><b>I U Name Ref</b></em>' attribute.
	 */
	String getIUNameRef();

	/**
	 * Returns the value of the '<em><b>External Name</b></em>' attribute.
	 */
	String getExternalName();

	/**
	 * Returns the value of the '<em><b>If Req</b></em>' reference.
	 */
	IfReqType getIfReq();
}
