package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Incremental Type1</b></em>'.
 */
public interface IncrementalType1 extends EObject {
	/**
	 * Returns the value of the '<em><b>Required Base</b></em>' reference.
	 */
	RequiredBase getRequiredBase();
}
