/*
 * Stand-in for FaultDesc of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: a fault an operation declares, told to
 * Apache Axis 1.4 by the QName of its detail element, its exception class and the XML type of its
 * one part, which is handed to the exception's constructor.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class FaultDesc extends org.apache.axis.description.FaultDesc
{
    private static final long serialVersionUID = 1L;

    private QName faultCode;
    private QName partQName;

    public void setFaultCode(QName faultCode)
    {
        this.faultCode = faultCode;
    }

    public void setMessageQName(QName messageQName)
    {
        setQName(messageQName);
    }

    public void setPartQName(QName partQName)
    {
        this.partQName = partQName;
    }

    public void setPartXmlType(QName partXmlType)
    {
        setXmlType(partXmlType);
    }
}
