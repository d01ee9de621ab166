/*
 * Writes a ListHostedResources bean as one XML element with three child elements, in the order
 * endpointReference, hostedResourceType, filterExpression. serialize opens the element with the
 * attributes returned by addAttributes, writes the children through addElements, then closes it.
 * Each child becomes a plain text element when its value is non-null and the context is not
 * sending xsi:type. Otherwise, the context's general serialize call writes it with xsd:string as
 * the type, and that path also handles null values.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ListHostedResources_Ser extends BeanSerializer
{

    public ListHostedResources_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(
        QName elemQName,
        Attributes attributes,
        Object value,
        SerializationContext context)
        throws IOException
    {
        // Opening and closing tags must pair around addElements so that the children nest inside
        // the bean's element.
        context.startElement(elemQName, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(
        Attributes attributes,
        Object value,
        SerializationContext context)
        throws IOException
    {
        // Attributes pass through unchanged; the bean contributes no attributes of its own.
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context)
        throws IOException
    {
        // value must be a ListHostedResources, or this cast throws ClassCastException.
        ListHostedResources bean = (ListHostedResources)value;
        QName qname;
        Object propValue;

        qname = QName_0_8;
        propValue = bean.getEndpointReference();
        // The fast path writes a non-null value directly as text when no xsi:type is needed.
        if (propValue != null && !context.shouldSendXSIType())
        {
            context.simpleElement(qname, null, propValue.toString());
        }
        else
        {
            // A null value, or a context that sends xsi:type, goes through the general serializer
            // with xsd:string as the declared type.
            context.serialize(qname, null, propValue, QName_1_6, true, null);
        }

        qname = QName_0_2;
        propValue = bean.getHostedResourceType();
        if (propValue != null && !context.shouldSendXSIType())
        {
            context.simpleElement(qname, null, propValue.toString());
        }
        else
        {
            context.serialize(qname, null, propValue, QName_1_6, true, null);
        }

        qname = QName_0_22;
        propValue = bean.getFilterExpression();
        if (propValue != null && !context.shouldSendXSIType())
        {
            context.simpleElement(qname, null, propValue.toString());
        }
        else
        {
            context.serialize(qname, null, propValue, QName_1_6, true, null);
        }
    }

    /**
     * Element and type QNames used by addElements, created once when the class loads.
     */
    public static final QName QName_0_2 =
        QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "hostedResourceType");
    public static final QName QName_0_8 =
        QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference");
    public static final QName QName_1_6 =
        QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_22 =
        QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "filterExpression");
}
