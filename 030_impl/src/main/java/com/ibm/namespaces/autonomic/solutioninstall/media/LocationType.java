package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Location Type</b></em>'.
 */
public interface LocationType extends EObject {
	/**
	 * Returns the value of the '<em><b>Physical Location</b></em>' reference.
	 */
	LogicalSource getPhysicalLocation();

	/**
	 * Returns the value of the '<em><b>Pathname</b></em>' attribute.
	 */
	String getPathname();
}
