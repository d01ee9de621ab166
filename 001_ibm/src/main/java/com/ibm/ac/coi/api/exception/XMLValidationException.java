package com.ibm.ac.coi.api.exception;

/**
 * Occurs when an XML descriptor file is not valid.
 * 
 */
public class XMLValidationException extends COIException {
	/**
	 * The public constructors both require a message; the cause-only one is private.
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
	public XMLValidationException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	private XMLValidationException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public XMLValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
