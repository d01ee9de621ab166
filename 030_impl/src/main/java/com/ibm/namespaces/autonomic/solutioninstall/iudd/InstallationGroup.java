package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Installation Group</b></em>'.
 */
public interface InstallationGroup extends EObject {
	/**
	 * Returns the value of the '<em><b>Group Name</b></em>' attribute.
	 */
	String getGroupName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' reference.
	 */
	DisplayElement getDescription();

	/**
	 * Returns the value of the '<em><b>Feature</b></em>' reference list.
	 */
	EList getFeature();
}
