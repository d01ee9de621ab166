package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Feature Type</b></em>'.
 */
public interface FeatureType extends EObject {
	/**
	 * Returns the value of the '<em><b>Feature ID Ref</b></em>' attribute.
	 */
	String getFeatureIDRef();

	/**
	 * Returns the value of the '<em><b>Selection</b></em>' attribute.
	 */
	Selection getSelection();
}
