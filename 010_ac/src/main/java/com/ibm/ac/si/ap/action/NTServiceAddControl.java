package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * This class defines the control constants for adding an NT service.
 */
public class NTServiceAddControl {
    
    /** Copyright notice */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

    /** SCCS id */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    // Class name used for tracing
    private static final String CLASSNAME = NTServiceAddControl.class.getName();

    
        /** Static LogUtil instance to use in this class. */
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    
    /** replace if exists */
    public static final NTServiceAddControl REPLACE_IF_EXISTS = new NTServiceAddControl("REPLACE_IF_EXISTS");

    /** skip if exists */
    public static final NTServiceAddControl SKIP_IF_EXISTS = new NTServiceAddControl("SKIP_IF_EXISTS");

    /** fail if exists */
    public static final NTServiceAddControl FAIL_IF_EXISTS = new NTServiceAddControl("FAIL_IF_EXISTS");

    /** fail if running */
    public static final NTServiceAddControl FAIL_IF_RUNNING = new NTServiceAddControl("FAIL_IF_RUNNING");
        
    
    /** local control value */
    private String control;

    /**
     * Private constructor.
     *
     * @param control the value of the control word
     */
    private NTServiceAddControl(String control) {
        // The constructor is private, so the four constants are the only instances, and callers
        // may compare them with ==.
        log.traceEntry(CLASSNAME, "NTServiceControl(String)", control);        

        this.control = control;

        log.traceExit(CLASSNAME, "NTServiceControl(String)");
    }

    /**
     * Returns the symbolic processing control corresponding to the given name.
     */
    public static NTServiceAddControl getControl(String control) {
        log.traceEntry(CLASSNAME, "getControl(String)", control);        

        NTServiceAddControl result = null;

        // Matching is exact and case-sensitive against the constant names. A null argument throws
        // NullPointerException, and an unknown name throws IllegalArgumentException rather than
        // returning null.
        if (control.equals(REPLACE_IF_EXISTS.toString()))
            result = REPLACE_IF_EXISTS;
        else if (control.equals(SKIP_IF_EXISTS.toString()))
            result = SKIP_IF_EXISTS;
        else if (control.equals(FAIL_IF_EXISTS.toString()))
            result = FAIL_IF_EXISTS;
        else if (control.equals(FAIL_IF_RUNNING.toString()))
		    result = FAIL_IF_RUNNING;
		else 
            throw new IllegalArgumentException("Supplied Control does not map to any service control: " + control);

        log.traceExit(CLASSNAME, "getControl(String)", result);
        return result;
    }
    
    /**
     * Returns a string representation of this control.
     *
     * @return the string name
     */
    public String toString() {
        // Returns the exact name that getControl accepts, so a control converted to a string and
        // back gives the same instance.
        return control;
    }


}
