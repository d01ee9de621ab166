/*
 * Turns a createHostedResource XML element back into a CreateHostedResource bean, with
 * BeanDeserializer doing all the reading.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 * Relies entirely on BeanDeserializer, driven by the TypeDesc built in
 * CreateHostedResource_Helper.
 */
public class CreateHostedResource_Deser extends BeanDeserializer {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Nothing is overridden, so the fields read and their types come only from the typeDesc
     * argument.
     */
    public CreateHostedResource_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
}
