package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * HostedResourceHandle_Helper.java
 * 
 * This class represents the helper for a hosted resource handle
 * element.
 */
public class HostedResourceHandle_Helper
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandle_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:48";

    /**
     * The class object is cached in a static field so it is looked up by name only once; failure
     * surfaces as NoClassDefFoundError when this class is initialized.
     */
    private static com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(HostedResourceHandle_Helper.hostedResourceHandleClass == null ? (HostedResourceHandle_Helper.hostedResourceHandleClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle")) : HostedResourceHandle_Helper.hostedResourceHandleClass);

    /**
     * HostedResourceHandle_Helper 
     * 
     * This method instantiates a new HostedResourceHandle_Helper object.
     */
    public HostedResourceHandle_Helper()
    {
    }

    static
    {
        // Despite the name attrField, every descriptor here is an ElementDesc, so all four fields
        // are written as child elements.
        com.ibm.ws.webservices.engine.description.FieldDesc attrField =
            new com.ibm.ws.webservices.engine.description.ElementDesc();
        attrField.setFieldName( "hostedResourceType" );
        attrField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "hostedResourceType" ) );
        attrField.setXmlType( QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string" ) );
        // Descriptors are added in the order hostedResourceType, MRID, hostMRID, epr, which fixes
        // the order of field descriptors in the type metadata.
        typeDesc.addFieldDesc( attrField );

        attrField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        // The field name must match the bean property derived from getMRID and setMRID, keeping
        // its letter case.
        attrField.setFieldName( "MRID" );
        attrField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "MRID" ) );
        attrField.setXmlType( QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string" ) );
        typeDesc.addFieldDesc( attrField );

        attrField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        attrField.setFieldName( "hostMRID" );
        attrField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "hostMRID" ) );
        attrField.setXmlType( QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string" ) );
        typeDesc.addFieldDesc( attrField );

        attrField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        attrField.setFieldName( "epr" );
        attrField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "epr" ) );
        attrField.setXmlType( QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string" ) );
        typeDesc.addFieldDesc( attrField );
    }

    /**
     * getTypeDesc
     * 
     * This method returns the type descriptor for this object
     * 
     * @return com.ibm.ws.webservices.engine.description.TypeDesc
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc()
    {
        // Returns the shared static instance; changing it affects every serializer and
        // deserializer built later.
        return typeDesc;
    }

    /**
     * getSerializer
     * 
     * This method returns the serializer for this object
     * 
     * @param mechType The mechanism type of the serializer
     * @param _javaType The java type of the class
     * @param _xmlType The xml name of the object
     * @return The serializer for this type
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer( java.lang.String mechType,
    java.lang.Class _javaType, javax.xml.namespace.QName _xmlType )
    {
        // mechType is ignored; a new serializer sharing typeDesc is returned on every call.
        return new HostedResourceHandle_Ser( _javaType, _xmlType, typeDesc );
    }

    /**
     * getDeserializer
     * 
     * This method returns the deserializer for this object
     * 
     * @param mechType The mechanism type of the deserializer
     * @param _javaType The java type of the class
     * @param _xmlType The xml name of the object
     * @return The deserializer for this type
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer( java.lang.String mechType,
    java.lang.Class _javaType, javax.xml.namespace.QName _xmlType )
    {
        // mechType is ignored; a new deserializer sharing typeDesc is returned on every call.
        return new HostedResourceHandle_Deser( _javaType, _xmlType, typeDesc );
    }

    static Class hostedResourceHandleClass;

    /**
     * Wraps the checked exception so it can be called from a static field initializer.
     */
    static Class classForName( String name )
    {
        try
        {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

}
