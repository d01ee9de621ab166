package com.ibm.ac.si.install;

/**
	indicates the registration did not complete normally. The wrapped exception (if wrapped) shouldn't be meaningful to the customer. It could point to issues with the infrastructure/systems we run on.
	@see InstallException InstallException for wrapped/underlying exception support.
*/
public class RegisterCmdFailedException extends InstallException {
	/**
	copyright.
	*/
	final static String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";
	/**
	constructs the exception with the passed in error and attributes.
	*/
	RegisterCmdFailedException(Object errClass, String errMethod, Throwable err, String key) {
		// All arguments are passed straight to InstallException; the constructor is
		// package-private, so only this package can throw it.
		super(errClass, errMethod, err, key);
	}
}
