package com.ibm.ac.coi.api.exception;

/**
 * Thrown when a user tries to create a DeploymentPlan with user provided 
 * deployment choices which are invalid.
 * 
 */
public class InvalidDeploymentChoicesException extends COIException {
	/**
	 * A checked COIException subclass, so callers must declare or catch it.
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
	public InvalidDeploymentChoicesException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	public InvalidDeploymentChoicesException(Throwable cause) {
		// With only a cause, the message is taken from the cause's toString.
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public InvalidDeploymentChoicesException(String message, Throwable cause) {
		// Keeps the cause so that getCause shows the underlying failure.
		super(message, cause);
	}

}
