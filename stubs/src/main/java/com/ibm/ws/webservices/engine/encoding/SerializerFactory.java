/*
 * Stand-in for SerializerFactory of the SOAP client engine com.ibm.ws.webservices.engine (not on
 * Maven Central), written for this project from its callers: a serializer factory of Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface SerializerFactory extends org.apache.axis.encoding.SerializerFactory
{
}
