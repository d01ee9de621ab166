package com.ibm.ac.si.install;

/**
 * Exception thrown when the user lacks authority for the compatibility check.
 * 
 *
 */
public class CompatibilityCheckUnauthorizedException extends InstallException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Takes the same arguments as InstallException.
	 */
	CompatibilityCheckUnauthorizedException(Object errClass,
			String errMethod, Throwable err, String key) {
	      super(errClass, errMethod, err, key);
	}
}
