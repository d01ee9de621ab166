package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Pattern Or Value</b></em>'.
 */
public interface PatternOrValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Pattern</b></em>' attribute.
	 */
	boolean isPattern();
}
