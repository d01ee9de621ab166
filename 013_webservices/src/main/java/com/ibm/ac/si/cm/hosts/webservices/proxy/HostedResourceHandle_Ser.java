/*
 * Writes a HostedResourceHandle bean as one XML element through the web services engine's
 * SerializationContext. serialize opens the element with whatever addAttributes returns, and
 * addElements writes four child elements in a fixed order: hostedResourceType, MRID, hostMRID,
 * then epr. serialize then closes the element. A child goes out as a plain text element built from
 * the value's toString, unless the value is null or the context asks for xsi:type; then it goes
 * through context.serialize, typed as the XML Schema string type. The element names come from
 * static QName constants that are built once at class load and shared by every call.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;

public class HostedResourceHandle_Ser
    extends BeanSerializer
{

    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandle_Ser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:49";

    // Constructor
    public HostedResourceHandle_Ser(
        java.lang.Class _javaType, 
        javax.xml.namespace.QName _xmlType, 
        TypeDesc _typeDesc)
    {
        // Passes the three arguments to BeanSerializer and nothing more; the element writing below
        // is done by this class's own overrides.
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Serialize an element named name, with its attributes and
     * contents taken from the Object value, within the context represented
     * by context.
     */
    public void serialize(
        javax.xml.namespace.QName name,
        org.xml.sax.Attributes attributes,
        java.lang.Object value,
        SerializationContext context)
        throws java.io.IOException
    {
        // The attribute set must be ready before startElement writes the start tag. addElements
        // must run before endElement so that the four children go inside this element and not
        // after it.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * This bean adds no attributes of its own; attributes is returned unchanged.
     */
    protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attributes, java.lang.Object value, SerializationContext context) throws IOException
    {
        return attributes;
    }

    /**
     * Add the bean's elements using context as the SerializationContext.
     */
    protected void addElements(java.lang.Object value, SerializationContext context) throws IOException
    {
        // A value of any other type fails here with ClassCastException, after serialize has
        // already written the start tag.
        HostedResourceHandle bean = (HostedResourceHandle) value;

        // Elements contributed by this class
        javax.xml.namespace.QName elemQName = QName_0_2;
        java.lang.Object elemValue = bean.getHostedResourceType();
        java.lang.Object simpleValue = elemValue;
        // This is the plain-text shortcut. For example, an MRID of "r1" with no xsi:type requested
        // is written as a bare MRID element holding r1. A null value cannot use toString, so it
        // always goes to context.serialize, as does any value when the context wants type
        // information.
        if (simpleValue != null
            && !context.shouldSendXSIType())
        {
            context.simpleElement(elemQName, null, simpleValue.toString());
        }
        else
        {
            context.serialize(elemQName, null, elemValue, QName_1_6, true, null);
        }
        // The same test repeats for each field. elemQName, elemValue and simpleValue are reused,
        // so each block depends only on the two assignments just above it.
        elemQName = QName_0_3;
        elemValue = bean.getMRID();
        simpleValue = elemValue;
        if (simpleValue != null
            && !context.shouldSendXSIType())
        {
            context.simpleElement(elemQName, null, simpleValue.toString());
        }
        else
        {
            context.serialize(elemQName, null, elemValue, QName_1_6, true, null);
        }
        elemQName = QName_0_4;
        elemValue = bean.getHostMRID();
        simpleValue = elemValue;
        if (simpleValue != null
            && !context.shouldSendXSIType())
        {
            context.simpleElement(elemQName, null, simpleValue.toString());
        }
        else
        {
            context.serialize(elemQName, null, elemValue, QName_1_6, true, null);
        }
        // epr is written last and, like the other three, is typed as an XML Schema string on the
        // context.serialize path.
        elemQName = QName_0_5;
        elemValue = bean.getEpr();
        simpleValue = elemValue;
        if (simpleValue != null
            && !context.shouldSendXSIType())
        {
            context.simpleElement(elemQName, null, simpleValue.toString());
        }
        else
        {
            context.serialize(elemQName, null, elemValue, QName_1_6, true, null);
        }
    }

    // QName cache
    public static final javax.xml.namespace.QName QName_0_3 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "MRID");
    /**
     * QName_1_6 is the XML Schema string type used by all four fields. The other constants are the
     * child element names in the service's schema namespace, so renaming one changes the XML
     * produced.
     */
    public static final javax.xml.namespace.QName QName_0_2 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "hostedResourceType");
    public static final javax.xml.namespace.QName QName_1_6 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema",
            "string");
    public static final javax.xml.namespace.QName QName_0_4 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "hostMRID");
    public static final javax.xml.namespace.QName QName_0_5 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "epr");
}
