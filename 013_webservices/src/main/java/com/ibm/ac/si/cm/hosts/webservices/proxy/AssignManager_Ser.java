/*
 * Writes an AssignManager as an XML element whose children are endpointReference and then manager,
 * in the HostsPT namespace. serialize opens the element with the caller's attributes unchanged,
 * lets addElements emit the children, and then closes it. The QName constants name the child
 * elements and their xsd:string type.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class AssignManager_Ser extends BeanSerializer {
    /**
     * Constructor
     */
    public AssignManager_Ser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(QName name, Attributes attributes,
                          Object value, SerializationContext context)
        throws IOException
    {
        // addAttributes runs first because the start tag, with its attributes, must be written
        // before any child element.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context) throws IOException {
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
        com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager bean = (com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager) value;
        QName qName;
        Object propValue;
        // Child order matches the field order in the TypeDesc.
        qName = QName_0_8;
        propValue = bean.getEndpointReference();
        // A present value written without xsi:type goes out as plain text. A null value, or a
        // context that wants xsi:type, goes through context.serialize with xsd:string as the
        // declared type.
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, propValue.toString());
        } else {
            context.serialize(qName, null,
                              propValue,
                              QName_1_6, 
                              true,null);
        }
        qName = QName_0_21;
        propValue = bean.getManager();
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, propValue.toString());
        } else {
            context.serialize(qName, null,
                              propValue,
                              QName_1_6, 
                              true,null);
        }
    }

    public static final QName QName_0_8 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");
    public static final QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_21 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "manager");
}
