/*
 * Client-side Hosts implementation that forwards every operation to a port object obtained lazily.
 * _initHostsProxy first tries a JNDI lookup of the HostsService reference, and falls back to
 * HostsServiceLocator when that is switched off or fails. It then syncs the endpoint address
 * between the proxy and the port's JAX-RPC Stub properties. Every method shares the fields
 * _useJNDI, _endpoint and hosts: useJNDI and setEndpoint change them, and each forwarding method
 * rebuilds the port when hosts is null before delegating.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public class HostsProxy
    implements com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts
{

    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsProxy.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:59";

    /**
     * Starts true, so the constructor's first initialization tries JNDI.
     */
    private boolean _useJNDI = true;
    /**
     * Null means no address has been chosen. After a successful initialization it holds either the
     * caller's address or the one read from the port.
     */
    private java.lang.String _endpoint = null;
    /**
     * The port that operations delegate to. It is null until initialization succeeds, and useJNDI
     * sets it back to null.
     */
    private com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts hosts = null;

    public HostsProxy()
    {
        // Field initializers have already run, so this first attempt uses JNDI with no preset
        // endpoint.
        _initHostsProxy();
    }

    private void _initHostsProxy()
    {
        if (_useJNDI)
        {
            try
            {
                javax.naming.Context ctx = new javax.naming.InitialContext();
                // A NamingException or ServiceException here is swallowed and leaves hosts null,
                // so the locator below takes over.
                hosts = ((com.ibm.ac.si.cm.hosts.webservices.proxy.HostsService) ctx.lookup("java:comp/env/service/HostsService")).getHostsPort();
            }
            catch (javax.naming.NamingException namingException)
            {
                // fall back to the service locator below
            }
            catch (javax.xml.rpc.ServiceException serviceException)
            {
                // fall back to the service locator below
            }
        }
        // Reached both when JNDI is off and when the lookup failed. A ServiceException from the
        // locator leaves hosts null with no error reported.
        if (hosts == null)
        {
            try
            {
                hosts = (new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsServiceLocator()).getHostsPort();
            }
            catch (javax.xml.rpc.ServiceException serviceException)
            {
                // hosts stays unset
            }
        }
        if (hosts != null)
        {
            // An endpoint set by the caller takes priority and is written to the new stub.
            // Otherwise the stub's own address is copied into _endpoint so that getEndpoint
            // reports it.
            if (_endpoint != null)
            {
                ((javax.xml.rpc.Stub) hosts)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
            }
            else
            {
                _endpoint = (java.lang.String) ((javax.xml.rpc.Stub) hosts)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
        }
    }

    /**
     * Only records the choice and drops the port; the next getHosts or operation call rebuilds it.
     * _endpoint is kept, so an address read from the old port, such as the one obtained through
     * JNDI, is pushed onto the next port.
     */
    public void useJNDI(boolean useJNDI)
    {
        _useJNDI = useJNDI;
        hosts = null;
    }

    public java.lang.String getEndpoint()
    {
        return _endpoint;
    }

    /**
     * With a live port the address is applied at once. Otherwise it is stored and applied by the
     * next initialization.
     */
    public void setEndpoint(java.lang.String endpoint)
    {
        _endpoint = endpoint;
        if (hosts != null)
        {
            ((javax.xml.rpc.Stub) hosts)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        }
    }

    /**
     * Can still return null when neither JNDI nor the locator yields a port.
     */
    public com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts getHosts()
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts;
    }

    /**
     * Every operation follows this pattern: rebuild the port if needed, forward inputs, and return
     * the port's result unchanged. If initialization yields no port, hosts stays null and the call
     * throws NullPointerException instead of RemoteException.
     */
    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle updateHostedResource(com.ibm.ac.si.cm.hosts.webservices.proxy.UpdateHostedResource inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.updateHostedResource(inputs);
    }

    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle undoHostedResourceUpdate(com.ibm.ac.si.cm.hosts.webservices.proxy.UndoHostedResourceUpdate inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.undoHostedResourceUpdate(inputs);
    }

    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle createHostedResource(com.ibm.ac.si.cm.hosts.webservices.proxy.CreateHostedResource inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.createHostedResource(inputs);
    }

    public void deleteHostedResource(com.ibm.ac.si.cm.hosts.webservices.proxy.DeleteHostedResource inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        hosts.deleteHostedResource(inputs);
    }

    public void setHostedResourceInitialConfiguration(com.ibm.ac.si.cm.hosts.webservices.proxy.SetHostedResourceInitialConfiguration inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        hosts.setHostedResourceInitialConfiguration(inputs);
    }

    public void commitHostedResourceUpdate(com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        hosts.commitHostedResourceUpdate(inputs);
    }

    public boolean verifyHostedResource(com.ibm.ac.si.cm.hosts.webservices.proxy.VerifyHostedResource inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.verifyHostedResource(inputs);
    }

    public void repairHostedResource(com.ibm.ac.si.cm.hosts.webservices.proxy.RepairHostedResource inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        hosts.repairHostedResource(inputs);
    }

    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList listHostedResources(com.ibm.ac.si.cm.hosts.webservices.proxy.ListHostedResources inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.listHostedResources(inputs);
    }

    public java.lang.String resolveMRID(com.ibm.ac.si.cm.hosts.webservices.proxy.ResolveMRID inputs)
        throws java.rmi.RemoteException, com.ibm.ac.si.cm.hosts.webservices.proxy.UnknownMRIDException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        // UnknownMRIDException from the port propagates to the caller unchanged.
        return hosts.resolveMRID(inputs);
    }

    public void destroy(java.lang.String mrid)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        // Forwards the bare MRID string as given.
        hosts.destroy(mrid);
    }

    public com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse getManagedResourceProperties(com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.getManagedResourceProperties(inputs);
    }

    public void runProgram(com.ibm.ac.si.cm.hosts.webservices.proxy.RunProgram inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        hosts.runProgram(inputs);
    }

    public java.lang.String executeCheck(com.ibm.ac.si.cm.hosts.webservices.proxy.ExecuteCheck inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        return hosts.executeCheck(inputs);
    }

    public void assignManager(com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager inputs)
        throws java.rmi.RemoteException
    {
        if (hosts == null)
        {
            _initHostsProxy();
        }
        // The last forwarding method. Like the others, it adds no checks or retries around the
        // remote call.
        hosts.assignManager(inputs);
    }
}
