package com.ibm.ac.si.install;

/**
 * JarSignatureVerificationException
 * Exception for jar signature verification action.
 */
public class JarSignatureVerificationException extends InstallFailedException {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * JarSignatureVerificationException
	 * Exception for jar signature verification action.
	 */
	public JarSignatureVerificationException(String key) {
		// A key-only form; it has no cause, so the failure reason has to come from the keyed
		// message.
		super(key);
	}

}
