package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Features Type</b></em>'.
 */
public interface FeaturesType extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute list.
	 */
	EList getName();
}
