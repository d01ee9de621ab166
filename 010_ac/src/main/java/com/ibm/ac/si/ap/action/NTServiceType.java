package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Defines the type of service to be installed when using a AcAction 
 * against an NT host system.
 * <pre>
 *  Value Meaning
 *  WIN32OWNPROCESS Service runs in its own process. 
 *  WIN32SHAREPROCESS Service shares a process with other services. 
 *  KERNELDRIVER A Windows NT kernel device driver. 
 *  FILESYSTEMDRIVER A Windows NT file system device driver.
 * </pre>
 */
public class NTServiceType {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private final static String sccsId =
        "%R% %L% %I% %W% %G% %U%";

    private final static String CLASSNAME =
		NTServiceType.class.getName();
    private final static LogUtil log =
        LogUtil.getDefaultInstance( "Action Processor" );


    /**
     * The accepted text uses underscores, e.g. "win32_own_process", differing from the constant
     * name WIN32OWNPROCESS; only the text is matched.
     */
    public final static NTServiceType WIN32OWNPROCESS =
        new NTServiceType("win32_own_process");
    public final static NTServiceType WIN32SHAREPROCESS =
        new NTServiceType("win32_share_process");
    public final static NTServiceType KERNELDRIVER =
        new NTServiceType("kernel_driver");
    public final static NTServiceType FILESYSTEMDRIVER =
        new NTServiceType("file_system_driver");

    private String type=null;

    /**
     * Private so the four constants are the only instances and may be compared with ==.
     */
    private NTServiceType(String type) {
        log.traceEntry(CLASSNAME,
                       "NTServiceType(String)",
                       type);
        this.type = type;
        log.traceExit(CLASSNAME,
                      "NTServiceType(String)");
    }

    /**
     * Obtain an NTServiceType based on a string representation.
     * @param type the string from which to derive a NTServiceType.
     */
    public static NTServiceType getType(final String type) {
        log.traceEntry(CLASSNAME,
                       "getType(String)",
        type);
        NTServiceType sType = null;
        // Case-sensitive exact match; null input throws NullPointerException.
        if(type.equals(WIN32OWNPROCESS.toString())) {
            sType = WIN32OWNPROCESS;
        } else if (type.equals(WIN32SHAREPROCESS.toString())) {
            sType = WIN32SHAREPROCESS;
        } else if (type.equals(KERNELDRIVER.toString())) {
            sType = KERNELDRIVER;
        } else if (type.equals(FILESYSTEMDRIVER.toString())) {
            sType = FILESYSTEMDRIVER;
        } else {
            // Text matching no type is an error rather than a default.
            throw new IllegalArgumentException("Supplied service type does not map to any service type: " + type);
        }
        log.traceExit(CLASSNAME,
                      "getType(String)",
                      sType);

        return sType;
    }

    /**
     * Returns the underscore form, which getType accepts back.
     */
    public String toString() {
        return this.type;
    }
}
