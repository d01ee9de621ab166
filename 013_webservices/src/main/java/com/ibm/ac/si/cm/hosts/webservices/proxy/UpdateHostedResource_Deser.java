/*
 * Adds nothing to BeanDeserializer, so the element-to-property mapping comes entirely from the
 * TypeDesc that UpdateHostedResource_Helper passes in.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class UpdateHostedResource_Deser extends BeanDeserializer {
    public UpdateHostedResource_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

}
