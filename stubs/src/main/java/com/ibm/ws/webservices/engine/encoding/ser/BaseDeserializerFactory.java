/*
 * Stand-in for BaseDeserializerFactory of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: makes the deserializer factory of a
 * given factory class for a Java class and XML type; hands on to Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

public abstract class BaseDeserializerFactory
{
    /**
     * The factory, or null when the factory class cannot make one.
     */
    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType)
    {
        return (DeserializerFactory) org.apache.axis.encoding.ser.BaseDeserializerFactory.createFactory(
            factory, javaType, xmlType);
    }
}
