package com.ibm.namespaces.autonomic.solutioninstall.resources;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Resulting Hosted Resource</b></em>'.
 */
public interface ResultingHostedResource extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Discriminant</b></em>' attribute.
	 */
	String getDiscriminant();

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 */
	String getVersion();
}
