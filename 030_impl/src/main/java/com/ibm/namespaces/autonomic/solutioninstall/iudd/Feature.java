package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Feature</b></em>'.
 */
public interface Feature extends EObject {
	/**
	 * Returns the value of the '<em><b>Feature ID</b></em>' attribute.
	 */
	String getFeatureID();

	/**
	 * Returns the value of the '<em><b>Required</b></em>' attribute.
	 */
	boolean isRequired();

	/**
	 * Returns the value of the '<em><b>Identity</b></em>' reference.
	 */
	IdentityType getIdentity();

	/**
	 * Returns the value of the '<em><b>Feature</b></em>' reference list.
	 */
	EList getFeature();

	/**
	 * Returns the value of the '<em><b>I U Name Ref</b></em>' attribute list.
	 */
	EList getIUNameRef();

	/**
	 * Returns the value of the '<em><b>Referenced Feature</b></em>' reference list.
	 */
	EList getReferencedFeature();

	/**
	 * Returns the value of the '<em><b>Selection Rules</b></em>' reference.
	 */
	SelectionRulesType getSelectionRules();
}
