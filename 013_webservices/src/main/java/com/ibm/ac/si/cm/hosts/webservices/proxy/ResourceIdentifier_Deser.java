/*
 * Reads a ResourceIdentifier from XML through the inherited simple-content deserializer, given the
 * bean class, the schema type and the single value field the helper describes.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

import javax.xml.namespace.QName;

public class ResourceIdentifier_Deser extends SimpleDeserializer {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/ResourceIdentifier_Deser.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:07";

	public ResourceIdentifier_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

}
