package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>If Req Type</b></em>'.
 */
public interface IfReqType extends EObject {
	/**
	 * Returns the value of the '<em><b>Feature ID Ref</b></em>' reference list.
	 */
	EList getFeatureIDRef();
}
