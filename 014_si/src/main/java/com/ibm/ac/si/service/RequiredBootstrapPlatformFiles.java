package com.ibm.ac.si.service;

import java.io.File;

/**
 * Supplies the per-platform JVM options, jars and native libraries that the bootstrap copies and
 * passes to the child process.
 */
public interface RequiredBootstrapPlatformFiles
{
    /** copyright notice */
    String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @return the command line arguments required by the platform
	 */
	String [] getRequiredCommandLineArgs();


	/**
	 * @return the jars required by the platform
	 */
	File [] getRequiredJars();


	/**
	 * @return the native libraries required by the platform
	 */
	File [] getRequiredLibraries();

}
