/*
 * Stores service instances in a HashMap keyed by class name. ServiceManagerFactory creates one
 * instance and hands it out typed as ServiceManager. registerService must run for a class before
 * getService can return that service, and a missing service is thrown as an exception rather than
 * returned as null.
 */
package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;

import java.util.HashMap;

public class ServiceManagerImpl implements ServiceRegistry {

    static final String     COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$    

    private HashMap services         = new HashMap();

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ac.si.cm.basehost.ServiceRegistry#registerService(java.lang.Class,
     *      java.lang.Object)
     */
    public void registerService(Class sc, Object serviceInstance) {
        // Because the key is getName, a later registration under the same class name replaces the
        // earlier instance.
        services.put(sc.getName(), serviceInstance);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ac.si.cm.basehost.ServiceManager#getService(java.lang.Class)
     */
    public Object getService(Class sc) throws ServiceInstantiationException {
        Object thisService = services.get(sc.getName());
        if (thisService == null) {
            String[] parm = new String[1];

            parm[0] = sc.getName();

            // Throws the ServiceNotFoundException from com.ibm.ac.si.ap.service, not the basehost
            // class of that name, and passes the class name as its only parameter.
            throw new com.ibm.ac.si.ap.service.ServiceNotFoundException(this.getClass().getName(), "getService", "Service, " //$NON-NLS-1$
                + parm[0] + " is not found", "serviceNotFound", parm); //$NON-NLS-1$

        }
        return thisService;
    }
}
