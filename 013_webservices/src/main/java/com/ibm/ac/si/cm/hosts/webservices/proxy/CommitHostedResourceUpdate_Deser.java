/*
 * Deserializer for CommitHostedResourceUpdate with no behaviour beyond BeanDeserializer. The
 * TypeDesc it receives from CommitHostedResourceUpdate_Helper drives field mapping.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class CommitHostedResourceUpdate_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public CommitHostedResourceUpdate_Deser(java.lang.Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

}
