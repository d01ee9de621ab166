package com.ibm.ac.si.service;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Default platform file set: seven fixed jars under lib, the -Xrs JVM option and no native
 * libraries. Subclasses extend it through the append hooks.
 */
public class GenericRequiredBootstrapPlatformFiles implements
    RequiredBootstrapPlatformFiles
{
    /** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /** the si path */
    protected File siPath;
    
    /**
     * Constructor
     * @param siPath the si path
     */
    public GenericRequiredBootstrapPlatformFiles(File siPath)
    {
        this.siPath = siPath;
    }
    
    /**
     * @see RequiredBootstrapPlatformFiles#getRequiredCommandLineArgs()
     */
    public String[] getRequiredCommandLineArgs()
    {
        // The result is never null, so callers receive an empty array when a subclass adds
        // nothing.
        List result = new ArrayList();
        
        this.appendAdditionalCommandLineArgs(result);
        
        return (String[]) result.toArray(new String[result.size()]);
    }

    /**
     * @see RequiredBootstrapPlatformFiles#getRequiredJars()
     */
    public File[] getRequiredJars()
    {
        File libPath = new File(siPath, "lib");
        List result = new ArrayList();
        // Order matters: buildJarClasspath keeps this order in the classpath.
        result.add(new File(libPath, "sisvboot.jar"));
        result.add(new File(libPath, "setup.jar"));
        result.add(new File(libPath, "jlog.jar"));
        result.add(new File(libPath, "derbynet.jar"));
        result.add(new File(libPath, "derbytools.jar"));
        result.add(new File(libPath, "derby.jar"));
        result.add(new File(libPath, "xercesImpl.jar"));
        
        // Platform jars are appended after the common ones, so they come later on the classpath.
        this.appendAdditionalJars(result);
        
        return (File[]) result.toArray(new File[result.size()]);
    }

    /**
     * @see RequiredBootstrapPlatformFiles#getRequiredLibraries()
     */
    public File[] getRequiredLibraries()
    {
        List result = new ArrayList();
        // Without an override this returns an empty array, and copyFiles copies nothing.
        this.appendAdditionalLibraries(result);
        return (File[]) result.toArray(new File[result.size()]);
    }
    
    /**
     * Append additional command line arguments
     * @param appendList the list to append to
     */
    protected void appendAdditionalCommandLineArgs(List appendList)
    {
        // Passed to the child JVM ahead of the main class.
        appendList.add(new String("-Xrs"));
    }
    
    /**
     * Append additional jars
     * @param appendList the list to append to
     */
    protected void appendAdditionalJars(List appendList)
    {
        
    }
    
    /**
     * Append additional libraries
     * @param appendList the list to append to
     */
    protected void appendAdditionalLibraries(List appendList)
    {
        
    }
}
