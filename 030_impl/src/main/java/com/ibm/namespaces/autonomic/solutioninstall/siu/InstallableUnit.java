package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Installable Unit</b></em>'.
 */
public interface InstallableUnit extends EObject {
	/**
	 * Returns the value of the '<em><b>I U Name</b></em>' attribute.
	 */
	String getIUName();

	/**
	 * Returns the value of the '<em><b>Identity</b></em>' reference.
	 */
	IUIdentity getIdentity();

	/**
	 * Returns the value of the '<em><b>Fix Identity</b></em>' reference.
	 */
	FixIdentity getFixIdentity();

	/**
	 * Returns the value of the '<em><b>Constraints</b></em>' reference.
	 */
	ConstraintsType getConstraints();

	/**
	 * Returns the value of the '<em><b>Superseded Fixes</b></em>' attribute list.
	 */
	EList getSupersededFixes();

	/**
	 * Returns the value of the '<em><b>Variables</b></em>' reference.
	 */
	VariablesType getVariables();
}
