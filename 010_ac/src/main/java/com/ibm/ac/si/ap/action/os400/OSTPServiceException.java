/*
 * Wraps OS/400 service failures as a ServiceException, forwarding each constructor's arguments to
 * the base and naming the OSTPMessages bundle through getBundleName. Object-typed errClass values
 * are reduced to their runtime class name, while String-typed ones pass through unchanged.
 */
package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.ap.service.ServiceException;

public class OSTPServiceException extends ServiceException
{
    /**
     * Copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

    private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages"; 

    public OSTPServiceException()
    {
    }
    
    public OSTPServiceException(String msg)
    {
    	// For callers with no context: placeholder class, method and key strings are sent, with
    	// msg as the parent text.
    	super("ClassNameMissing", "MethodNameMissing", msg, "KeyMissing");
    }

    public OSTPServiceException(String msg, Throwable source)
    {
    	// Like the message-only form, but forwards source as the parent cause alongside the same
    	// placeholder strings.
    	super("ClassNameMissing", "MethodNameMissing", source, "KeyMissing");
    }

    public OSTPServiceException(Object errClass, String errMethod, Throwable parent, String errKey)
    {
        super(errClass.getClass().getName(), errMethod, parent, errKey);
    }


    public OSTPServiceException(Object errClass, String errMethod, Throwable parent, String errKey, String[] parms)
    {
        super(errClass.getClass().getName(), errMethod, parent, errKey, parms);
    }


    public OSTPServiceException(String errClass, String errMethod, String parent, String errKey)
    {
        // os400ObjectCoordinator uses this form, passing its CLASSNAME, a method label and a
        // message text as parent.
        super(errClass, errMethod, parent, errKey);
    }


    public OSTPServiceException(String errClass, String errMethod, String parent, String errKey, String[] parms)
    {
        super(errClass, errMethod, parent, errKey, parms);
    }

    protected String getBundleName()
    {
        return SI_BUNDLE_NAME;
    }
}
