package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Incremental Type</b></em>'.
 */
public interface IncrementalType extends EObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	TypeType2 getType();

	/**
	 * Returns the value of the '<em><b>Required Base</b></em>' reference.
	 */
	RequiredBase getRequiredBase();
}
