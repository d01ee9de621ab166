package com.ibm.ac.si.conditions;

/**
 * Thrown when an expression, operator or operand combination is not supported by the
 * <code>XPathHandler</code> that evaluates it.
 */
public class UnsupportedExpressionException extends Exception {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public UnsupportedExpressionException() {
		// The no-argument form has no message or cause; the handlers throw it for operations they
		// do not support.
		super();
	}

	/**
	 * @param errClass the class that refused the expression
	 * @param errMethod the method that refused it
	 * @param message the text of the exception
	 * @param parent the cause, or null
	 */
	public UnsupportedExpressionException(Class errClass, String errMethod, String message, Throwable parent) {
		// errClass is required: a null class throws NullPointerException here. The message takes
		// the form "com.ibm.ac.si.conditions.X.validate(int[]): text".
		super(errClass.getName() + "." + errMethod + ": " + message, parent);
	}
}
