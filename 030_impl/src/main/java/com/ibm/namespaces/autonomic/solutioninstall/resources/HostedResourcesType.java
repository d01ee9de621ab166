package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Hosted Resources Type</b></em>'.
 */
public interface HostedResourcesType extends EObject {
	/**
	 * Returns the value of the '<em><b>Required</b></em>' reference list.
	 */
	EList getRequired();

	/**
	 * Returns the value of the '<em><b>Resulting</b></em>' reference list.
	 */
	EList getResulting();
}
