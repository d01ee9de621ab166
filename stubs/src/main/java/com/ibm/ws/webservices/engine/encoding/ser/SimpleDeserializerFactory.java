/*
 * Stand-in for SimpleDeserializerFactory of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: makes the deserializers of simple types: the
 * class's own _Helper when it has one, else those of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

public class SimpleDeserializerFactory extends org.apache.axis.encoding.ser.SimpleDeserializerFactory
    implements DeserializerFactory
{
    private static final long serialVersionUID = 1L;

    public SimpleDeserializerFactory(Class javaType, QName xmlType)
    {
        super(javaType, xmlType);
    }
}
