/*
 * Client-side locator that creates HostsBindingStub instances, either at a fixed built-in endpoint
 * or at a caller-supplied URL, and sets the current port name on each one. getHostsPort() parses
 * the built-in address and delegates to getHostsPort(URL). getPort(Class) builds the same stub
 * after checking the requested interface against the lazily loaded Hosts class. The port name
 * field is shared mutable state and is read only when a stub is created, so
 * setHostsPortWSDDPortName affects later stubs and not ones already made. getPorts and getCalls
 * describe the single HostsPort through the JAX-RPC Service API.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.client.Service;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class HostsServiceLocator extends Service implements HostsService
{

    private static final String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Corp. 2003, 2004";
    
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsServiceLocator.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:00";

    // Use to get a proxy class for HostsPort
    private final java.lang.String hostsPort_address = "http://localhost:9080/test/services/HostsPort";

    /**
     * Passed to setPortName on every stub this locator creates; starts as HostsPort and can be
     * replaced through setHostsPortWSDDPortName.
     */
    private java.lang.String hostsPortWSDDPortName = "HostsPort";
    /**
     * Filled by the first getPorts call with the single HostsPort QName; null until then.
     */
    private HashSet ports = null;

    public java.lang.String getHostsPortAddress()
    {
        return hostsPort_address;
    }

    public java.lang.String getHostsPortWSDDPortName()
    {
        return hostsPortWSDDPortName;
    }

    public void setHostsPortWSDDPortName(java.lang.String name)
    {
        hostsPortWSDDPortName = name;
    }

    public Hosts getHostsPort() throws javax.xml.rpc.ServiceException
    {
        java.net.URL endpoint;
        try
        {
            // A malformed built-in address makes this method return null rather than throw, so
            // callers must check the result for null.
            endpoint = new java.net.URL(hostsPort_address);
        }
        catch (java.net.MalformedURLException e)
        {
            return null;
        }
        return getHostsPort(endpoint);
    }

    /**
     * Creates a new stub on each call, bound to portAddress and to this service; a
     * WebServicesFault during construction yields null instead of an exception.
     */
    public Hosts getHostsPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException
    {
        try
        {
            HostsBindingStub _stub = new HostsBindingStub(portAddress, this);
            _stub.setPortName(getHostsPortWSDDPortName());
            return _stub;
        }
        catch (com.ibm.ws.webservices.engine.WebServicesFault e)
        {
            return null;
        }
    }

    /**
     * Any interface that Hosts is assignable from, meaning Hosts itself or a subinterface, gets a
     * stub at the built-in address. A null argument makes isAssignableFrom throw, and the catch
     * below wraps that. Any other interface falls through to the WSWS3273E exception.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException
    {
        try
        {
            // Loaded on first use and kept in the static field, so later calls from any locator
            // skip the lookup.
            if (hostsClass == null)
            {
                hostsClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts");
            }
            if (hostsClass.isAssignableFrom(serviceEndpointInterface))
            {
                HostsBindingStub _stub = new HostsBindingStub(new java.net.URL(hostsPort_address), this);
                _stub.setPortName(getHostsPortWSDDPortName());
                return _stub;
            }
        }
        catch (Throwable t)
        {
            // Every failure in the try block is rethrown wrapped in a ServiceException, including
            // the NoClassDefFoundError from loadClass, a bad URL or a stub fault.
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name, get the stub implementation.
     * If this service has no port with the given name,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException
    {
        // Only the local part is compared, so the namespace and the serviceEndpointInterface
        // argument are ignored. A HostsPort name returns the built-in-address stub, which can be
        // null.
        if ("HostsPort".equals(portName.getLocalPart()))
        {
            return getHostsPort();
        }
        else
        {
            throw new ServiceException();
        }
    }

    public QName getServiceName()
    {
        return QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/Hosts", "HostsService");
    }

    public Iterator getPorts()
    {
        // Built once and reused; each call returns a fresh iterator over the same one-element set.
        if (ports == null)
        {
            ports = new HashSet();
            ports.add(new QName("http://www.ibm.com/ac/si/portTypes/Hosts", "HostsPort"));
        }
        return ports.iterator();
    }

    public Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException
    {
        if (portName == null)
        {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        // For HostsPort, createCall from the inherited Service builds one Call per operation name,
        // fifteen in all, in the order listed.
        if (portName.getLocalPart().equals("HostsPort"))
        {
            return new Call[]{createCall(portName, "updateHostedResource"), createCall(portName, "undoHostedResourceUpdate"), createCall(portName, "createHostedResource"), createCall(portName, "deleteHostedResource"), createCall(portName, "setHostedResourceInitialConfiguration"), createCall(portName, "commitHostedResourceUpdate"), createCall(portName, "verifyHostedResource"), createCall(portName, "repairHostedResource"), createCall(portName, "listHostedResources"), createCall(portName, "resolveMRID"), createCall(portName, "destroy"), createCall(portName, "getManagedResourceProperties"), createCall(portName, "runProgram"), createCall(portName, "executeCheck"), createCall(portName, "assignManager")};
        }
        throw new ServiceException("WSWS3062E: Error: portName should not be null.");
    }

    /**
     * Static cache of the Hosts interface class, shared by all locator instances and filled by
     * getPort.
     */
    static Class hostsClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need not
     * declare it.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
