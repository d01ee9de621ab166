package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query IU Discriminant Type</b></em>'.
 */
public interface QueryIUDiscriminantType extends EObject {
	/**
	 * Returns the value of the '<em><b>Iu Check Ref</b></em>' attribute.
	 */
	String getIuCheckRef();
}
