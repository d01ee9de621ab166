/*
 * Checker-package exception that passes a cause, message key and optional insert strings up to
 * SIException, and supplies its own resource bundle name for those keys.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.nls.SIException;

public class CheckerException extends SIException {

	static final String	COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private static final String bundleName = "com.ibm.ac.si.checker.nls.DependencyCheckerMessages";
	
	/**
	 * Every constructor is protected, so only subclasses or classes in this package can create
	 * one.
	 */
	protected CheckerException() {
		super();
	}

	protected CheckerException(Throwable cause) {
		super(cause);
	}

	protected CheckerException(Throwable cause, String key) {
		super(cause, key);
	}

	protected CheckerException(Object errClass, String errMethod, String msg, String key) {
		super(errClass, errMethod, msg, key);
	}

	protected CheckerException(Object errClass, String errMethod, String msg, String key, String[] inserts) {
		super(errClass,errMethod, msg, key, inserts);
	}

	protected CheckerException(Object errClass, String errMethod, Throwable parent, String key) {
		super(parent, key);
	}

	protected CheckerException(Object errClass, String errMethod, Throwable parent, String key, String[] inserts) {
		super(parent, key, inserts);
	}

	/**
	 * Returns the fixed checker message bundle name to the superclass.
	 */
	protected String getBundleName() {
		return bundleName;
	}
}
