/*
 * Signals that a change-management operation was rejected as invalid. Unlike the other failures
 * here it extends SIException directly rather than ChangeException. Its five public constructors
 * forward unchanged to SIException, taking a message text or a parent throwable plus an optional
 * String array of parameters.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.SIException;

public class InvalidCMOperationException extends SIException {

	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	
	/**
	 * Public, so callers outside this package can create this exception too.
	 */
	public InvalidCMOperationException() {
		
		super();
		
	} // InvalidCMOperationException.

	
	public InvalidCMOperationException(Object errClass, String errMethod, String message, String key) {
		
		super(errClass, errMethod, message, key);

	} // InvalidCMOperationException.

	
	public InvalidCMOperationException(Object errClass, String errMethod, String message, String key, String[] params) {
		
		super(errClass, errMethod, message, key, params);

	} // InvalidCMOperationException.


	// InvalidCMOperationException.
	public InvalidCMOperationException(Object errClass, String errMethod, Throwable parent, String key) {
		
		super(errClass, errMethod, parent, key);

	} // InvalidCMOperationException.
	

	// InvalidCMOperationException.
	public InvalidCMOperationException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		
		super(errClass, errMethod, parent, key, params);

	} // InvalidCMOperationException.
} // InvalidCMOperationException.
