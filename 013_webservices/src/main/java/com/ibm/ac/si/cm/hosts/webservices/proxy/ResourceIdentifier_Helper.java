/*
 * Describes ResourceIdentifier as a single string field named value, and supplies its serializer
 * and deserializer built around that description. The description is filled once during class
 * initialization and shared by every serializer and deserializer the factories return; mechType is
 * not consulted.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class ResourceIdentifier_Helper {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/ResourceIdentifier_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:08";

	/**
	 * Runs before the cache field below in static initialization order; that field has no
	 * initializer, so the class stored here is kept.
	 */
	private static TypeDesc typeDesc = new TypeDesc(((ResourceIdentifier_Helper.resourceIdentifierClass == null) ? (ResourceIdentifier_Helper.resourceIdentifierClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.ResourceIdentifier")) : ResourceIdentifier_Helper.resourceIdentifierClass));

	static {

		FieldDesc field = new ElementDesc();
		field.setFieldName("value");
		// Unlike the fields in the other helpers, this element name has an empty namespace URI.
		field.setXmlName(QNameTable.createQName(
			"",
			"value"));

		field.setXmlType(QNameTable.createQName(
			"http://www.w3.org/2001/XMLSchema",
			"string"));
		typeDesc.addFieldDesc(field);
	}

	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
		return new ResourceIdentifier_Ser(_javaType, _xmlType, typeDesc);
	}

	public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
		return new ResourceIdentifier_Deser(_javaType, _xmlType, typeDesc);
	}

	static Class resourceIdentifierClass;

	/**
	 * A failed class lookup surfaces as NoClassDefFoundError from class initialization.
	 */
	static Class loadClass(String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
