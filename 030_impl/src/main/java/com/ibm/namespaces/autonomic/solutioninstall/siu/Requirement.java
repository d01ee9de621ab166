package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Requirement</b></em>'.
 */
public interface Requirement extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' reference.
	 */
	DisplayElement getDescription();

	/**
	 * Returns the value of the '<em><b>Operations</b></em>' reference list.
	 */
	EList getOperations();

	/**
	 * Returns the value of the '<em><b>Alternative</b></em>' reference list.
	 */
	EList getAlternative();
}
