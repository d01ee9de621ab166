package com.ibm.ac.si.os;

import com.ibm.ac.si.util.LogUtil;

/**
 * This class provides methods for expanding AIX File Systems through
 * a native 32 or 64-bit AIX library.
 */
public class ExpandableFileSystemUtil
{
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
 
    private static final String CLASSNAME = "ExpandableFileSystemUtil";

    private static LogUtil log =
        LogUtil.getDefaultInstance (LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    
    // Indicates whether the required native library has been loaded
    private static boolean libLoaded = false;
    
    // AIX native libraries
    private static final String AIX_LIB = "aixsi";
    private static final String AIX_LIB_64 = "aix64si";
    
    /**
     * Picks the library once at class load; libLoaded stays false on any load failure and all
     * public methods then return their fallback values.
     */
    static
    {
        final String METHOD = "static_block";
        String bitmode = null;
        
        // The aixlib here is the default - we'll try to use
        // this 32-bit version in the logic below
        String aixlib = AIX_LIB;
        try
        {
            // Make sure we use the right 32/64-bit library
            bitmode = System.getProperty("com.ibm.vm.bitmode");
            // Any value other than exactly "64", including a missing property, selects the 32-bit
            // library.
            if ("64".equals(bitmode))
                aixlib = AIX_LIB_64; // Use 64-bit version
            
            log.trace2(CLASSNAME, METHOD, "System property com.ibm.vm.bitmode = " + bitmode);
        }
        catch (Exception e)
        {
            // In this case, we'll use the default library
            log.trace1(CLASSNAME, METHOD, "Caught exception trying to get system property com.ibm.vm.bitmode." +
                    " The default 32-bit AIX expansion library '" + aixlib +
                    "' will be loaded. Exception = " + e);
        }
        
        try
        {
            System.loadLibrary(aixlib);
            libLoaded = true;
            log.trace1(CLASSNAME, METHOD, "AIX expansion library '" +
                    aixlib + "' successfully loaded");
        }
        catch (Throwable t)
        {
            log.trace1(CLASSNAME, METHOD, "Error loading AIX expansion" +
                    " library '" + aixlib + "'. com.ibm.vm.bitmode = " +
                            bitmode + ". Error =  " + t);
        }
    }
    
    /**
     * Determine whether a file system is expandable.
     * 
     * @param fileSystem name of the file system (e.g. /, /usr, /var, etc).
     *
     * @return true if the file system is expandable, false if it is not
     * or the native library could not be used
     */
    public static boolean isFileSystemExpandable(String fileSystem)
    {
        final String METHOD = "isFileSystemExpandable";
        
        log.traceEntry(CLASSNAME, METHOD, fileSystem);
        
        boolean retval = false;
        
        if (libLoaded)
        {
            try
            {
                retval = isExpandable(fileSystem);
            }
            catch (Throwable t)
            {
                log.trace1(CLASSNAME, METHOD, "Error calling isExpandable: " + t);
            }
        }
        else
            log.trace2(CLASSNAME, METHOD, "Native library not loaded");
        
        log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));
        
        return retval;
    }
    
    /**
     * Retrieves the maximum size of the file system that will be measured after the
     * file system is expanded (to the max. possible size).
     *
     * @param fileSystem name of the file system to query (e.g. /, /usr, /var, etc)
     * @return max. size of the file system in kbytes after being expanded, or -1
     * if the native library could not be used
     */
    public static long maxExpandedFileSystemSize(String fileSystem)
    {
        final String METHOD = "maxExpandedFileSystemSize";
        
        log.traceEntry(CLASSNAME, METHOD, fileSystem);       
        
        long retval = -1;
        
        if (libLoaded)
        {
            try
            {
                retval = maxExpandedFileSysSize(fileSystem);
            }
            catch (Throwable t)
            {
                log.trace1(CLASSNAME, METHOD, "Error calling maxExpandedFileSysSize: " + t);
            }
        }
        else
            log.trace2(CLASSNAME, METHOD, "Native library not loaded");

        log.traceExit(CLASSNAME, METHOD, String.valueOf(retval));
        
        return retval;
    }
    
    /**
     * Determine the maximum space available to a file system for expansion.
     *
     * @param fileSystem name of the file system to query (e.g. /, /usr, /var, etc)
     * @return max. space available to the file system to expand (in kbytes), or -1
     * if the native library could not be used
     */
    public static long maxExpandedAvailableSpace(String fileSystem)
    {
        final String METHOD = "maxExpandedAvailableSpace";
        
        log.traceEntry(CLASSNAME, METHOD, fileSystem);
        
        long retval = -1;

        if (libLoaded)
        {
            try
            {
                retval = maxExpandedAvailSpace(fileSystem);
            }
            catch (Throwable t)
            {
                log.trace1(CLASSNAME, METHOD, "Error calling maxExpandedAvailSpace: " + t);
            }
        }
        else
            log.trace2(CLASSNAME, METHOD, "Native library not loaded");

        log.traceExit(CLASSNAME, METHOD, String.valueOf(retval));
        
        return retval;
    }
    
    /**
     * Expand the given file system by the indicated amount. If expandKb is too
     * large, then a maximum chunk of space up to expandKb will be used to expand
     * the file system. If expandKb is too small, then the smallest number of bytes
     * possible will be used to expand the file system.
     *
     * @param fileSystem name of the file system to expand (e.g. /, /usr, /var, etc)
     * @param expandKb number of kbytes to expand the file system by
     * @return number of kbytes that the file system was expanded by (<= expandKb),
     * or -1 if the native library could not be used
     */
    public static long expandFileSystem(String fileSystem, long expandKb)
    {
        final String METHOD = "expandFileSystem";
        log.traceEntry(CLASSNAME, METHOD, fileSystem, String.valueOf(expandKb));
        
        long retval = -1;
        
        if (libLoaded)
        {
            try
            {
                // The native call may expand by less than requested; the actual amount is logged
                // next to the requested one.
                retval = expandFileSys(fileSystem, expandKb);
                log.trace1(CLASSNAME, METHOD, "File system was expanded by "
                        + retval + " Kb (" + expandKb + " Kb requested)");
            }
            catch (Throwable t)
            {
                log.trace1(CLASSNAME, METHOD, "Error calling expandFileSys: " + t);
            }
        }
        else
            log.trace2(CLASSNAME, METHOD, "Native library not loaded");
        
        log.traceExit(CLASSNAME, METHOD, String.valueOf(retval));
        
        return retval;
    }
    
    /**
     * These natives are only called when libLoaded is true; calling them otherwise raises
     * UnsatisfiedLinkError.
     */
    private static native boolean isExpandable(String fileSystem);
    
    private static native long maxExpandedFileSysSize(String fileSystem);
    
    private static native long maxExpandedAvailSpace(String fileSystem);
    
    private static native long expandFileSys(String fileSystem, long expandKb);
}
