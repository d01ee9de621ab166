/*
 * Writes a Variable bean by hand. serialize opens the element with the caller's attributes,
 * addElements writes the name child and then the value child, and endElement closes the element.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes a Variable as its name and value elements, in that order.
 */
public class Variable_Ser extends BeanSerializer
{
	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Sample Systems 2003, 2004";
	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public Variable_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) 
	{
		super(javaType, xmlType, typeDesc);
	}

	public void serialize(QName name, Attributes attrs, Object value, SerializationContext context) throws IOException 
	{
		context.startElement(name, addAttributes(attrs, value, context));
		addElements(value, context);
		context.endElement();
	}

	protected Attributes addAttributes(Attributes attrs, Object value, SerializationContext context) throws IOException 
	{
		// No attributes of its own are added; the caller's attrs pass through as they are.
		return attrs;
	}

	protected void addElements(Object value, SerializationContext context) throws IOException 
	{
		// Any value that is not a Variable fails here with a ClassCastException.
		Variable bean = (Variable) value;
		addString(QName_0_0, bean.getName(), context);
		addString(QName_0_1, bean.getValue(), context);
	}

	private void addString(QName qName, String value, SerializationContext context) throws IOException 
	{
		// A non-null string is written as a plain element when the context wants no xsi:type. A
		// null string, or any string when xsi:type is wanted, goes through context.serialize with
		// the type xsd:string.
		if (value != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, value);
		} else {
			context.serialize(qName, null, value, QName_1_6, true, null);
		}
	}

	public static final QName QName_0_0 = QNameTable.createQName(
		"http://www.ibm.com/ac/si/schemas/HostsPT", "name");
	public static final QName QName_0_1 = QNameTable.createQName(
		"http://www.ibm.com/ac/si/schemas/HostsPT", "value");
	public static final QName QName_1_6 = QNameTable.createQName(
		"http://www.w3.org/2001/XMLSchema", "string");
}
