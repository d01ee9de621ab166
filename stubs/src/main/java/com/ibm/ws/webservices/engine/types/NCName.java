/*
 * Stand-in for NCName of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: the XML Schema NCName type of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.types;

public class NCName extends org.apache.axis.types.NCName
{
    private static final long serialVersionUID = 1L;

    /**
     * @throws IllegalArgumentException if the value is no NCName
     */
    public NCName(String value)
    {
        super(value);
    }
}
