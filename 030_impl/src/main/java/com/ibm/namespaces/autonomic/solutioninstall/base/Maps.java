package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Maps</b></em>'.
 */
public interface Maps extends EObject {
	/**
	 * Returns the value of the '<em><b>Map</b></em>' reference list.
	 */
	EList getMap();
}
