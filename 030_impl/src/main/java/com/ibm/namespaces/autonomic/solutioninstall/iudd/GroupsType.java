package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Groups Type</b></em>'.
 */
public interface GroupsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Default</b></em>' attribute.
	 */
	String getDefault();

	/**
	 * Returns the value of the '<em><b>Group</b></em>' reference list.
	 */
	EList getGroup();
}
