package com.ibm.ac.si.install;

/**
 * InvalidJavaHomeException
 */
public class InvalidJavaHomeException extends InstallException {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


	/**
	 * InvalidJavaHomeException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param msg The optional message.
	 * @param key The message key.
	 */
	protected InvalidJavaHomeException(Object object, String method, String msg, String key) {
		// Message-based form, for a Java home that is rejected without an underlying exception.
		super(object,method,msg,key);
	}

	/**
	 * InvalidJavaHomeException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param msg The optional message.
	 * @param key The message key.
	 * @param params The parameters that set up the message.
	 */
	protected InvalidJavaHomeException(Object object, String method, String msg, String key, String[] params) {
		// Same as above, with parameters to fill in the keyed message.
		super(object,method,msg,key,params);
	}

	/**
	 * InvalidJavaHomeException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param err The cause.
	 * @param key The message key.
	 */
	protected InvalidJavaHomeException(Object object, String method, Throwable err, String key) {
		// Cause-based form, for when checking the Java home threw an exception.
		super(object,method,err,key);
	}

	/**
	 * InvalidJavaHomeException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param err The cause.
	 * @param key The message key.
	 * @param params The parameters that set up the message.
	 */
	protected InvalidJavaHomeException(Object object, String method, Throwable err, String key, String[] params) {
		// Cause-based form with message parameters.
		super(object,method,err,key,params);
	}

}
