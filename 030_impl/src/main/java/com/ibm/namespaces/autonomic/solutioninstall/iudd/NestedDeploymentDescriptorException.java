package com.ibm.namespaces.autonomic.solutioninstall.iudd;

/**
 * Thrown when the deployment descriptor of a referenced (nested) IU or CU cannot be obtained.
 */
public class NestedDeploymentDescriptorException extends Exception {

	public NestedDeploymentDescriptorException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure, such as a read error on the nested descriptor, as the cause.
	 */
	public NestedDeploymentDescriptorException(String message, Throwable cause) {
		super(message, cause);
	}
}
