package com.ibm.ac.coi.api.exception;

/**
 * Thrown when errors in the structure of the DeploymentPackage are encountered.
 * 
 */
public class InvalidDeploymentPackageException extends COIException {
	/**
	 * A checked COIException subclass; all three constructors are public.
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
	public InvalidDeploymentPackageException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	public InvalidDeploymentPackageException(Throwable cause) {
		// With only a cause, the message is taken from the cause's toString.
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public InvalidDeploymentPackageException(String message, Throwable cause) {
		// Keeps the cause so that getCause shows the original failure.
		super(message, cause);
	}
}
