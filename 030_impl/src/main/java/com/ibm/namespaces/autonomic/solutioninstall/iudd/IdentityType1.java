package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Identity Type1</b></em>'.
 */
public interface IdentityType1 extends EObject {
	/**
	 * Returns the value of the '<em><b>U UID</b></em>' attribute.
	 */
	byte[] getUUID();
}
