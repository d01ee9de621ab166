/*
 * Stand-in for JavaUtils of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers; hands on to Apache Axis 1.4.
 */
package com.ibm.ws.webservices.engine.utils;

public class JavaUtils
{
    /**
     * The value converted to the given class (arrays, collections, holders, numbers).
     */
    public static Object convert(Object value, Class toClass)
    {
        return org.apache.axis.utils.JavaUtils.convert(value, toClass);
    }
}
