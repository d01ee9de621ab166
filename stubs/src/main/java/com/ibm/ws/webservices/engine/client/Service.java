/*
 * Stand-in for the client Service of the SOAP client engine com.ibm.ws.webservices.engine (not on
 * Maven Central), written for this project from its callers: the service of Apache Axis 1.4, whose
 * engine and type mappings the stubs use.
 */
package com.ibm.ws.webservices.engine.client;

import java.net.URL;

public class Service extends org.apache.axis.client.Service
{
    private static final long serialVersionUID = 1L;

    /**
     * The connection to an endpoint: its address, to which each call opens its own HTTP connection.
     */
    public URL getConnection(URL endpoint)
    {
        return endpoint;
    }
}
