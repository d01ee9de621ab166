package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * HostedResourceHandleList_Helper.java
 * 
 * This class represents the helper for a hosted resource handle list
 * element.
 */
public class HostedResourceHandleList_Helper
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandleList_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:46";

    /**
     * The class object is cached in a static field so it is looked up by name only once; failure
     * surfaces as NoClassDefFoundError when this class is initialized.
     */
    private static com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(HostedResourceHandleList_Helper.hostedResourceHandleListClass == null ? (HostedResourceHandleList_Helper.hostedResourceHandleListClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList")) : HostedResourceHandleList_Helper.hostedResourceHandleListClass);

    static
    {
        // Repeated element of the complex HostedResourceHandle type, mapped onto the array field
        // hostedResourceHandle.
        com.ibm.ws.webservices.engine.description.ElementDesc elemField =
            new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName( "hostedResourceHandle" );
        elemField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "hostedResourceHandle" ) );
        // The element type name differs from the element name only by its capital first letter;
        // the serializer's QName_0_1 and QName_0_0 must match these spellings.
        elemField.setXmlType( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "HostedResourceHandle" ) );
        // Allows zero occurrences, so an empty list is valid in the schema.
        elemField.setMinOccursIs0( true );
        typeDesc.addFieldDesc( elemField );
    }

    /**
     * HostedResourceHandleList_Helper 
     * 
     * This method instantiates a new HostedResourceHandleList_Helper object.
     */
    public HostedResourceHandleList_Helper()
    {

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
        // Returns the shared static instance used by all serializers and deserializers of this
        // type.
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
        return new HostedResourceHandleList_Ser( _javaType, _xmlType, typeDesc );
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
        return new HostedResourceHandleList_Deser( _javaType, _xmlType, typeDesc );
    }

    static Class hostedResourceHandleListClass;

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
