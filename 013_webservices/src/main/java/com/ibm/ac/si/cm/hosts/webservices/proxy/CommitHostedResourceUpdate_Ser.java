/*
 * Writes a CommitHostedResourceUpdate as an XML element with the children endpointReference,
 * requestID and resourceIdentifier, in that order. serialize writes the start tag with the
 * attributes unchanged, lets addElements emit the children, and then writes the end tag. The
 * string field may be written as plain text, while the nested beans always go back to the context
 * with their HostsPT schema types.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class CommitHostedResourceUpdate_Ser extends BeanSerializer {
    /**
     * Constructor
     */
    public CommitHostedResourceUpdate_Ser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(QName name, Attributes attributes,
                          Object value, SerializationContext context)
        throws IOException
    {
        // Attributes belong in the start tag, so they are settled before any child is written.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context) throws IOException {
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
        com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate bean = (com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate) value;
        QName qName;
        Object propValue;
        qName = QName_0_8;
        propValue = bean.getEndpointReference();
        // The value goes out as plain text only when it is present and no xsi:type is wanted.
        // Otherwise the context writes it with xsd:string as its type, which also covers null.
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, propValue.toString());
        } else {
            context.serialize(qName, null,
                              propValue,
                              QName_1_6, 
                              true,null);
        }
        // Nested beans have no simple-element path. The context serializes them under their
        // element names, with RequestID and ResourceIdentifier as their declared types.
        context.serialize(QName_0_9, null, bean.getRequestID(), QName_0_14, true, null);
        context.serialize(QName_0_10, null, bean.getResourceIdentifier(), QName_0_15, true, null);
    }

    public static final QName QName_0_8 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");
    public static final QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_10 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier");
    public static final QName QName_0_15 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier");
    public static final QName QName_0_14 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID");
    public static final QName QName_0_9 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "requestID");
}
