/*
 * Stand-in for Serializer of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: writes a Java value as XML for Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface Serializer extends org.apache.axis.encoding.Serializer
{
}
