package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Feature Selection Type</b></em>'.
 */
public interface FeatureSelectionType extends EObject {
	/**
	 * Returns the value of the '<em><b>External Name</b></em>' attribute.
	 */
	String getExternalName();

	/**
	 * Returns the value of the '<em><b>Selection</b></em>' attribute.
	 */
	Selection getSelection();
}
