/*
 * Maps feature action names to a fixed set of three shared instances. The constructor is private,
 * so getAction can only return INSTALL_LOCAL, INSTALL_WHEN_REQUIRED or REMOVE. Equality and
 * hashing both follow the wrapped name string, so they agree with each other.
 */
package com.ibm.ac.si.ap.action.msi;

import com.ibm.ac.si.util.LogUtil;

public final class MSIFeatureAction {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId="%R% %L% %I% %W% %G% %U%";
    
    private String action;
    
    /**
     * CLASSNAME and log must stay above the three constants, because each constant's constructor
     * traces through them during static initialization.
     */
    private final static String CLASSNAME = MSIFeatureAction.class.getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    
    public final static MSIFeatureAction INSTALL_LOCAL = new MSIFeatureAction("InstallLocal");
    public final static MSIFeatureAction INSTALL_WHEN_REQUIRED = new MSIFeatureAction("InstallWhenRequired");
    public final static MSIFeatureAction REMOVE = new MSIFeatureAction("Remove");
    
    public static MSIFeatureAction getAction(String action) {
    	log.traceEntry(CLASSNAME, "getAction(String)", action);
    	MSIFeatureAction ret;
    	// Matching is exact and case-sensitive. A null name throws NullPointerException here, and
    	// any other unknown name throws IllegalArgumentException before the exit trace.
    	if (action.equals(INSTALL_LOCAL.action))
    		ret = INSTALL_LOCAL;
    	else if (action.equals(INSTALL_WHEN_REQUIRED.action))
    		ret = INSTALL_WHEN_REQUIRED;
    	else if (action.equals(REMOVE.action))
    		ret = REMOVE;
    	else throw new IllegalArgumentException("Unknown action: " + action);
    	log.traceExit(CLASSNAME, "getAction(String)", ret);
    	return ret;
    }
    
    public boolean equals(Object obj) {
        log.traceEntry(CLASSNAME, "equals(Object)", obj);
        boolean ret = false;
    	// A null or foreign argument fails instanceof and yields false; a matching type is passed
    	// to the typed overload below.
    	if (obj instanceof MSIFeatureAction)
    		ret = this.equals((MSIFeatureAction)obj);
        log.traceExit(CLASSNAME, "equals(Object)", new Boolean(ret));
        return ret;
    }
    
    public boolean equals(MSIFeatureAction action) {
    	log.traceEntry(CLASSNAME, "equals(MSIFeatureAction)", action);
    	boolean ret;
    	// Expects a non-null argument, which it compares by name, so two distinct instances with
    	// the same name would count as equal.
    	ret = this.action.equals(action.action);
    	log.traceExit(CLASSNAME, "equals(MSIFeatureAction)", new Boolean(ret));
    	return ret;
    }
    
    public int hashCode() {
        log.traceEntry(CLASSNAME, "hashCode()");
        int ret = action.hashCode();
        log.traceExit(CLASSNAME, "hashCode()", new Integer(ret));
        return ret;
    }
    
    private MSIFeatureAction(String action) {
    	log.traceEntry(CLASSNAME, "MSIFeatureAction(String)", action);
    	this.action = action;
        log.traceExit(CLASSNAME, "MSIFeatureAction(String)");
    }
}
