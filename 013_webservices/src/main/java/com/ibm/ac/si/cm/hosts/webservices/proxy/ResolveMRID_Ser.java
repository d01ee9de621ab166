/*
 * Writes a ResolveMRID bean as one XML element with endpointReference and resourceMRID children,
 * in that order. serialize opens the element with the caller's attributes unchanged, fills it
 * through addElements and closes it. A string field that is null, or that the context wants tagged
 * with xsi:type, is passed to the context's general serializer with the XML Schema string type.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ResolveMRID_Ser extends BeanSerializer {

	public ResolveMRID_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	public void serialize(QName qname, Attributes attr, Object value, SerializationContext context) throws IOException {
		// The start tag must be written before the children and endElement after them, or the
		// children would land outside this element.
		context.startElement(qname, addAttributes(attr, value, context));
		addElements(value, context);
		context.endElement();
	}

	protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws IOException {
		return attr;
	}

	protected void addElements(Object value, SerializationContext context) throws IOException {
		ResolveMRID bean = (ResolveMRID)value;
		QName qname;
		String strValue;
		qname = QName_0_8;
		strValue = bean.getEndpointReference();
		// Example: endpointReference "abc" with no xsi:type requested is written as plain text; a
		// null value skips this shortcut.
		if (strValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(qname, null, strValue.toString());
		} else {
			context.serialize(qname, null, strValue, QName_1_6, true, null);
		}
		qname = QName_0_23;
		strValue = bean.getResourceMRID();
		if (strValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(qname, null, strValue.toString());
		} else {
			context.serialize(qname, null, strValue, QName_1_6, true, null);
		}
	}
	public final static javax.xml.namespace.QName QName_0_23 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "resourceMRID");

	public final static javax.xml.namespace.QName QName_0_8 =
		QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");

	/**
	 * The XML Schema string type is used for both fields whenever they go through the general
	 * serializer.
	 */
	public final static javax.xml.namespace.QName QName_1_6 =
		QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
}
