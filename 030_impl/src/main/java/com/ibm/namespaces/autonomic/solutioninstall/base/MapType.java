package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Map Type</b></em>'.
 */
public interface MapType extends EObject {
	/**
	 * Returns the value of the '<em><b>Internal Name</b></em>' attribute.
	 */
	String getInternalName();

	/**
	 * Returns the value of the '<em><b>External Name</b></em>' attribute.
	 */
	String getExternalName();

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute.
	 */
	DirectionType getDirection();
}
