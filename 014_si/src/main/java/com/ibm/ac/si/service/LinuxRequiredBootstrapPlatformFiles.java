/*
 * Extends the generic bootstrap file set with sdscan from the lib directory. The jar list and the
 * -Xrs argument are left as inherited.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class LinuxRequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles
	implements RequiredBootstrapPlatformFiles
{
    /** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param siPath the si path
	 */
	public LinuxRequiredBootstrapPlatformFiles(File siPath) {
		super(siPath);
	}

    /**
     * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
     */
    protected void appendAdditionalLibraries(List appendList)
    {
        // Returning this through getRequiredLibraries has it copied next to the jars in the
        // bootstrap's temp directory.
        File libDir = new File(siPath, "lib");
        appendList.add(new File(libDir, "sdscan"));
    }
}
