/*
 * Turns HostsPT RepairHostedResource XML into the bean, with BeanDeserializer doing all the work
 * from the type metadata passed to the constructor.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class RepairHostedResource_Deser extends BeanDeserializer {

    /**
    * Constructor
    */
    public RepairHostedResource_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
}
