/*
 * Adds two lib files to the generic bootstrap file set. The jars and the -Xrs argument are
 * inherited unchanged.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class AIXRequiredBootstrapPlatformFiles extends
    GenericRequiredBootstrapPlatformFiles implements RequiredBootstrapPlatformFiles
{
    /** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructor
     * @param siPath the si path
     */
    public AIXRequiredBootstrapPlatformFiles(File siPath)
    {
        super(siPath);
    }

    /**
     * @see GenericRequiredBootstrapPlatformFiles#appendAdditionalLibraries(java.util.List)
     */
    protected void appendAdditionalLibraries(List appendList)
    {
        // Paths resolve against the siPath given to the constructor. The bootstrap copies each
        // file into its temp directory and skips any file whose source is missing.
        File libDir = new File(siPath, "lib");
        appendList.add(new File(libDir, "libInvHW.a") );
        appendList.add(new File(libDir, "sdscan"));
    }
}
