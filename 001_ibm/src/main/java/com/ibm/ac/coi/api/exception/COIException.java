package com.ibm.ac.coi.api.exception;

/**
 * Root exception type from which all COI exceptions will inherit.
 * This class may be sub-classed.
 *
 */
public abstract class COIException extends Exception {
	/**
	 * The class is abstract, so callers must throw one of the concrete subclasses, such as
	 * WrappedException.
	 */
	public static final String COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n";

	/**
	 * Constructor to create an exception with the given message details 
	 * @param message
	 */
	public COIException(String message) {
		super(message);
	}

	/**
	 * Constructor to wrap a given exception 
	 * @param cause
	 */
	public COIException(Throwable cause) {
		// With only a cause, Throwable takes the message from the cause's toString.
		super(cause);
	}
	
	/**
	 * Constructor to wrap an exception with a given message details 
	 * @param message
	 * @param cause
	 */
	public COIException(String message, Throwable cause) {
		// Keeps the cause so that getCause and the stack trace show the original failure.
		super(message, cause);
	}
}
