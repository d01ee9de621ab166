package com.ibm.ac.si.install;

/**
 * InsufficientMemoryException
 */
public class InsufficientMemoryException extends InstallException {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * InsufficientMemoryException
	 * @param object The instatiating class
	 * @param method The instantiating method.
	 * @param err The cause.
	 * @param key The message key.
	 */
	InsufficientMemoryException(Object object,
								String method,
								Throwable err,
								String key) {
		// Only a cause-based constructor exists, so a message is always built from the key and a
		// Throwable.
		super(object,method,err,key);
	}

}
