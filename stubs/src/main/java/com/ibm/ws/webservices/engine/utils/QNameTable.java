/*
 * Stand-in for QNameTable of the SOAP client engine com.ibm.ws.webservices.engine (not on Maven
 * Central), written for this project from its callers: one shared QName per namespace and name.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class QNameTable
{
    private static final ConcurrentHashMap table = new ConcurrentHashMap();

    public static QName createQName(String namespaceURI, String localPart)
    {
        QName qName = new QName(namespaceURI, localPart);
        QName shared = (QName) table.putIfAbsent(qName, qName);
        return shared == null ? qName : shared;
    }
}
