package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Defines an admin-specified error control on an AcAction.
 * <pre>
 *  Value Meaning
 *  NORMAL  The startup program logs the error and puts up a message box 
 *          pop-up notifying the user of the error. Else, logs the error 
 *          and continue. 
 *  IGNORE  The startup program ignores the error and continues. 
 *  CRITICAL  The startup program logs the error, puts up a message box 
 *            pop-up notifying the user of the error, and either continues 
 *            the operation with the last good configuration or, if the 
 *            last-known good configuration is being started, the operation 
 *            fails. 
 *  SEVERE  The startup program logs the error, if possible. The startup 
 *          program then displays a message box indicating that the last-known 
 *          good configuration is being started, or that the operation failed. 
 * </pre>
 */
public class NTServiceErrorControl {
    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private final static String sccsId =
        "%R% %L% %I% %W% %G% %U%";

    private final static String CLASSNAME =
		NTServiceErrorControl.class.getName();
    private final static LogUtil log =
        LogUtil.getDefaultInstance( "Action Processor" );


    /**
     * Accepted spellings are lower case ("normal", "ignore", "critical", "severe"), unlike the
     * upper-case constant names, and toString returns them.
     */
    public final static NTServiceErrorControl NORMAL =
        new NTServiceErrorControl("normal");
    public final static NTServiceErrorControl IGNORE =
        new NTServiceErrorControl("ignore");
    public final static NTServiceErrorControl CRITICAL =
        new NTServiceErrorControl("critical");
    public final static NTServiceErrorControl SEVERE =
        new NTServiceErrorControl("severe");

    private String error=null;

    /**
     * Private so only the four constants exist; instances are shared and may be compared by
     * identity.
     */
    private NTServiceErrorControl(String error) {
        log.traceEntry(CLASSNAME,
                       "NTServiceErrorControl(String)",
                       error);
        this.error = error;
        log.traceExit(CLASSNAME,
                      "NTServiceErrorControl(String)");
    }

    /**
     * Obtain an NTServiceErrorControl based on a string representation.
     * @param error the string from which to derive a NTServiceErrorControl.
     */
    public static NTServiceErrorControl getErrorControl(final String error) {
        log.traceEntry(CLASSNAME,
                       "getErrorControl(String)",
        error);
        NTServiceErrorControl errorControl = null;
        // Case-sensitive comparison: "NORMAL" does not match and throws below. Null input throws
        // NullPointerException. Checking SEVERE before IGNORE has no effect, since the names are
        // distinct.
        if(error.equals(NORMAL.toString())) {
            errorControl = NORMAL;
        } else if (error.equals(SEVERE.toString())) {
            errorControl = SEVERE;
        } else if (error.equals(IGNORE.toString())) {
            errorControl = IGNORE;
        } else if (error.equals(CRITICAL.toString())) {
            errorControl = CRITICAL;
        } else {
            // Any text outside the four names is an error; no fallback control is chosen.
            throw new IllegalArgumentException("Supplied ErrorControl does not map to any service error control: " + error);
        }
        log.traceExit(CLASSNAME,
                      "getErrorControl(String)",
                      errorControl);

        return errorControl;
    }

    /**
     * Returns the lower-case name, which round-trips through getErrorControl.
     */
    public String toString() {
        return this.error;
    }
}
