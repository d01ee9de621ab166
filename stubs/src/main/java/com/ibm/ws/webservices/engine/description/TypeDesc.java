/*
 * Stand-in for TypeDesc of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: the field descriptions of a bean class, as
 * Apache Axis 1.4 reads them.
 */
package com.ibm.ws.webservices.engine.description;

public class TypeDesc extends org.apache.axis.description.TypeDesc
{
    private static final long serialVersionUID = 1L;

    public TypeDesc(Class javaClass)
    {
        super(javaClass);
    }

    public void addFieldDesc(FieldDesc field)
    {
        addFieldDesc(field.getAxisFieldDesc());
    }
}
