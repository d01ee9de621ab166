/*
 * Stand-in for OperationDesc of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: the operation description of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class OperationDesc extends org.apache.axis.description.OperationDesc
{
    private static final long serialVersionUID = 1L;

    public OperationDesc(String name, ParameterDesc[] parameters, QName returnQName)
    {
        super(name, parameters, returnQName);
    }
}
