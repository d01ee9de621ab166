/*
 * Writes a RepairHostedResource bean as one XML element whose children are its seven properties in
 * a fixed order, using the static QNames at the end for names and types. serialize opens the
 * element with the attributes from addAttributes, lets addElements write the children, then closes
 * it, so addElements belongs between those two calls. String properties take a short path as plain
 * text elements where possible. Nested beans and the boolean always go through the context's
 * general serialize with their HostsPT or XML Schema type.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class RepairHostedResource_Ser extends BeanSerializer {

    /**
     * Constructor
     */
    public RepairHostedResource_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)  {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Simply convert one or more XML elements
     */
    public void serialize(QName qName, Attributes attributes, Object value, SerializationContext context) throws IOException  {
        // addAttributes returns its input unchanged, so the start tag carries only the attributes
        // the caller passed in.
        context.startElement(qName, addAttributes(attributes, value, context));
        addElements( value, context);
        context.endElement();
    }

    /**
     * Add attributes
     */
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context) throws IOException {
        return attributes;
    }

    /**
     * Serialize the elements
     */
    protected void addElements (Object value, SerializationContext context) throws IOException {
        // The cast throws ClassCastException if value is not a RepairHostedResource. Children
        // follow the field order in RepairHostedResource_Helper.
        RepairHostedResource bean = (RepairHostedResource) value;
        QName elemQName;
        String textValue;
		elemQName = QName_0_8;
        textValue = bean.getEndpointReference();
        // Non-null text with no xsi:type requested becomes a bare text element. A null, or a
        // context that asks for xsi:type, goes to context.serialize typed as xsd:string. For
        // example, artifact "x" with shouldSendXSIType false yields a simple artifact element
        // holding x, while a null artifact always takes the second branch. The same choice repeats
        // for artifact and artifactType.
        if ((textValue != null) && !context.shouldSendXSIType()) {
            context.simpleElement(elemQName, null, textValue.toString());
        }else {
            context.serialize(elemQName, null, 
                              textValue,
                              QName_1_6, true, null);
        }
        // Nested beans skip the text shortcut and always go through context.serialize with their
        // HostsPT complex type, null or not.
        context.serialize(QName_0_9,
                          null,
                          bean.getRequestID(),
                          QName_0_14, true, null);
        context.serialize(QName_0_10,
                          null,
                          bean.getResourceIdentifier(),
                          QName_0_15, true, null);
        elemQName = QName_0_11;
        textValue = bean.getArtifact();
        if ((textValue != null) && !context.shouldSendXSIType()) {
            context.simpleElement(elemQName, null, textValue.toString());
        }else {
            context.serialize(elemQName, null, 
                              textValue,
                              QName_1_6, true, null);
        }
        elemQName = QName_0_12;
        textValue = bean.getArtifactType();
        if ((textValue != null) && !context.shouldSendXSIType()) {
            context.simpleElement(elemQName, null, textValue.toString());
        }else {
            context.serialize(elemQName, null, 
                              textValue,
                              QName_1_6, true, null);
        }
        context.serialize(QName_0_13,
                          null,
                          bean.getVariables(),
                          QName_0_16, true, null);
        // The primitive is boxed because context.serialize takes an Object, and it is typed as
        // xsd:boolean; unlike the other properties it can never be null.
        context.serialize(QName_0_24,
                          null,
                          new Boolean(bean.isForce()),
                          QName_1_25, true, null);
    }

    // Static QNames.
    public static final QName QName_0_16 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables");
    public static final QName QName_0_15 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier");
    public static final QName QName_0_14 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID");
    /**
     * Element names start lower-case and type names upper-case; both sit in the HostsPT namespace.
     */
    public static final QName QName_0_9 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "requestID");
    public static final QName QName_0_8 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");
    public static final QName QName_0_12 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType");
    public static final QName QName_1_25 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");
    public static final QName QName_0_13 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "variables");
    public static final QName QName_0_10 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier");
    public static final QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_24 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "force");
    public static final QName QName_0_11 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifact");

}
