/*
 * Adds libInvHW.so and sdscan from lib to the generic bootstrap file set. The jars and the -Xrs
 * argument are inherited.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class LinuxS390RequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles
	implements RequiredBootstrapPlatformFiles
{
	/** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param siPath the si path
	 */
	public LinuxS390RequiredBootstrapPlatformFiles(File siPath) 
	{
		super(siPath);
	}

	/**
	 * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
	 */
	protected void appendAdditionalLibraries(List appendList) 
	{
		// Each entry is copied into the temp directory, whose path leads java.library.path for the
		// child process.
		File libDir = new File(siPath, "lib");
		appendList.add(new File(libDir, "libInvHW.so"));
		appendList.add(new File(libDir, "sdscan"));
	}
}
