package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Aggregated Installable Unit</b></em>'.
 */
public interface AggregatedInstallableUnit extends EObject {
	/**
	 * Returns the value of the '<em><b>Installable Unit</b></em>' reference list.
	 */
	EList getInstallableUnit();
}
