/*
 * Axis client of the SI upgrade call. The constructor keeps the endpoint and a Service. upgrade
 * builds a new Call per invocation, registers the bean mappings for Variables and Variable, sends
 * parms as the one argument and returns the string reply. The upgrade server also calls
 * registerTypeMappings, so its service reads the types with the same mappings.
 */
package com.ibm.ac.si.install.service.proxy.V122;

/**
 * Client of the SI upgrade service: sends the upgrade request as described by
 * SIUpgradeBindingSkeleton.
 */
public class SIUpgradeBindingStub extends org.apache.axis.client.Stub implements com.ibm.ac.si.install.service.proxy.V122.SIUpgrade {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String HOSTS_PT = "http://www.ibm.com/ac/si/schemas/HostsPT";

    public SIUpgradeBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // A null service is replaced by a new Axis Service, so createCall in upgrade has one to
        // use.
        this.service = service == null ? new org.apache.axis.client.Service() : service;
        this.cachedEndpoint = endpointURL;
    }

    /**
     * The bean (de)serializers of the request types, for a Call or a service.
     */
    public static void registerTypeMappings(org.apache.axis.encoding.TypeMapping tm) {
        register(tm, com.ibm.ac.si.install.service.proxy.Variables.class, "Variables");
        register(tm, com.ibm.ac.si.install.service.proxy.Variable.class, "Variable");
    }

    private static void register(org.apache.axis.encoding.TypeMapping tm, java.lang.Class cls, java.lang.String name) {
        javax.xml.namespace.QName qName = new javax.xml.namespace.QName(HOSTS_PT, name);
        // Registers the class and its HostsPT QName with bean serializer and deserializer
        // factories, covering both directions.
        tm.register(cls, qName,
            new org.apache.axis.encoding.ser.BeanSerializerFactory(cls, qName),
            new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qName));
    }

    public java.lang.String upgrade(com.ibm.ac.si.install.service.proxy.Variables parms) throws java.rmi.RemoteException, com.ibm.ac.si.install.service.proxy.V122.SIUpgradeFault {
        org.apache.axis.client.Call call;
        try {
            call = (org.apache.axis.client.Call) this.service.createCall();
        }
        catch (javax.xml.rpc.ServiceException e) {
            throw org.apache.axis.AxisFault.makeFault(e);
        }
        call.setTargetEndpointAddress(this.cachedEndpoint);
        // A timeout is set only when one has been cached; otherwise the Call keeps its default.
        if (this.cachedTimeout != null) {
            call.setTimeout(this.cachedTimeout);
        }
        // Registered on every Call, so the Variables parameter can be written without mappings set
        // up elsewhere.
        registerTypeMappings(call.getTypeMapping());
        call.setOperationName(new javax.xml.namespace.QName("", "upgrade"));
        call.addParameter(new javax.xml.namespace.QName("", "parms"), new javax.xml.namespace.QName(HOSTS_PT, "Variables"),
            com.ibm.ac.si.install.service.proxy.Variables.class, javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(org.apache.axis.Constants.XSD_STRING, java.lang.String.class);
        // The cast relies on the xsd:string return type set above; a RemoteException from invoke
        // propagates.
        return (java.lang.String) call.invoke(new java.lang.Object[] {parms});
    }
}
