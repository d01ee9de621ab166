package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Parameter Type</b></em>'.
 */
public interface ParameterType extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Variable Name Ref</b></em>' attribute.
	 */
	String getVariableNameRef();
}
