/*
 * Service that gives an upgrade client bound to a given port address, passing itself as the
 * client's service.
 */
package com.ibm.ac.si.install.service.proxy.V122;

/**
 * Gives the client of the SI upgrade service (SIUpgradePort1.2.2) at an address.
 */
public class SIUpgradeServiceLocator extends org.apache.axis.client.Service {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public com.ibm.ac.si.install.service.proxy.V122.SIUpgrade getSIUpgradePort122(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            return new com.ibm.ac.si.install.service.proxy.V122.SIUpgradeBindingStub(portAddress, this);
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault from the stub constructor surfaces as a JAX-RPC ServiceException.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
