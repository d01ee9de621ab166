/*
 * Writes a HostsException bean as one XML element. serialize opens the element with the incoming
 * attributes unchanged, addElements writes the type child and then the exceptionString child, and
 * endElement closes it. The two fields take different paths. type always goes through
 * context.serialize with its own schema type. exceptionString may be written as a plain text
 * element.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;

public class HostsException_Ser
    extends BeanSerializer
{

    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsException_Ser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:58";

    // Constructor
    public HostsException_Ser(
        java.lang.Class _javaType, 
        javax.xml.namespace.QName _xmlType, 
        TypeDesc _typeDesc)
    {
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
        // The start tag comes first, the children next and endElement last, so the children nest
        // inside this element.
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
        // The type child, written on the next line, skips the plain-text shortcut. It carries its
        // own schema type, QName_2_6, and passes false as the fifth argument, where
        // exceptionString passes true.
        HostsException bean = (HostsException) value;

        // Elements contributed by this class
        context.serialize(QName_2_4, null, bean.getType(), QName_2_6, false, null);
        javax.xml.namespace.QName elemQName = QName_2_5;
        java.lang.Object elemValue = bean.getExceptionString();
        java.lang.Object simpleValue = elemValue;
        // For example, an exceptionString of "disk full" with no xsi:type requested becomes a bare
        // exceptionString element holding that text. A null string, or a context that wants type
        // information, goes to context.serialize typed as XML Schema string.
        if (simpleValue != null
            && !context.shouldSendXSIType())
        {
            context.simpleElement(elemQName, null, simpleValue.toString());
        }
        else
        {
            context.serialize(elemQName, null, elemValue, QName_1_1, true, null);
        }
    }

    // QName cache
    public static final javax.xml.namespace.QName QName_2_6 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "HostsException>type");
    /**
     * Element names for the two fields. These names and QName_2_6 must stay in step with the names
     * and type registered in HostsException_Helper.
     */
    public static final javax.xml.namespace.QName QName_2_4 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "type");
    public static final javax.xml.namespace.QName QName_2_5 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT",
            "exceptionString");
    /**
     * XML Schema string type for exceptionString, matching the type HostsException_Helper gives
     * that field.
     */
    public static final javax.xml.namespace.QName QName_1_1 =
        com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema",
            "string");
}
