package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Version Range Type</b></em>'.
 */
public interface VersionRangeType extends EObject {
	/**
	 * Returns the value of the '<em><b>Min Value</b></em>' attribute.
	 */
	String getMinValue();

	/**
	 * Returns the value of the '<em><b>Max Value</b></em>' attribute.
	 */
	String getMaxValue();
}
