/*
 * Describes the five RunProgram fields as elements in the HostsPT namespace and returns
 * serializers and deserializers that share this one description. Three fields are XML Schema
 * strings, while requestID and variables are typed by the schema's own RequestID and Variables
 * types. The class is loaded and all fields are added during class initialization, before any
 * getter can run.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class RunProgram_Helper {

	/**
	 * Static initializers run in textual order, so this fills the cache field declared further
	 * down. That field must stay without an initializer, or it would be reset to null afterwards.
	 */
	private static TypeDesc typeDesc = new TypeDesc(((RunProgram_Helper.runProgramClass == null) ? (RunProgram_Helper.runProgramClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.RunProgram")) : RunProgram_Helper.runProgramClass));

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

		// The element name is lower-case requestID while the type is RequestID; swapping them
		// would describe a different element or type.
		field = new ElementDesc();
		field.setFieldName("requestID");
		field.setXmlName(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"requestID"));

		field.setXmlType(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"RequestID"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("artifact");
		field.setXmlName(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"artifact"));

		field.setXmlType(QNameTable.createQName(
			"http://www.w3.org/2001/XMLSchema",
			"string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("artifactType");
		field.setXmlName(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"artifactType"));

		field.setXmlType(QNameTable.createQName(
			"http://www.w3.org/2001/XMLSchema",
			"string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("variables");
		field.setXmlName(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"variables"));

		field.setXmlType(QNameTable.createQName(
			"http://www.ibm.com/ac/si/schemas/HostsPT",
			"Variables"));
		typeDesc.addFieldDesc(field);
	}

	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	/**
	 * mechType is ignored; each call builds a new serializer around the shared description.
	 */
	public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
		return new RunProgram_Ser(_javaType, _xmlType, typeDesc);
	}

	public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
		return new RunProgram_Deser(_javaType, _xmlType, typeDesc);
	}

	static Class runProgramClass;

	static Class loadClass(String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
