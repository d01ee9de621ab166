package com.ibm.ac.si.install;

/**
 * Exception to encapsulate failures in SIDB build
 * 
 *
 */
public class DBBuildFailedException extends InstallException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

}
