/*
 * Port exception with two protected constructors that forward reporting class, method, message,
 * key and optional parameters to InstallException.
 */
package com.ibm.ac.si.install;

public class InstallInvalidPortException extends InstallException {
	
 	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	protected InstallInvalidPortException(Object errClass, String errMethod,
			String msg, String key) {
		super(errClass, errMethod, msg, key);
	}

	protected InstallInvalidPortException(Object errClass, String errMethod,
			String msg, String key, String[] param) {
        super(errClass, errMethod, msg, key, param);
	}
}
