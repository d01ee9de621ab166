/*
 * Stand-in for WebServicesFault of the SOAP client engine com.ibm.ws.webservices.engine (not on
 * Maven Central), written for this project from its callers: a failed call, carrying the fault the
 * service declared for the operation when it sent one.
 */
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

public class WebServicesFault extends RemoteException
{
    private static final long serialVersionUID = 1L;

    private Exception userException;

    public WebServicesFault(String message)
    {
        super(message);
    }

    public WebServicesFault(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * The fault for an exception; a fault is returned as it is.
     */
    public static WebServicesFault makeFault(Exception e)
    {
        if (e instanceof WebServicesFault) {
            return (WebServicesFault) e;
        }
        return new WebServicesFault(e.toString(), e);
    }

    /**
     * The exception the operation declares as its fault, when the service answered with one;
     * null otherwise.
     */
    public Exception getUserException()
    {
        return userException;
    }

    public void setUserException(Exception userException)
    {
        this.userException = userException;
    }
}
