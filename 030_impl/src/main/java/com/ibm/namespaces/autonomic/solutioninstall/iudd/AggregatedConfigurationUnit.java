package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Aggregated Configuration Unit</b></em>'.
 */
public interface AggregatedConfigurationUnit extends EObject {
	/**
	 * Returns the value of the '<em><b>Configuration Unit</b></em>' reference list.
	 */
	EList getConfigurationUnit();
}
