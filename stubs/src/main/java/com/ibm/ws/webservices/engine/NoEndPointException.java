/*
 * Stand-in for NoEndPointException of the SOAP client engine com.ibm.ws.webservices.engine (not on
 * Maven Central), written for this project from its callers: a call on a stub with no address.
 */
package com.ibm.ws.webservices.engine;

public class NoEndPointException extends WebServicesFault
{
    private static final long serialVersionUID = 1L;

    public NoEndPointException()
    {
        super("No endpoint address was set for the call.");
    }
}
