/*
 * Writes a ResourceIdentifier as a single element whose text is the object's string form, with the
 * incoming attributes passed through unchanged and no child elements.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ResourceIdentifier_Ser extends SimpleSerializer {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/ResourceIdentifier_Ser.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:09";

	public ResourceIdentifier_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	public void serialize(QName qname, Attributes attr, Object value, SerializationContext context) throws IOException {
		// The inherited helper turns the object into text, and that text becomes the whole element
		// content in one simpleElement call.
		String strValue = getValueAsString(value, null);
		context.simpleElement(qname, addAttributes(attr, value, context), strValue);
	}

	protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws IOException {
		return attr;
	}

	/**
	 * Does nothing: serialize never calls it, because the value is written as text.
	 */
	protected void addElements(Object value, SerializationContext context) throws IOException {

	}
}
