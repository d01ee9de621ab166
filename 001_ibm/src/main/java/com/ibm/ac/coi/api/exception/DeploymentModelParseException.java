/*
 * A checked COIException subtype; code outside this class can build it only from a message,
 * because both constructors that take a cause are private.
 */
package com.ibm.ac.coi.api.exception;

/**
 * Occurs if the Deployment descriptor is invalid.
 * 
 */
public class DeploymentModelParseException extends COIException {
	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";

	/**
	 * This is the only public constructor, and the message is returned by getMessage().
	 */
	public DeploymentModelParseException(String message) {
		super(message);
	}

	/**
	 * Being private, this constructor cannot wrap a cause for callers in other classes.
	 */
	private DeploymentModelParseException(Throwable cause) {
		super(cause);

	}

	private DeploymentModelParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
