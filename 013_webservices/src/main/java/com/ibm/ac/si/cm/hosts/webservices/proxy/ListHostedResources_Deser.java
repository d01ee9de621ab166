/*
 * Deserializer for ListHostedResources with no logic of its own; it passes the metadata from
 * ListHostedResources_Helper to the library's bean deserializer.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class ListHostedResources_Deser extends BeanDeserializer
{
    public ListHostedResources_Deser(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }
}
