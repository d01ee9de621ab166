package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * HostedResourceHandleList_Ser
 * 
 * This class represents the serializer for a hosted resource handle list
 * element.
 */
public class HostedResourceHandleList_Ser extends BeanSerializer
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandleList_Ser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:47";

    /**
     * HostedResourceHandleList_Ser 
     * 
     * This method instantiates a new HostedResourceHandleList_Ser object.
     * 
     * @param _javaType A java class
     * @param _xmlType  An xml qualified name
     * @param _typeDesc The type of the element desc
     */
    public HostedResourceHandleList_Ser(
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType,
        com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc )
    {
        super (_javaType, _xmlType, _typeDesc);
    }

    /**
     * serialize 
     * 
     * This method serializes the input object
     * 
     * @param elemQName The xml element name to serialize
     * @param attributes The attributes
     * @param value The object to serialize
     * @param context The serialization context
     */
    public void serialize( javax.xml.namespace.QName elemQName,
                           org.xml.sax.Attributes attributes,
                           java.lang.Object value,
                           SerializationContext context )
        throws java.io.IOException
    {
        // Attributes must be computed before startElement because they are written with the
        // opening tag.
        context.startElement( elemQName, addAttributes( attributes, value, context ) );

        addElements( value, context );

        // Closes the element opened above; every startElement needs exactly one endElement.
        context.endElement();
    }

    /**
     * Serialize Attributes
     *
     * @param attr              Field attr
     * @param value              Field value
     * @param context           Field context
     * @return Attributes return attributes
     * @exception IOException Field IOException
     */
    protected org.xml.sax.Attributes addAttributes( org.xml.sax.Attributes attr, java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context )
        throws java.io.IOException
    {
        return attr;
    }

    /**
     * Serialize Elements
     *
     * @param value              Field value
     * @param context           Field context
     * @exception IOException Field IOException
     */
    protected void addElements( java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context )
        throws java.io.IOException
    {

        // Throws ClassCastException if the value is not a HostedResourceHandleList.
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList hostedResourceHandleList =
            ( com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList ) value;
        javax.xml.namespace.QName elementName = QName_0_0;
        com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle[] hostedResourceHandle =
            hostedResourceHandleList.getHostedResourceHandle();
        // A null array writes no child elements.
        if ( hostedResourceHandle != null )
        {
            for ( int i = 0; i < java.lang.reflect.Array.getLength( hostedResourceHandle ); i++ )
            {
                // Every entry, null ones included, goes through the full serialize path with the
                // HostedResourceHandle type, one repeated element per entry in array order.
                context.serialize( elementName,
                                   null,
                                   java.lang.reflect.Array.get( hostedResourceHandle, i ),
                                   QName_0_1,
                                   true,
                                   null );
            }
        }
    }

    // ------------------------------------------------------//
    // Static values

    public static final javax.xml.namespace.QName QName_0_1 =
        QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "HostedResourceHandle" );

    public static final javax.xml.namespace.QName QName_0_0 =
        QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "hostedResourceHandle" );

}
