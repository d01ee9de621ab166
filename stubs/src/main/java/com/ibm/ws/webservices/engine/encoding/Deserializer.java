/*
 * Stand-in for Deserializer of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: reads a Java value from XML for Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface Deserializer extends org.apache.axis.encoding.Deserializer
{
}
