/*
 * JAX-RPC service interface for the hosts service. HostsProxy calls the no-argument getHostsPort
 * on the instance bound in JNDI to obtain its Hosts port.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public interface HostsService
	extends javax.xml.rpc.Service
{

    java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsService.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:00";

    public java.lang.String getHostsPortAddress();
    public com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts getHostsPort()
        throws javax.xml.rpc.ServiceException;
    /**
     * Overload that takes an explicit port address URL; HostsProxy does not call it.
     */
    public com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts getHostsPort(
        java.net.URL portAddress)
        throws javax.xml.rpc.ServiceException;
}
