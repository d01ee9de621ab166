package com.ibm.ac.si.cm.basehost;

/**
 * Provides an extended ServiceManager that allows services to be registered.
 */
public interface ServiceRegistry extends ServiceManager {

    /** Indicates the copyright on this file. */
    static final String  COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$    

    /**
     * Registers the specified service under the specified class.
     * 
     * @param sc
     *            specifies the class to use when looking up this service
     * @param sv
     *            specifies the service to register
     */
    public void registerService(Class sc, Object sv);

}
