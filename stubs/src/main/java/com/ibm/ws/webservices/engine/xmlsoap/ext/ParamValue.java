/*
 * Stand-in for ParamValue of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: one value returned by a call.
 */
package com.ibm.ws.webservices.engine.xmlsoap.ext;

public class ParamValue
{
    private Object value;

    public ParamValue(Object value)
    {
        this.value = value;
    }

    public Object getValue()
    {
        return value;
    }
}
