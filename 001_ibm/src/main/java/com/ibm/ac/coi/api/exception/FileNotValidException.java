package com.ibm.ac.coi.api.exception;

/**
 * Thrown when a file related operation fails because the file is not valid.
 * 
 */
public class FileNotValidException extends COIException {
	/**
	 * Checked, as a COIException subclass; all three constructors are public.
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
	public FileNotValidException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	public FileNotValidException(Throwable cause) {
		// With only a cause, the message is taken from the cause's toString.
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public FileNotValidException(String message, Throwable cause) {
		super(message, cause);
	}
}
