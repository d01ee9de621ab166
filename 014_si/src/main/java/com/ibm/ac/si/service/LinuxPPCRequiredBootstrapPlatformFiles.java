/*
 * Adds three lib files, two .so libraries and sdscan, to the generic bootstrap set. The jars and
 * -Xrs come from the base class.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class LinuxPPCRequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles
	implements RequiredBootstrapPlatformFiles

{
	/** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param siPath the si path
	 */
	public LinuxPPCRequiredBootstrapPlatformFiles(File siPath) 
	{
		super(siPath);
	}
	
    /**
     * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
     */
	protected void appendAdditionalLibraries(List appendList) 
    {
        // siPath is the directory given to the constructor, so each entry is siPath/lib/<name>. A
        // missing entry is skipped when the files are copied.
        File libDir = new File(siPath, "lib");
        appendList.add(new File(libDir, "libInvHW.so"));
        appendList.add(new File(libDir, "libtis272.so"));
        appendList.add(new File(libDir, "sdscan"));	
    }
}
