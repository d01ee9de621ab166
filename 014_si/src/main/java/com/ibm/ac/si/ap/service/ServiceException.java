/*
 * Exception type for the service layer that forwards every constructor to SIException and fixes
 * the message bundle it reports through getBundleName. Callers pick a constructor by what they
 * have: a cause, an error key with optional parameters, or a plain message.
 */
package com.ibm.ac.si.ap.service;

import com.ibm.ac.si.nls.SIException;

public class ServiceException extends SIException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.ExceptionMessages";

	public ServiceException(Throwable t) {
		super(t);
	}

	public ServiceException(String errorKey) {
		super(errorKey);
	}

	public ServiceException(String errorKey, String[] parms) {
		super(errorKey, parms);
	}

	public ServiceException(Throwable t, String errorKey) {
		super(t, errorKey);
	}

	public ServiceException(Throwable t, String errorKey, String[] parms) {
		super(t, errorKey, parms);
	}
	
	public ServiceException() {
	}

	public ServiceException(Object source, String method, Throwable t, String errorKey) {
		super(t, errorKey);
	}

	public ServiceException(Object source, String method, Throwable t, String errorKey, String[] parms) {
		super(t, errorKey, parms);
	}
	
	/**
	 * The message-based forms pass nulls for the first two SIException arguments and hand the
	 * message and error key on.
	 */
	public ServiceException(Object source, String method, String message, String errorKey) {
		super(null, null, message, errorKey);
	}

	public ServiceException(Object source, String method, String message, String errorKey, String[] parms) {
		super(null, null, message, errorKey, parms);
	}

	protected String getBundleName() {
		return SI_BUNDLE_NAME;
	}
}
