package com.ibm.ac.si.install;

/**
	indicates the SI is already installed.
	@see InstallException InstallException for wrapped/underlying exception support.
*/
public class SIAlreadyInstalledException extends InstallException {
	/**
	copyright.
	*/
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	constructs the exception with the passed in error and attributes.
	*/
	SIAlreadyInstalledException(Object errClass, String errMethod, Throwable err, String key) {
		// Constructor is package-private; every argument is passed unchanged to InstallException.
		super(errClass, errMethod, err, key);
	}
}
