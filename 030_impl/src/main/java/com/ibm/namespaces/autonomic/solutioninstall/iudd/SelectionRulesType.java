package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Selection Rules Type</b></em>'.
 */
public interface SelectionRulesType extends EObject {
	/**
	 * Returns the value of the '<em><b>Select If Selected</b></em>' reference list.
	 */
	EList getSelectIfSelected();

	/**
	 * Returns the value of the '<em><b>Select If Deselected</b></em>' reference list.
	 */
	EList getSelectIfDeselected();

	/**
	 * Returns the value of the '<em><b>Deselect If Selected</b></em>' reference list.
	 */
	EList getDeselectIfSelected();

	/**
	 * Returns the value of the '<em><b>Deselect If Deselected</b></em>' reference list.
	 */
	EList getDeselectIfDeselected();
}
