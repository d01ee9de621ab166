/*
 * A checked COIException that carries another throwable as its cause; COIFactory throws it when
 * creating the runtime reflectively fails.
 */
package com.ibm.ac.coi.api.exception;

/**
 * Wraps another exception.
 * 
 */
public class WrappedException extends COIException {
	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";


	/**
	 * @param cause
	 */
	public WrappedException(Throwable cause) {
		// With no message given, Throwable uses cause.toString() as the message, or null when the
		// cause is null.
		super(cause);
	}
	
	public WrappedException(String message, Throwable cause) {
		super(message, cause);
	}
}
