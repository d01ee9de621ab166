/*
 * Declares the remote operations of the hosts web service as a java.rmi.Remote interface, which
 * HostsProxy implements by forwarding each call to a port obtained through HostsService. Every
 * operation may throw RemoteException. All operations except destroy take a single request bean
 * instead of separate parameters.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

public interface Hosts
	extends java.rmi.Remote
{

    java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/Hosts.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:50";

    /**
     * This operation, undoHostedResourceUpdate and createHostedResource return a
     * HostedResourceHandle: the bean that HostedResourceHandle_Ser writes as hostedResourceType,
     * MRID, hostMRID and epr elements.
     */
    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle updateHostedResource(
        com.ibm.ac.si.cm.hosts.webservices.proxy.UpdateHostedResource inputs)
        throws java.rmi.RemoteException;
    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle undoHostedResourceUpdate(
        com.ibm.ac.si.cm.hosts.webservices.proxy.UndoHostedResourceUpdate inputs)
        throws java.rmi.RemoteException;
    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle createHostedResource(
        com.ibm.ac.si.cm.hosts.webservices.proxy.CreateHostedResource inputs)
        throws java.rmi.RemoteException;
    public void deleteHostedResource(
        com.ibm.ac.si.cm.hosts.webservices.proxy.DeleteHostedResource inputs)
        throws java.rmi.RemoteException;
    public void setHostedResourceInitialConfiguration(
        com.ibm.ac.si.cm.hosts.webservices.proxy.SetHostedResourceInitialConfiguration inputs)
        throws java.rmi.RemoteException;
    public void commitHostedResourceUpdate(
        com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate inputs)
        throws java.rmi.RemoteException;
    /**
     * The only operation with a boolean result; it returns a plain boolean instead of a response
     * bean.
     */
    public boolean verifyHostedResource(
        com.ibm.ac.si.cm.hosts.webservices.proxy.VerifyHostedResource inputs)
        throws java.rmi.RemoteException;
    public void repairHostedResource(
        com.ibm.ac.si.cm.hosts.webservices.proxy.RepairHostedResource inputs)
        throws java.rmi.RemoteException;
    /**
     * Returns a HostedResourceHandleList bean instead of a Java array of handles.
     */
    public com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList listHostedResources(
        com.ibm.ac.si.cm.hosts.webservices.proxy.ListHostedResources inputs)
        throws java.rmi.RemoteException;
    /**
     * The only operation that declares a second checked exception, UnknownMRIDException, besides
     * RemoteException, so callers must handle both.
     */
    public java.lang.String resolveMRID(
        com.ibm.ac.si.cm.hosts.webservices.proxy.ResolveMRID inputs)
        throws java.rmi.RemoteException, com.ibm.ac.si.cm.hosts.webservices.proxy.UnknownMRIDException;
    /**
     * Unlike the other operations, takes the MRID as a bare string instead of a request bean.
     */
    public void destroy(
        java.lang.String mrid)
        throws java.rmi.RemoteException;
    public com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse getManagedResourceProperties(
        com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties inputs)
        throws java.rmi.RemoteException;
    public void runProgram(
        com.ibm.ac.si.cm.hosts.webservices.proxy.RunProgram inputs)
        throws java.rmi.RemoteException;
    public java.lang.String executeCheck(
        com.ibm.ac.si.cm.hosts.webservices.proxy.ExecuteCheck inputs)
        throws java.rmi.RemoteException;
    public void assignManager(
        com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager inputs)
        throws java.rmi.RemoteException;
}
