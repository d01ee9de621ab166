/*
 * Stand-in for FieldDesc of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: how one bean field is written in XML, kept
 * in the field description of Apache Axis 1.4 that it wraps.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public abstract class FieldDesc
{
    private final org.apache.axis.description.FieldDesc axisFieldDesc;

    protected FieldDesc(org.apache.axis.description.FieldDesc axisFieldDesc)
    {
        this.axisFieldDesc = axisFieldDesc;
    }

    org.apache.axis.description.FieldDesc getAxisFieldDesc()
    {
        return axisFieldDesc;
    }

    public void setFieldName(String fieldName)
    {
        axisFieldDesc.setFieldName(fieldName);
    }

    public void setXmlName(QName xmlName)
    {
        axisFieldDesc.setXmlName(xmlName);
    }

    public void setXmlType(QName xmlType)
    {
        axisFieldDesc.setXmlType(xmlType);
    }

    public void setMinOccursIs0(boolean minOccursIs0)
    {
        axisFieldDesc.setMinOccursIs0(minOccursIs0);
    }
}
