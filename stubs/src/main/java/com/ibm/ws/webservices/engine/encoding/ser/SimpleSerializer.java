/*
 * Stand-in for SimpleSerializer of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: writes a value as an element holding only
 * text; generated serializers override serialize. Called by Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SimpleSerializer extends org.apache.axis.encoding.ser.SimpleSerializer implements Serializer
{
    public SimpleSerializer(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(QName name, Attributes attributes, Object value,
        org.apache.axis.encoding.SerializationContext context) throws IOException
    {
        serialize(name, attributes, value, new SerializationContext(context));
    }

    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
        throws IOException
    {
        super.serialize(name, attributes, value, context.getAxisContext());
    }
}
