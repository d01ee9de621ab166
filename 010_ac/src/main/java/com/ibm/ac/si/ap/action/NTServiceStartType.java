package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Defines the type of service when starting.
 * <pre>
 *  Value Meaning
 *  BOOT    Driver startup. 
 *  SYSTEM    Services startup. 
 *  AUTO  Started automatically by the operating system during system startup.
 *  DEMAND    Must be started by an administrator. 
 *  DISABLED  Cannot be started.
 * </pre>
 */
public class NTServiceStartType {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private final static String sccsId =
        "%R% %L% %I% %W% %G% %U%";

    private final static String CLASSNAME =
		NTServiceStartType.class.getName();
    private final static LogUtil log =
        LogUtil.getDefaultInstance( "Action Processor" );


    /**
     * Lower-case names such as "auto" are the only accepted input for getStartType and are what
     * toString returns.
     */
    public final static NTServiceStartType BOOT =
        new NTServiceStartType("boot");
    public final static NTServiceStartType SYSTEM =
        new NTServiceStartType("system");
    public final static NTServiceStartType AUTO =
        new NTServiceStartType("auto");
    public final static NTServiceStartType DEMAND =
        new NTServiceStartType("demand");
    public final static NTServiceStartType DISABLED =
        new NTServiceStartType("disabled");

    private String startType=null;

    /**
     * Private so only the five constants exist and identity comparison works.
     */
    private NTServiceStartType(String startType) {
        log.traceEntry(CLASSNAME,
                       "NTServiceStartType(String)",
                       startType);
        this.startType = startType;
        log.traceExit(CLASSNAME,
                      "NTServiceStartType(String)");
    }

    /**
     * Obtain an NTServiceStartType based on a string representation.
     * @param startType the string from which to derive a NTServiceStartType.
     */
    public static NTServiceStartType getStartType(final String startType) {
        log.traceEntry(CLASSNAME,
                       "getStartType(String)",
        startType);
        NTServiceStartType sType = null;
        // Case-sensitive; "AUTO" throws below. A null startType throws NullPointerException.
        if(startType.equals(BOOT.toString())) {
            sType = BOOT;
        } else if (startType.equals(SYSTEM.toString())) {
            sType = SYSTEM;
        } else if (startType.equals(AUTO.toString())) {
            sType = AUTO;
        } else if (startType.equals(DEMAND.toString())) {
            sType = DEMAND;
        } else if (startType.equals(DISABLED.toString())) {
            sType = DISABLED;
        } else {
            // Unrecognised start types are rejected instead of defaulting to any constant.
            throw new IllegalArgumentException("Supplied start tyoe does not map to any service start type: " + startType);
        }
        log.traceExit(CLASSNAME,
                      "getStartType(String)",
                      sType);

        return sType;
    }

    public String toString() {
        return this.startType;
    }
}
