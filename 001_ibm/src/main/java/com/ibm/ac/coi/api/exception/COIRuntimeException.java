package com.ibm.ac.coi.api.exception;

/**
 * A RuntimeException for things that should not happen and require code changes.
 *
 */
public class COIRuntimeException extends RuntimeException {
	/**
	 * This is unchecked and not a COIException, so a catch of COIException will not catch it.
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
	public COIRuntimeException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	public COIRuntimeException(Throwable cause) {
		// With only a cause, the message is taken from the cause's toString.
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public COIRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
