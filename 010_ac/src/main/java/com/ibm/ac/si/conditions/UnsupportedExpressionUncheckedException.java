package com.ibm.ac.si.conditions;

/**
 * Carries an <code>UnsupportedExpressionException</code> out of the visitor methods, which
 * declare no checked exceptions.
 */
public class UnsupportedExpressionUncheckedException extends RuntimeException {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public UnsupportedExpressionUncheckedException(Throwable cause) {
		// The checked exception travels as the cause; catchers unwrap getCause to get it back.
		super(cause);
	}
}
