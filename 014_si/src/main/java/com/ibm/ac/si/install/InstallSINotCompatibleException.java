package com.ibm.ac.si.install;

/**
 * InstallSINotCompatibleException
 */
public class InstallSINotCompatibleException extends InstallException {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

}
