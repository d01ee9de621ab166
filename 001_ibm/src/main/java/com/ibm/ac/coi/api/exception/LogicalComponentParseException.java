/*
 * A checked COIException subtype that can be built from a message, or from a message plus a cause;
 * building it from a cause alone is closed to other classes.
 */
package com.ibm.ac.coi.api.exception;

/**
 * Occurs if a Logical Component definition is invalid.
 * 
 */
public class LogicalComponentParseException extends COIException {
	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";
	
	public LogicalComponentParseException(String message) {
		super(message);
	}

	/**
	 * Being private, this constructor means outside callers must always supply a message along
	 * with any cause.
	 */
	private LogicalComponentParseException(Throwable cause) {
		super(cause);

	}

	/**
	 * The cause stays reachable through getCause(), so stack traces show where the failure
	 * started.
	 */
	public LogicalComponentParseException(String message, Throwable cause) {
		super(message, cause);
	}

}
