/*
 * Stand-in for ParameterDesc of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: the parameter description of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class ParameterDesc extends org.apache.axis.description.ParameterDesc
{
    private static final long serialVersionUID = 1L;

    /**
     * @param mode 1 in, 2 out, 3 in and out
     */
    public ParameterDesc(QName name, byte mode, QName xmlType, Class javaType, boolean inHeader,
        boolean outHeader)
    {
        super(name, mode, xmlType, javaType, inHeader, outHeader);
    }
}
