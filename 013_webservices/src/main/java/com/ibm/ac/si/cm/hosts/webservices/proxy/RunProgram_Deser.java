/*
 * Deserializes a RunProgram request from XML with the inherited bean deserializer, driven by the
 * field descriptions the helper supplies.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class RunProgram_Deser extends BeanDeserializer {

	public RunProgram_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);

	}
}
