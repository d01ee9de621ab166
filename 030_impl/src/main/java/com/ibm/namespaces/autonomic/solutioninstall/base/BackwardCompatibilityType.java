package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Backward Compatibility Type</b></em>'.
 */
public interface BackwardCompatibilityType extends EObject {
	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute list.
	 */
	EList getVersion();
}
