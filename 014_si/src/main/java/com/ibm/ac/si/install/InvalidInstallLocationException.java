package com.ibm.ac.si.install;

/**
 * InvalidInstallLocationException
 */
public class InvalidInstallLocationException extends InstallException {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


/**
 * InvalidInstallLocationException
 * @param object The instatiating class
 * @param method The instantiating method.
 * @param mesg The optional message.
 * @param key The message key.
 */
protected InvalidInstallLocationException(Object object, String method, String mesg, String key) {
	// Message-based form, for a location that fails a check without an underlying exception.
	super(object,method,mesg,key);
}

/**
 * InvalidInstallLocationException
 * @param object The instatiating class
 * @param method The instantiating method.
 * @param mesg The optional message.
 * @param key The message key.
 * @param params The parameters that set up the message.
 */
protected InvalidInstallLocationException(Object object, String method, String mesg, String key, String[] params) {
	// Same as above, with parameters to fill in the keyed message.
	super(object,method,mesg,key,params);
}

/**
 * InvalidInstallLocationException
 * @param object The instatiating class
 * @param method The instantiating method.
 * @param err The cause.
 * @param key The message key. 
 */
protected InvalidInstallLocationException(Object object, String method, Throwable err, String key) {
	// Cause-based form, for when looking at the location threw an exception.
	super(object,method,err,key);
}

/**
 * InvalidInstallLocationException
 * @param object The instatiating class
 * @param method The instantiating method.
 * @param err The cause.
 * @param key The message key. 
 * @param params The parameters that set up the message.
 */
protected InvalidInstallLocationException(Object object, String method, Throwable err, String key, String[] params) {
	// Cause-based form with message parameters.
	super(object,method,err,key,params);
}



}
