package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Parameter Type</b></em>'.
 */
public interface ParameterType extends EObject {
	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 */
	String getDefaultValue();
}
