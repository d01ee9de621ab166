/*
 * Deserializer for ExecuteCheck that adds nothing to the engine's bean deserializer and only
 * passes through the Java type, the XML type and the field metadata.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 *  The deserializer for ExecuteCheck
 */
public class ExecuteCheck_Deser extends BeanDeserializer {
    
	public ExecuteCheck_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
    
}
