package com.ibm.ac.si.install;

/**
	indicates that an SI already installed on this system conflicts with the requested install.
*/
public class SIAlreadyInstalledConflictException extends SIAlreadyInstalledException {
	/**
	copyright.
	*/
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Package-private, so only classes in com.ibm.ac.si.install can raise it.
	 */
	SIAlreadyInstalledConflictException(Object errClass, String errMethod, Throwable err, String key) {
		super(errClass, errMethod, err, key);
	}
}
