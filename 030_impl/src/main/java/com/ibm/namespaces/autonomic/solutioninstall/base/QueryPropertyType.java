package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query Property Type</b></em>'.
 */
public interface QueryPropertyType extends EObject {
	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>Property</b></em>' attribute.
	 */
	String getProperty();
}
