/*
 * Carries an ActionException for a policy that is not met. It adds no state of its own and passes
 * every argument unchanged to the ActionException constructor, only tracing entry and exit around
 * that call.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * <code>PolicyNotMetException</code> is an <code>ActionException</code> raised
 * when a policy is not met.
 */
public class PolicyNotMetException extends ActionException {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    
    public PolicyNotMetException(Object errorClass,
                                 String errorMethod,
                                 Throwable parentThrowable,
                                 String messageKey,
                                 String[] messageData)
    {
        // The superclass constructor must run first, so the entry trace is logged after the
        // exception is already built.
        super(errorClass, errorMethod, parentThrowable, messageKey, messageData);
        
        final String METHOD="PolicyNotMetException(Object, String, Throwable, String, String[])";
        log.traceEntry(CLASSNAME, METHOD,
                new Object[]  {errorClass, errorMethod, parentThrowable, messageKey, messageData});
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private static final String CLASSNAME = "PolicyNotMetException";
    
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);    
}
