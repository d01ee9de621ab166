package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;

/**
 * Provides access to services by class.
 */
public interface ServiceManager {

    /** Indicates the copyright on this file. */
    static final String  COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$    

    /**
     * Returns the service registered for the specified class.
     * 
     * @param sc
     *            the service class
     * @return the service
     */
    public Object getService(Class sc) throws ServiceInstantiationException;
}
