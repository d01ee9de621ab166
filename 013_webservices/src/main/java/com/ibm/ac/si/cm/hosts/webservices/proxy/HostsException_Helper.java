/*
 * Gives the engine the description of HostsException and factories for its serializer and
 * deserializer. A static TypeDesc is built at class load, and the static block adds two element
 * fields to it. That same instance is handed to every HostsException_Ser and HostsException_Deser
 * the factories create.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;

public class HostsException_Helper
{

    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsException_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:58";

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(HostsException_Helper.hostsExceptionClass == null ? (HostsException_Helper.hostsExceptionClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException")) : HostsException_Helper.hostsExceptionClass);

    /**
     * Static initializers run in textual order, so this block runs after the typeDesc initializer
     * above and typeDesc is already set here. The fields are added as type then exceptionString,
     * the same order in which HostsException_Ser writes them.
     */
    static
    {
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("type");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "type"));
        // This XML type must match QName_2_6 in HostsException_Ser, which writes the type field
        // with it. The next line also lets type occur zero times; exceptionString gets no such
        // setting.
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "HostsException>type"));
        ((ElementDesc) field).setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("exceptionString");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "exceptionString"));
        // Same XML Schema string type that HostsException_Ser uses as QName_1_1 for
        // exceptionString.
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    }

    public static TypeDesc getTypeDesc()
    {
        return typeDesc;
    }

    // Factory method
    public static Serializer getSerializer(
        java.lang.String mechType,
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType)
    {
        // mechType is not consulted. Each call builds a new serializer, and all of them share the
        // one typeDesc.
        return new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException_Ser(_javaType, _xmlType, typeDesc);
    }

    // Factory method
    public static Deserializer getDeserializer(
        java.lang.String mechType,
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType)
    {
        return new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException_Deser(_javaType, _xmlType, typeDesc);
    }

    /**
     * Has no initializer, so the class that the typeDesc initializer stores here through the
     * ternary is kept and not reset when this declaration is reached.
     */
    static java.lang.Class hostsExceptionClass;

    /**
     * Find the class with this name
     */
    static java.lang.Class classForName(java.lang.String s)
    {
        try
        {
            return java.lang.Class.forName(s);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // Turns a missing class into NoClassDefFoundError. Because that is an Error, it
            // propagates unchanged out of the static typeDesc initializer instead of needing a
            // checked exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
