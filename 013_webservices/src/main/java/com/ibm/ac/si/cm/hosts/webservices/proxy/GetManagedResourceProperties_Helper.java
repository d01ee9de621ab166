/*
 * Describes the XML shape of GetManagedResourceProperties and hands out its serializer and
 * deserializer. Class initialization first builds typeDesc for the bean class, then the static
 * block adds two string element fields to it. getSerializer and getDeserializer each build a new
 * instance that shares this one descriptor, so a field added here changes both directions.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.utils.QNameTable;

public class GetManagedResourceProperties_Helper
{
    /**
     * This initializer runs before the static block below, so typeDesc exists when the block adds
     * fields. The bean class is loaded by name and cached in getManagedResourcePropertiesClass,
     * which is still null here.
     */
    private static com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(GetManagedResourceProperties_Helper.getManagedResourcePropertiesClass == null ? (GetManagedResourceProperties_Helper.getManagedResourcePropertiesClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties")) : GetManagedResourceProperties_Helper.getManagedResourcePropertiesClass);

    static {
        com.ibm.ws.webservices.engine.description.ElementDesc elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName( "endpointReference" );
        elemField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
        elemField.setXmlType( QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc( elemField );

        com.ibm.ws.webservices.engine.description.FieldDesc attrField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        attrField.setFieldName( "resourceProperty" );
        // The XML name begins with a capital R while the Java field name does not; this descriptor
        // is what maps one to the other.
        attrField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceProperty"));
        attrField.setXmlType( QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc( attrField );
    }

    public GetManagedResourceProperties_Helper()
    {
    }

    /**
     * Return type metadata object
     *
     * @return TypeDesc typeDesc
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc()
    {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     *
     * @param mechType     Field mechType
     * @param _javaType    Field _javaType
     * @param _xmlType     Field _xmlType
     * @return Serializer  return serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer( java.lang.String mechType,
                                                                                   java.lang.Class _javaType,
                                                                                   javax.xml.namespace.QName _xmlType )
    {
        // mechType is ignored, and a new serializer is built on each call.
        return new GetManagedResourceProperties_Ser( _javaType, _xmlType, typeDesc );
    }

    /**
     * Get Custom Deserializer
     *
     * @param mechType       Field mechType
     * @param _javaType      Field _javaType
     * @param _xmlType       Field _xmlType
     * @return Deserializer  return deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer( java.lang.String mechType,
                                                                                       java.lang.Class _javaType,
                                                                                       javax.xml.namespace.QName _xmlType )
    {
        return new GetManagedResourceProperties_Deser( _javaType, _xmlType, typeDesc );
    }

    /**
     * Set once, by the typeDesc initializer. It has no initializer of its own, so that value is
     * not overwritten later in class initialization.
     */
    static Class getManagedResourcePropertiesClass;

    static Class classForName( String name )
    {
        try
        {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e )
        {
            // NoClassDefFoundError is unchecked, so the field initializer can call this method
            // without a try block. A missing bean class then makes class initialization fail.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

}
