/*
 * Stand-in for Constants of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers; the engine's work is handed on to Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.XMLType;

public class Constants
{
    /** The return type of an operation that returns nothing. */
    public static final QName WEBSERVICES_VOID = XMLType.AXIS_VOID;
}
