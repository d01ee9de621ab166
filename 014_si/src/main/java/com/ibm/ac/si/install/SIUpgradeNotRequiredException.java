package com.ibm.ac.si.install;

/**
	indicates the installer determined that the installed SI is already equal to the one coming from the image.
	@see InstallException InstallException for wrapped/underlying exception support.
*/
public class SIUpgradeNotRequiredException extends InstallException {
	/**
	copyright.
	*/
	final static String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";
	/**
	constructs the exception with the passed in error and attributes.
	*/
	SIUpgradeNotRequiredException(Object errClass, String errMethod, Throwable err, String key) {
		// Constructor is package-private; the key names the message for this case.
		super(errClass, errMethod, err, key);
	}
}
