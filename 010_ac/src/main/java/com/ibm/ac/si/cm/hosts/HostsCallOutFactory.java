package com.ibm.ac.si.cm.hosts;

/**
 * Factory for getting a proxy for the HostsCallOutService interface type
 * from an Endpoint Reference.
 * 
 */
public class HostsCallOutFactory extends AbstractPortTypeFactory {
	
    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
	 * <code>HOSTSCALLOUT_PROXY_PROPERTY_NAME</code> is the name of the 
	 * system property that should be set to fully-qualified class name of the 
	 * implementation of the proxy for the hostscallout service that is 
	 * capable of communicating with the Orchestration Services through the 
	 * SOAP call-in interface.
	 */
	private final static String HOSTSCALLOUT_PROXY_PROPERTY_NAME =
		"si.hostscallout.proxy";

    /**
     * Get a generic method call-able, i.e. monitored by the framework,
     * object stub for the HostsCallOut
     * interface.
     * 
     * @param epr handle for which a Service Stub is to be returned.
     * 
     * @return HostsCallOutService object.
     * 
     * @throws EPRBindingNotSupportedException if the stub cannot be created 
     * according to details from epr.
     */
    public HostsCallOut getManagedResource(EndpointReference epr) 
            throws EPRBindingNotSupportedException {
        // The cast fails with ClassCastException if the generic factory builds an object that does
        // not implement HostsCallOut.
        return (HostsCallOut) getGenericManagedResource(epr);
    }
    
    /**
     * Get a Java-based SOAP connector object for communication to remote methods
     * 
     * @param epr EPR from which to create the object.
     * @return a SOAP connector
     */
    protected Object createSOAPConnector(EndpointReference epr) 
        throws EPRBindingNotSupportedException {
        // The system property names the proxy class that is loaded; HostsCallOut.class is the type
        // the connector must implement.
        return createSOAPConnector(HOSTSCALLOUT_PROXY_PROPERTY_NAME, HostsCallOut.class, epr);
    }

    /**
     * Cast obj of type Object as HostsCallOut if possible, or adapt the supplied
     * object into a correct type of object if other, allowable types can be 
     * adapted.
     * 
     * @param obj Object to be cast
     * @param epr EPR from which to create object of correct type
     * 
     * @return HostsCalloutService object
     * 
     * @throws EPRBindingNotSupportedException
     */
    public HostsCallOut cast(Object obj, EndpointReference epr) throws EPRBindingNotSupportedException{
        // Goes through the shared genericCast so that objects of other allowed types can be
        // adapted rather than simply rejected.
        return (HostsCallOut)genericCast(HostsCallOut.class, obj, epr);
    }
}
