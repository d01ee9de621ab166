package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Fix Dependencies Type</b></em>'.
 */
public interface FixDependenciesType extends EObject {
	/**
	 * Returns the value of the '<em><b>Pre Requisite Fixes</b></em>' attribute list.
	 */
	EList getPreRequisiteFixes();

	/**
	 * Returns the value of the '<em><b>Ex Requisite Fixes</b></em>' attribute list.
	 */
	EList getExRequisiteFixes();
}
