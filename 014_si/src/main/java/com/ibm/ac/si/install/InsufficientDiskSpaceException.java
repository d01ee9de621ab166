package com.ibm.ac.si.install;

/**
 * InsufficientDiskSpaceException
 */
public class InsufficientDiskSpaceException extends InstallException {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * InsufficientDiskSpaceException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param err The cause.
	 * @param key The message key.
	 */
	InsufficientDiskSpaceException(Object object,
								   String method,
								   Throwable err,
								   String key) {
		// Passes the failure cause on together with the calling object and method so the report
		// shows where the disk check failed.
		super(object,method,err,key);
	}
	
	/**
	 * InsufficientDiskSpaceException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param err The cause.
	 * @param key The message key.
	 * @param parms The parameters that set up the message.
	 */
	InsufficientDiskSpaceException(Object object,
							       String method,
								   Throwable err,
								   String key,
								   String[] parms) {
		// Use this form when the message needs parameters, for example the space that is required.
		super(object,method,err,key,parms);
	}

}
