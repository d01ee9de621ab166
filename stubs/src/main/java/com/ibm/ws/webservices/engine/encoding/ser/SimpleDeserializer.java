/*
 * Stand-in for SimpleDeserializer of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: reads a value from the text of an
 * element; the work is done by Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import javax.xml.namespace.QName;

public class SimpleDeserializer extends org.apache.axis.encoding.ser.SimpleDeserializer implements Deserializer
{
    public SimpleDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }
}
