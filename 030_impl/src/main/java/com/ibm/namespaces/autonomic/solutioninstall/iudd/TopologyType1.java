package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Topology Type1</b></em>'.
 */
public interface TopologyType1 extends EObject {
	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference list.
	 */
	EList getTarget();
}
