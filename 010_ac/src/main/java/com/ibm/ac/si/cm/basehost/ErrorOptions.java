package com.ibm.ac.si.cm.basehost;

/**
 * Options for setting an error
 */
public interface ErrorOptions {
	/**
	 * Copyright notice
	 */
	public static final String COPYRIGHT_NOTICE =
		"(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Abort on an error
	 */
	public static final int ON_ERROR_ABORT = 0;

	/**
	 * Continue on an error
	 */
	public static final int ON_ERROR_CONTINUE = 1;
}
