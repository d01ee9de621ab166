package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Defines the type of control an administrator can specify for an AcAction
 * for use when the service is already running.
 * <pre>
 *  Value Meaning
 *  SKIP_IF_RUNNING Skip Startup of service if it has a running state
 *  STOP_IF_RUNNING Stop the current running instance of the service
 *                  and complete the installation.
 *  FAIL_IF_RUNNING Fail the installation if the service is already 
 *                  running.
 *  DEFER_IF_RUNNING Do not start service.  
 * </pre>
 */
public class NTServiceControl {
    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private final static String sccsId =
        "%R% %L% %I% %W% %G% %U%";

    /**
     * Class name passed to every trace call below.
     */
    private final static String CLASSNAME =
		NTServiceControl.class.getName();
    private final static LogUtil log =
        LogUtil.getDefaultInstance( "Action Processor" );


    /**
     * The string passed here is both what toString returns and what getControl accepts; renaming
     * it changes the accepted input.
     */
    public final static NTServiceControl SKIP_IF_RUNNING =
        new NTServiceControl("SKIP_IF_RUNNING");
    public final static NTServiceControl STOP_IF_RUNNING =
        new NTServiceControl("STOP_IF_RUNNING");
    public final static NTServiceControl FAIL_IF_RUNNING =
        new NTServiceControl("FAIL_IF_RUNNING");
    public final static NTServiceControl DEFER_IF_RUNNING =
        new NTServiceControl("DEFER_IF_RUNNING");

    private String control=null;

    /**
     * Private so the four constants above are the only instances; callers may compare them with ==
     * as well as equals.
     */
    private NTServiceControl(String control) {
        log.traceEntry(CLASSNAME,
                       "NTServiceControl(String)",
                       control);
        this.control = control;
        log.traceExit(CLASSNAME,
                      "NTServiceControl(String)");
    }

    /**
     * Obtain an NTServiceControl based on a string representation of NTServiceControl.
     * @param control the string from which to derive a NTServiceControl.
     */
    public static NTServiceControl getControl(final String control) {
        log.traceEntry(CLASSNAME,
                       "getControl(String)",
        control);
        NTServiceControl rControl = null;
        // Exact, case-sensitive match against each constant's name, so "skip_if_running" throws. A
        // null argument throws NullPointerException here, after the entry trace.
        if(control.equals(SKIP_IF_RUNNING.toString())) {
            rControl = SKIP_IF_RUNNING;
        } else if (control.equals(STOP_IF_RUNNING.toString())) {
            rControl = STOP_IF_RUNNING;
        } else if (control.equals(FAIL_IF_RUNNING.toString())) {
            rControl = FAIL_IF_RUNNING;
        } else if (control.equals(DEFER_IF_RUNNING.toString())) {
            rControl = DEFER_IF_RUNNING;
        } else {
            // Unknown text is rejected rather than mapped to a default, so a bad admin setting
            // fails fast.
            throw new IllegalArgumentException("Supplied Control does not map to any service control: " + control);
        }
        log.traceExit(CLASSNAME,
                      "getControl(String)",
                      rControl);

        return rControl;
    }

    public String toString() {
        return this.control;
    }
}
