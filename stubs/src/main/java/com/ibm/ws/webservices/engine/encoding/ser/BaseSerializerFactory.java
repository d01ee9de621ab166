/*
 * Stand-in for BaseSerializerFactory of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: makes the serializer factory of a
 * given factory class for a Java class and XML type; hands on to Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import javax.xml.namespace.QName;

public abstract class BaseSerializerFactory
{
    /**
     * The factory, or null when the factory class cannot make one.
     */
    public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType)
    {
        return (SerializerFactory) org.apache.axis.encoding.ser.BaseSerializerFactory.createFactory(
            factory, javaType, xmlType);
    }
}
