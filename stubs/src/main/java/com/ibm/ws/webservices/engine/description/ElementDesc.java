/*
 * Stand-in for ElementDesc of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: a bean field written as a child element.
 */
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc
{
    public ElementDesc()
    {
        super(new org.apache.axis.description.ElementDesc());
    }
}
