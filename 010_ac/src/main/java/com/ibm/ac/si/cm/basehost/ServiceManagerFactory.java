package com.ibm.ac.si.cm.basehost;

/**
 * Provides the shared ServiceManager instance, creating it on first use.
 */
public class ServiceManagerFactory {

    /** Indicates the copyright on this file. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$

    /**
     * Public and non-final, so other code can replace or clear the shared instance. A null value
     * makes the next call create a fresh ServiceManagerImpl.
     */
    public static ServiceManager serviceMgr = null;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    static synchronized public ServiceManager getServiceManager() {
        if (serviceMgr == null) {
            serviceMgr = new ServiceManagerImpl();

        }
        return serviceMgr;
    }
}
