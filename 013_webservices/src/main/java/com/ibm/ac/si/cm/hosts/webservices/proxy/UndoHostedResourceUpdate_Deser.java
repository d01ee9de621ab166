/*
 * Deserializer for UndoHostedResourceUpdate, which relies entirely on the bean deserializer and
 * the helper's TypeDesc.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class UndoHostedResourceUpdate_Deser extends BeanDeserializer {
    public UndoHostedResourceUpdate_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
}
