package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;

/**
 * This interface represents an Action Context which is use to provide access to
 * the SI Services at runtime. Every ActionContext has an associated RequestID.
 */
public interface ActionContext
{
    /* Copyright message. */
    public static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Software 2003, 2004";

    /* SCCS id. */
    public static final String sccsId            = "%R% %L% %I% %W% %G% %U%";


    /**
     * Gets the Service instance.
     * @param serviceClass represent class of the Service to be instantiated.
     * @return the Service instance.
     * @throws ServiceInstantiationException if problem occures while instantiating the Service.
     */
    public Object getService(Class serviceClass) throws ServiceInstantiationException;
    
 
    /**
     * Gets the Request ID of this context.
     *
     * @return the request ID
     */
    public RequestID getRequestID();
}
