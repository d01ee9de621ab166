/*
 * Defines a fixed set of named return-code severities as shared constants, each registered under
 * its name in a static map while the class initializes. getSeverity turns a severity string back
 * into the matching constant, and equals and hashCode both rest on that name alone.
 */
package com.ibm.ac.si.ap.service.completion;

import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;

public class ReturnCodeSeverity {

    //Constructor
    private ReturnCodeSeverity(String severityName) {
        log.traceEntry(CLASSNAME, "ReturnCodeSeverity(String)", severityName);
        this.severityKey = severityName;
        // The map starts null and is created by the first constant's constructor; every later
        // constant reuses it.
        if (severities == null) {
            this.severities = new HashMap();
        }
        // Registering a second instance under a name already present would replace the earlier
        // entry, so getSeverity would return the newer one.
        severities.put(severityName, this);
        log.traceExit(CLASSNAME, "ReturnCodeSeverity(String)");
    }
    
    //Returns the ReturnCodeSeverity object that corresponds to the supplied severity message string
    public static ReturnCodeSeverity getSeverity(String severity) {
        log.traceEntry(CLASSNAME, "getSeverity(String)", severity);
        ReturnCodeSeverity rc;
        
        // A null name and an unregistered name both raise UnsupportedOperationException. Lookup is
        // case sensitive: "SUCCESS" returns the SUCCESS constant, while "success" throws.
        if (severity == null) {
            throw new UnsupportedOperationException();
        } else if (!severities.containsKey(severity)) {
            throw new UnsupportedOperationException();
        } else {
            rc = (ReturnCodeSeverity) severities.get(severity);
            log.traceExit(CLASSNAME, "getSeverity(String)", rc);
            return rc;
        }
        
    }
    
    //Overriding method - toString()
    public String toString() {
        return this.severityKey;
    }
    
    //Overriding method - equals(Object)
    public boolean equals(Object other) {
        boolean result;
        log.traceEntry(CLASSNAME, "equals(Object)", other);
        if (other != null && other instanceof ReturnCodeSeverity) {
            ReturnCodeSeverity oRC = (ReturnCodeSeverity) other;
            // Compares names through toString, so any two instances named "WARNING" are equal.
            result = this.severityKey.equals(oRC.toString());
            log.traceExit(CLASSNAME, "equals(Object)", new Boolean(result));
            return result;
        } else {
            result = false;
            log.traceExit(CLASSNAME, "equals(Object)", new Boolean(result));
            return result;
        }
        
        
    }
    
    //Overriding method - hashCode()
    public int hashCode() {
        log.traceEntry(CLASSNAME, "hashCode()");
        int hash = this.severityKey.hashCode();
        log.traceExit(CLASSNAME, "hashCode()", new Integer(hash));
        return hash;
    }
    
    private static final String CLASSNAME = ReturnCodeSeverity.class.getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    private String severityKey;
    /**
     * Name-to-constant registry, filled only by the constructor.
     */
    private static HashMap severities;
    
    //copyright notice
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    
    // version id
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";

    /**
     * Static fields initialize in declaration order, so these constants must stay below CLASSNAME
     * and log. Their constructors trace through both, and log would still be null if the constants
     * came first.
     */
    public static final ReturnCodeSeverity SUCCESS =
                          new ReturnCodeSeverity("SUCCESS");
    public static final ReturnCodeSeverity SUCCESS_REBOOT_NOW =
                          new ReturnCodeSeverity("SUCCESS_REBOOT_NOW");
    public static final ReturnCodeSeverity SUCCESS_REBOOT_NOW_REEXECUTE =
                          new ReturnCodeSeverity("SUCCESS_REBOOT_NOW_REEXECUTE");
	public static final ReturnCodeSeverity SUCCESS_IN_A_REBOOT =
                          new ReturnCodeSeverity("SUCCESS_IN_A_REBOOT");
    public static final ReturnCodeSeverity SUCCESS_REBOOT_AFTER = 
                          new ReturnCodeSeverity("SUCCESS_REBOOT_AFTER");
    public static final ReturnCodeSeverity SUCCESS_REBOOT_AFTER_REEXECUTE = 
                          new ReturnCodeSeverity("SUCCESS_REBOOT_AFTER_REEXECUTE");
    public static final ReturnCodeSeverity WARNING =
                          new ReturnCodeSeverity("WARNING");
    public static final ReturnCodeSeverity FAILURE =
                          new ReturnCodeSeverity("FAILURE");
    public static final ReturnCodeSeverity FATAL_FAILURE =
                          new ReturnCodeSeverity("FATAL_FAILURE");
}
