package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Target Map</b></em>'.
 */
public interface TargetMap extends EObject {
	/**
	 * Returns the value of the '<em><b>I U Name Ref</b></em>' attribute.
	 */
	String getIUNameRef();

	/**
	 * Returns the value of the '<em><b>External Name</b></em>' attribute list.
	 */
	EList getExternalName();
}
