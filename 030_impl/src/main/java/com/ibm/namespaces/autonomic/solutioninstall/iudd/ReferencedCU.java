package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Referenced CU</b></em>'.
 */
public interface ReferencedCU extends EObject {
	/**
	 * Returns the value of the '<em><b>C U Name</b></em>' attribute.
	 */
	String getCUName();

	/**
	 * Returns the value of the '<em><b>File Id Ref</b></em>' attribute.
	 */
	String getFileIdRef();

	/**
	 * Returns the root CU of the deployment descriptor of the nested package this element refers
	 * to, read into the same resource set.
	 * 
	 * @throws NestedDeploymentDescriptorException if the resource set maps no descriptor for it or
	 *             the descriptor cannot be read
	 */
	EObject getDeploymentDescriptor() throws NestedDeploymentDescriptorException;
}
