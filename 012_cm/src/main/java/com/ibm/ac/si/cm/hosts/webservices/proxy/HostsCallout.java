package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Hosts callout -- the set of call out operations that must be provided by the 
 * CM.
 *
 */
public interface HostsCallout extends Remote {

    /**
     * Determines the error option to apply to a failing operation. 
     * @param requestID the request ID
     * @param hostsException the exception encountered while processing the 
     * media
     * @return the error option the requesting host should apply against the 
     * media
     * @throws RemoteException if the remote call fails
     * @throws VoidResponse if the service reports a VoidResponse fault
     */
    public ErrorOption requestErrorOption(
        RequestID requestID,
        HostsException hostsException)
        throws RemoteException, VoidResponse;

    /**
     * Request source file corresponding to the media
     * @param mediaInfo the media to retrieve the source file for
     * @throws RemoteException if the remote call fails
     * @throws VoidResponse if the service reports a VoidResponse fault
     */
    public void requestSourceFile(MediaInfo mediaInfo)
        throws RemoteException, VoidResponse;

    /** copyright notice */
    public static final String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Widgets Ltd. 2003, 2004";

    /** sccs id */
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

}
