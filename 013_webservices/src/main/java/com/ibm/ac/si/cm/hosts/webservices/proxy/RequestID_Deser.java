/*
 * Turns HostsPT RequestID XML into the bean, with BeanDeserializer doing all the work from the
 * type metadata passed to the constructor.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * Deserializer class for RequestID.java
 */

public class RequestID_Deser extends
              com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {

	/**
	 * Constructor Deserializer for RequestID.java
	 */
	public RequestID_Deser(java.lang.Class javaType,
		javax.xml.namespace.QName xmlType,
		com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

}
