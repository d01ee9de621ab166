/*
 * Stand-in for EnumSerializerFactory of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: makes the serializers of enumeration classes: the
 * class's own _Helper when it has one, else those of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import javax.xml.namespace.QName;

public class EnumSerializerFactory extends org.apache.axis.encoding.ser.EnumSerializerFactory
    implements SerializerFactory
{
    private static final long serialVersionUID = 1L;

    public EnumSerializerFactory(Class javaType, QName xmlType)
    {
        super(javaType, xmlType);
    }
}
