package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;

/**
 * Thrown if the ArchiveEnumeration could not be created for requested archive type.
 */
public class ArchiveCreationFailedException extends ActionException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Create an exception to indicate failure to instantiate archive type.
	 * @param source instance of the object that produced the exception
	 * @param method method that produced the exception
	 * @param cause original exception
	 * @param messageKey key to retrieve localized string of user message
	 * @param params optional list of parameters for message formatting
	 */
	public ArchiveCreationFailedException(Object source, String method,
			Throwable cause, String messageKey, String[] params) {
		// All arguments are passed unchanged to ActionException.
		super(source, method, cause, messageKey, params);
	}
}
