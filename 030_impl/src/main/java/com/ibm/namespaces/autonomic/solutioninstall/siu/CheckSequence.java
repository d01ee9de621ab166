package com.ibm.namespaces.autonomic.solutioninstall.siu;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Check Sequence</b></em>'.
 */
public interface CheckSequence extends EObject {
	/**
	 * Returns the value of the '<em><b>Property</b></em>' reference list.
	 */
	EList getProperty();

	/**
	 * Returns the value of the '<em><b>Version</b></em>' reference list.
	 */
	EList getVersion();

	/**
	 * Returns the value of the '<em><b>Software</b></em>' reference list.
	 */
	EList getSoftware();

	/**
	 * Returns the value of the '<em><b>Iu</b></em>' reference list.
	 */
	EList getIu();
}
