package com.ibm.ac.coi.api.exception;

/**
 * Occurs when creating a DeploymentPlan where a target machine does not contain
 * all the required dependencies.
 * 
 */
public class MissingDependenciesException extends COIException {
	/**
	 * Only the message constructor is public, so outside code cannot attach a cause to this
	 * exception.
	 */
	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";

	/**
	 * @param message
	 */
	public MissingDependenciesException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	private MissingDependenciesException(Throwable cause) {
		super(cause);

	}

	/**
	 * @param message
	 * @param cause
	 */
	private MissingDependenciesException(String message, Throwable cause) {
		super(message, cause);
	}
}
