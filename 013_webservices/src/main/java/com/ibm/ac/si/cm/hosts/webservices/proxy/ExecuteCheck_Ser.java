/*
 * Writes an ExecuteCheck as one XML element whose children are its four properties in a fixed
 * order: endpointReference, artifact, artifactType, then variables. serialize opens the element
 * with the attributes from addAttributes, lets addElements write the children, then closes it, so
 * a subclass can change either step by overriding it.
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
 *  The serializer for ExecuteCheck
 */
public class ExecuteCheck_Ser extends BeanSerializer {
    
	public ExecuteCheck_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
    
    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) 
          throws IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }
    
    /**
     * Adds no attributes of its own; the caller's set is passed through unchanged.
     */
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context) 
         throws IOException {
             return attributes;
    }
    
    protected void addElements(Object value, SerializationContext context)
          throws IOException {
        // 	Field scalar: endpointReference
        QName name_0 = QName_0_8;
        Object fieldValue_0 = ((ExecuteCheck) value).getEndpointReference();
        // A non-null text value is written as a plain element when the context does not ask for
        // xsi:type annotations. A null value, or a request for type information, goes through the
        // context's general serializer with the XML Schema string type.
        if (fieldValue_0 != null && !context.shouldSendXSIType()) {
            context.simpleElement(name_0, null, fieldValue_0.toString());
        }
        else {
            QName type_2 = QName_1_6;
            context.serialize(name_0, null, fieldValue_0, type_2, true ,  null);
        }
        // 	Field scalar: artifact
        QName name_1 = QName_0_11;
        Object fieldValue_1 = ((ExecuteCheck) value).getArtifact();
        // Makes the same choice as for endpointReference, applied to artifact.
        if (fieldValue_1 != null && !context.shouldSendXSIType()) {
            context.simpleElement(name_1, null, fieldValue_1.toString());
        }
        else {
            QName type_2 = QName_1_6;
            context.serialize(name_1, null, fieldValue_1, type_2, true ,  null);
        }
        // 	Field scalar: artifactType
        QName name_2 = QName_0_12;
        Object fieldValue_2 = ((ExecuteCheck) value).getArtifactType();
        // Makes the same choice again, for artifactType.
        if (fieldValue_2 != null && !context.shouldSendXSIType()) {
            context.simpleElement(name_2, null, fieldValue_2.toString());
        }
        else {
            QName type_2 = QName_1_6;
            context.serialize(name_2, null, fieldValue_2, type_2, true ,  null);
        }
        // 	Field complex: variables
        QName name_3 = QName_0_13;
        Object fieldValue_3 = ((ExecuteCheck) value).getVariables();
        // Variables is a complex type with no plain-text form, so it always goes through the
        // general serializer, null or not, tagged with the Variables schema type.
        QName type_3 = QName_0_16;
        context.serialize(name_3, null, fieldValue_3, type_3, true ,  null);
    }
    
    // QName constants
    public final static QName QName_0_8 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");
    /**
     * Shared, immutable names for the four elements and the two XML types written above.
     */
    public final static QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public final static QName QName_0_13 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "variables");
    public final static QName QName_0_16 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables");
    public final static QName QName_0_12 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType");
    public final static QName QName_0_11 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifact");}
