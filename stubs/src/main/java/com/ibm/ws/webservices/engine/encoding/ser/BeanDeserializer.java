/*
 * Stand-in for BeanDeserializer of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: reads a bean from an element, one field
 * per child element as its TypeDesc names them; the work is done by Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import javax.xml.namespace.QName;

public class BeanDeserializer extends org.apache.axis.encoding.ser.BeanDeserializer implements Deserializer
{
    private static final long serialVersionUID = 1L;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }
}
