package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Configuration Unit</b></em>'.
 */
public interface ConfigurationUnit extends EObject {
	/**
	 * Returns the value of the '<em><b>C U Name</b></em>' attribute.
	 */
	String getCUName();
}
