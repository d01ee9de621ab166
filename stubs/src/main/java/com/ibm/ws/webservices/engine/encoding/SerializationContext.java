/*
 * Stand-in for SerializationContext of the SOAP client engine com.ibm.ws.webservices.engine (not on
 * Maven Central), written for this project from its callers: the XML writer a serializer writes
 * to, handing on to the serialization context of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SerializationContext
{
    private final org.apache.axis.encoding.SerializationContext context;

    public SerializationContext(org.apache.axis.encoding.SerializationContext context)
    {
        this.context = context;
    }

    public org.apache.axis.encoding.SerializationContext getAxisContext()
    {
        return context;
    }

    public void startElement(QName qName, Attributes attributes) throws IOException
    {
        context.startElement(qName, attributes);
    }

    public void endElement() throws IOException
    {
        context.endElement();
    }

    /**
     * Writes an element holding only the given text.
     */
    public void simpleElement(QName qName, Attributes attributes, String value) throws IOException
    {
        context.startElement(qName, attributes);
        context.writeSafeString(value);
        context.endElement();
    }

    /**
     * Writes a value of the given XML type with the serializer registered for it; a null value is
     * written as a nil element when sendNull is set.
     */
    public void serialize(QName elemQName, Attributes attributes, Object value, QName xmlType,
        boolean sendNull, Boolean sendType) throws IOException
    {
        context.serialize(elemQName, attributes, value, xmlType, sendNull, sendType);
    }

    public boolean shouldSendXSIType()
    {
        return context.shouldSendXSIType();
    }
}
