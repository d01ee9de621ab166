/*
 * Stand-in for SimpleType of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: marks a class written as text content only.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface SimpleType extends org.apache.axis.encoding.SimpleType
{
}
