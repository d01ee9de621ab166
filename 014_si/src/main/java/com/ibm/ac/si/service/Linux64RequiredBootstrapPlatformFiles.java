/*
 * Extends the generic bootstrap file set with a single lib file, sdscan. The jars and the -Xrs
 * argument are inherited.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class Linux64RequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles 
	implements RequiredBootstrapPlatformFiles
{
	/** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param siPath the si path
	 */
	public Linux64RequiredBootstrapPlatformFiles(File siPath) 
	{
		super(siPath);
	}
	
	/**
	 * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
	 */
	protected void appendAdditionalLibraries(List appendList) 
	{
		// The copied file lands in the temp directory that the child's java.library.path lists
		// first.
		File libDir = new File(siPath, "lib");
		appendList.add(new File(libDir, "sdscan"));
	}
}
