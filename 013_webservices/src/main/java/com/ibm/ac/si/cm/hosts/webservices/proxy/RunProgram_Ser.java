/*
 * Writes a RunProgram bean as an XML element whose children are endpointReference, requestID,
 * artifact, artifactType and variables, in the order the helper lists them. serialize opens the
 * element with the caller's attributes unchanged, lets addElements write the children and then
 * closes it. A string field takes the plain-text shortcut when it is non-null and no xsi:type is
 * wanted. Otherwise, and always for the two structured fields, the context's general serializer
 * writes the value with its schema type.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class RunProgram_Ser extends BeanSerializer {

	public RunProgram_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	public void serialize(QName qname, Attributes attr, Object value, SerializationContext context) throws IOException {
		context.startElement(qname, addAttributes(attr, value, context));
		addElements(value, context);
		context.endElement();
	}

	protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws IOException {
		return attr;
	}

	protected void addElements(Object value, SerializationContext context) throws IOException {
		RunProgram bean = (RunProgram)value;
		QName qname;
		String strValue;
		qname = QName_0_8;
		strValue = bean.getEndpointReference();
		// Example: endpointReference "abc" with no xsi:type requested is written as simple text; a
		// null value goes to context.serialize with the string type instead.
		if (strValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(qname, null, strValue.toString());
		} else {
			context.serialize(qname, null, strValue, QName_1_6, true, null);
		}
		// requestID has no string shortcut: the object and its RequestID schema type always go to
		// the context, whether the object is null or not.
		context.serialize(QName_0_9,
			null,
			bean.getRequestID(),
			QName_0_14,
			true,
			null);
		qname = QName_0_11;
		strValue = bean.getArtifact();
		if (strValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(qname, null, strValue.toString());
		} else {
			context.serialize(qname, null, strValue, QName_1_6, true, null);
		}
		qname = QName_0_12;
		strValue = bean.getArtifactType();
		if (strValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(qname, null, strValue.toString());
		} else {
			context.serialize(qname, null, strValue, QName_1_6, true, null);
		}
		// Variables is handled the same way and written last, with the Variables schema type.
		context.serialize(QName_0_13,
			null,
			bean.getVariables(),
			QName_0_16,
			true,
			null);
	}

	public final static javax.xml.namespace.QName QName_0_16 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables");

	public final static javax.xml.namespace.QName QName_0_8 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");

	public final static javax.xml.namespace.QName QName_1_6 =
		QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");

	/**
	 * This is the element name variables; the type name Variables is QName_0_16, and the two must
	 * not be swapped.
	 */
	public final static javax.xml.namespace.QName QName_0_13 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "variables");

	public final static javax.xml.namespace.QName QName_0_12 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType");

	public final static javax.xml.namespace.QName QName_0_11 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifact");

	public final static javax.xml.namespace.QName QName_0_14 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID");
	/**
	 * This is the element name requestID, paired with the type QName_0_14.
	 */
	public final static javax.xml.namespace.QName QName_0_9 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "requestID");
}
