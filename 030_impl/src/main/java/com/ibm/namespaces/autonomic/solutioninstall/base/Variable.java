package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 */
public interface Variable extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Transient</b></em>' attribute.
	 */
	boolean isTransient();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' reference.
	 */
	DisplayElement getDescription();

	/**
	 * Returns the value of the '<em><b>Parameter</b></em>' reference.
	 */
	ParameterType getParameter();

	/**
	 * Returns the value of the '<em><b>Query Property</b></em>' reference.
	 */
	QueryPropertyType getQueryProperty();

	/**
	 * Returns the value of the '<em><b>Resolved Target List</b></em>' reference.
	 */
	ResolvedTargetListType getResolvedTargetList();

	/**
	 * Returns the value of the '<em><b>Inherited Variable</b></em>' reference.
	 */
	InheritedVariableType getInheritedVariable();
}
