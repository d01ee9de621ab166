package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

/**
 * OS/400 drops the -Xrs option, adds no native libraries and appends jt400.jar after the common
 * jars.
 */
public class OS400RequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles
	implements RequiredBootstrapPlatformFiles 
{
    /** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param siPath the si path
	 */
	public OS400RequiredBootstrapPlatformFiles(File siPath) 
	{
		// The inherited siPath is the install root used for the lib directory.
		super(siPath);
	}
	
	/**
	 * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalCommandLineArgs(java.util.List)
	 */
	protected void appendAdditionalCommandLineArgs(List appendList) 
	{
		// no additional command line arguments necessary
	}
	
	/**
	 * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
	 */
	protected void appendAdditionalLibraries(List appendList) 
	{
		// no additional libraries
	}
	
	/**
	 * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalJars(java.util.List)
	 */
	protected void appendAdditionalJars(List appendList) 
	{
		// Appended last, so it comes last on the child classpath.
		File jarDir = new File(siPath, "lib");
		appendList.add(new File(jarDir, "jt400.jar"));
	}
}
