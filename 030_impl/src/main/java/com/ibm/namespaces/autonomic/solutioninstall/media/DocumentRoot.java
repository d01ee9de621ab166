package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Binding</b></em>' reference.
	 */
	BindingInfo getBinding();
}
