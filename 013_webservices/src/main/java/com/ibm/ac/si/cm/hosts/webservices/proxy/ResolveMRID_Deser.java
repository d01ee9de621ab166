/*
 * Deserializes a ResolveMRID request from XML by handing the bean class, schema type and field
 * descriptions to the inherited bean deserializer.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class ResolveMRID_Deser extends BeanDeserializer {

	public ResolveMRID_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);

	}
}
