package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * This interface defines the method that actions implement
 * in order to do something during an install operation.
 */
public interface InstallSupport {
    /** Copyright notice */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

    /** SCCS id */
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Method to perform installation when processing an operation.
     * @param context the action context
     * @throws ActionException
     * @throws ServiceException
     */
    public void install(ActionContext context) throws ActionException, ServiceException;
    
    /**
     * Method called after installation when processing an operation
     * @param context the action context
     * @throws ActionException
     * @throws ServiceException
     */
    public void installCompleted(ActionContext context) throws ActionException, ServiceException;    
}
