/*
 * Deserializer for SetHostedResourceInitialConfiguration, which leaves all of the work to the bean
 * deserializer and the TypeDesc that the helper hands it.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class SetHostedResourceInitialConfiguration_Deser extends BeanDeserializer {
    public SetHostedResourceInitialConfiguration_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
}
