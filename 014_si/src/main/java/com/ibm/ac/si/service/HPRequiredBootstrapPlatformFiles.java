/*
 * Extends the generic bootstrap file set with two lib files. The jar list and the -Xrs argument
 * stay as inherited.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class HPRequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles
	implements RequiredBootstrapPlatformFiles
{
	/** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param siPath the si path
	 */
	public HPRequiredBootstrapPlatformFiles(File siPath) 
	{
		super(siPath);
	}

	/**
	 * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
	 */
	protected void appendAdditionalLibraries(List appendList) 
	{
		// The bootstrap copies these in list order and leaves any name already present in its temp
		// directory as it is.
		File libDir = new File(siPath, "lib");
		appendList.add(new File(libDir, "sdscan"));
		appendList.add(new File(libDir, "libInvHW.sl"));
	}
}
