package com.ibm.ac.si.install;

/**
	thrown when a SI is found to be not compatible with another given SI.
	@see InstallException InstallException for wrapped/underlying exception support.
*/
public class SINotCompatibleException extends InstallException {

	/**
	copyright.
	*/
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	constructs the exception with the passed in error and attributes.
	*/
	SINotCompatibleException(Object errClass, String errMethod, Throwable err, String key) {
		// Package-private constructor; all arguments go unchanged to InstallException.
		super(errClass, errMethod, err, key);
	}

}
