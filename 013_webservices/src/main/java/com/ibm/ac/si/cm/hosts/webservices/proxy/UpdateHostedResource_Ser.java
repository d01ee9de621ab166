/*
 * Writes an UpdateHostedResource bean as one XML element with a child element for each of its
 * seven properties. serialize opens the element with whatever addAttributes returns, has
 * addElements write the children, and then closes the element. The three string properties use a
 * plain text element when they are non-null and the context does not want xsi:type. The nested
 * objects and the boolean flag always go through the context's general serialize call with their
 * schema type. Element and type names come from the QName constants below; each one is in the
 * HostsPT namespace except the XML Schema string and boolean types.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class UpdateHostedResource_Ser extends BeanSerializer {
    public UpdateHostedResource_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Serialize an element named name, with the indicated attributes and value.
     */
    public void serialize(QName name, Attributes attrs, Object value, SerializationContext context) throws IOException {
        // Attributes must be known before the start tag is written; children follow, and
        // endElement closes the element last.
        context.startElement(name, addAttributes(attrs, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Adds no attributes, because all properties are written as child elements.
     */
    protected Attributes addAttributes(Attributes attrs, Object value, SerializationContext context) throws IOException {
        return attrs;
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
        // Assumes the engine passes only UpdateHostedResource values; any other type throws
        // ClassCastException here.
        UpdateHostedResource bean = (UpdateHostedResource) value;
        QName qName = QName_0_8;
        String endpointReference = bean.getEndpointReference();
        // Null, or a context that wants type information, falls through to the general serialize
        // call with xsd:string as the type.
        if (endpointReference != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, endpointReference.toString());
        } else {
            context.serialize(qName, null, endpointReference, QName_1_6, true, null);
        }
        qName = QName_0_9;
        // The element name is requestID in lower case, while the type constant is RequestID in
        // upper case; keep the two distinct.
        context.serialize(qName, null, bean.getRequestID(), QName_0_14, true, null);
        qName = QName_0_10;
        context.serialize(qName, null, bean.getResourceIdentifier(), QName_0_15, true, null);
        qName = QName_0_11;
        String artifact = bean.getArtifact();
        if (artifact != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, artifact.toString());
        } else {
            context.serialize(qName, null, artifact, QName_1_6, true, null);
        }
        qName = QName_0_12;
        String artifactType = bean.getArtifactType();
        if (artifactType != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, artifactType.toString());
        } else {
            context.serialize(qName, null, artifactType, QName_1_6, true, null);
        }
        qName = QName_0_13;
        context.serialize(qName, null, bean.getVariables(), QName_0_16, true, null);
        qName = QName_0_26;
        // The primitive flag is boxed into a Boolean so the context can write it with the
        // xsd:boolean type. Unlike the string properties, it has no text-only shortcut.
        context.serialize(qName, null, new Boolean(bean.isUndoable()), QName_1_25, true, null);
    }

    public static final QName QName_0_16 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "Variables");
    public static final QName QName_0_15 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier");
    public static final QName QName_0_14 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID");
    public static final QName QName_0_9 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "requestID");
    public static final QName QName_0_8 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");
    public static final QName QName_0_12 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType");
    public static final QName QName_1_25 = QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "boolean");
    public static final QName QName_0_13 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "variables");
    public static final QName QName_0_26 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "undoable");
    public static final QName QName_0_10 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier");
    public static final QName QName_1_6 = QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_11 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "artifact");
    
}
