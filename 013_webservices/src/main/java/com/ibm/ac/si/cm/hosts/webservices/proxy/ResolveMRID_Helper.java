/*
 * Describes the two string fields of the ResolveMRID bean as namespaced XML elements, and hands
 * out serializers and deserializers built on that one shared description. The class is loaded and
 * both fields are added during class initialization, so the three static getters always see the
 * complete field list.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class ResolveMRID_Helper {

	/**
	 * Static initializers run in textual order, so this fills the cache field declared further
	 * down. That field must keep having no initializer, or it would be reset to null afterwards.
	 */
	private static TypeDesc typeDesc = new TypeDesc(((ResolveMRID_Helper.resolveMRIDClass == null) ? (ResolveMRID_Helper.resolveMRIDClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.ResolveMRID")) : ResolveMRID_Helper.resolveMRIDClass));

	static {

		FieldDesc field = new ElementDesc();
		field.setFieldName("endpointReference");
		field.setXmlName(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"endpointReference"));

		field.setXmlType(QNameTable.createQName(
			"http://www.w3.org/2001/XMLSchema",
			"string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("resourceMRID");
		field.setXmlName(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"resourceMRID"));

		field.setXmlType(QNameTable.createQName(
			"http://www.w3.org/2001/XMLSchema",
			"string"));
		typeDesc.addFieldDesc(field);
	}

	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
		return new ResolveMRID_Ser(_javaType, _xmlType, typeDesc);
	}

	public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
		return new ResolveMRID_Deser(_javaType, _xmlType, typeDesc);
	}

	static Class resolveMRIDClass;

	/**
	 * Turns a failed lookup into NoClassDefFoundError, which as an Error leaves static
	 * initialization unwrapped and makes this helper unusable.
	 */
	static Class loadClass(String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
