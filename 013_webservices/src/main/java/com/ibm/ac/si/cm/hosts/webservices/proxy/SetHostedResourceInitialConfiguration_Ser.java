/*
 * Writes a SetHostedResourceInitialConfiguration as one XML element holding six child elements in
 * a fixed order. serialize opens the element with whatever addAttributes returns, fills it through
 * addElements, and then closes it. String fields go through a fast path that writes plain text,
 * and object fields are always handed to the context with their schema type, whose QNames are held
 * in the constants at the bottom.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SetHostedResourceInitialConfiguration_Ser extends  BeanSerializer {

    // Constructor
    public SetHostedResourceInitialConfiguration_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    // Serializer override, complex type handling
    public void serialize(QName elemQName,
                          Attributes attrs,
                          Object value,
                          SerializationContext context)
            throws IOException {
        // addAttributes runs first because the attributes must be known before the start tag is
        // written.
        context.startElement(elemQName,
                             addAttributes(attrs, value, context));
        // Children must be written between startElement and endElement, or the output would not
        // nest correctly.
        addElements(value, context);
        context.endElement();
    }

    /**
     * Adds no attributes and returns the caller's set unchanged, because every field of this type
     * is an element.
     */
    protected Attributes addAttributes(Attributes attrs,
                                       Object value,
                                       SerializationContext context)
            throws IOException {
        return attrs;
    }

    protected void addElements(Object value,
                               SerializationContext context)
            throws IOException {
        // A value of any other class throws ClassCastException here.
        SetHostedResourceInitialConfiguration bean =
            (SetHostedResourceInitialConfiguration) value;
        QName qname;
        Object simpleValue;

        qname = QName_0_8;
        simpleValue = bean.getEndpointReference();
        // The fast path applies only when the value is present and the context is not sending
        // xsi:type. For example, endpointReference "x" is written as an endpointReference element
        // containing the text x.
        if (simpleValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, simpleValue.toString());
        } else {
            // A null value, or a context that sends xsi:type, goes through the general serializer
            // with the string type attached.
            context.serialize(qname, null, simpleValue,
                              QName_1_6,
                              true,
                              null);
        }

        // Object fields skip the fast path and always pass their schema type, here RequestID.
        context.serialize(QName_0_9, null,
                          bean.getRequestID(),
                          QName_0_14,
                          true,
                          null);

        context.serialize(QName_0_10, null,
                          bean.getResourceIdentifier(),
                          QName_0_15,
                          true,
                          null);

        qname = QName_0_11;
        simpleValue = bean.getArtifact();
        if (simpleValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, simpleValue.toString());
        } else {
            context.serialize(qname, null, simpleValue,
                              QName_1_6,
                              true,
                              null);
        }

        qname = QName_0_12;
        simpleValue = bean.getArtifactType();
        if (simpleValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, simpleValue.toString());
        } else {
            context.serialize(qname, null, simpleValue,
                              QName_1_6,
                              true,
                              null);
        }

        context.serialize(QName_0_13, null,
                          bean.getVariables(),
                          QName_0_16,
                          true,
                          null);

    }

    // Type QNames
    public static final QName QName_1_6
        = QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "string");

    /**
     * The type QNames name the schema types of the three object fields, and the element QNames
     * below name each child element.
     */
    public static final QName QName_0_16
        = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables");

    public static final QName QName_0_15
        = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier");

    public static final QName QName_0_14
        = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID");

    // Element QNames
    public static final QName QName_0_12
         = QNameTable.createQName(
         "http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType");

    public static final QName QName_0_9
         = QNameTable.createQName(
         "http://www.ibm.com/ac/si/schemas/HostsPT", "requestID");

    public static final QName QName_0_13
         = QNameTable.createQName(
         "http://www.ibm.com/ac/si/schemas/HostsPT", "variables");

    public static final QName QName_0_11
         = QNameTable.createQName(
         "http://www.ibm.com/ac/si/schemas/HostsPT", "artifact");

    public static final QName QName_0_10
         = QNameTable.createQName(
         "http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier");

    public static final QName QName_0_8
         = QNameTable.createQName(
         "http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");

}
