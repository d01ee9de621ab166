package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

public class GetManagedResourceProperties_Ser
    extends BeanSerializer
{
    /**
     * Constructor
     *
     * @param _javaType The java type of the class
     * @param _xmlType  The xml name of the object
     * @param _typeDesc The type descriptor
     */
    public GetManagedResourceProperties_Ser(
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType,
        com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc )
    {
        super (_javaType, _xmlType, _typeDesc);
    }

    /**
     * Serialize an element
     *
     * @param  qName           Field qName
     * @param  attributes      Field attributes
     * @param  _value           Field _value
     * @param  context          Field context
     * @exception  IOException  Exception if io problem
     */
    public void serialize( javax.xml.namespace.QName qName,
                           org.xml.sax.Attributes attributes,
                           java.lang.Object _value,
                           com.ibm.ws.webservices.engine.encoding.SerializationContext context )
                           throws java.io.IOException
    {
        // Attributes must be computed before startElement because they are written with the
        // opening tag.
        context.startElement( qName, addAttributes( attributes, _value, context ) );

        // Child elements go between startElement and endElement; reordering would produce
        // malformed XML.
        addElements( _value, context );

        context.endElement();
    }

    /**
     * Serialize Attributes
     *
     * @param attr              Field attr
     * @param _value              Field _value
     * @param context           Field context
     * @return Attributes return attributes
     * @exception IOException Field IOException
     */
    protected org.xml.sax.Attributes addAttributes( org.xml.sax.Attributes attr, java.lang.Object _value, com.ibm.ws.webservices.engine.encoding.SerializationContext context )
        throws java.io.IOException
    {
        return attr;
    }

    /**
     * Serialize Elements
     *
     * @param _value              Field _value
     * @param context           Field context
     * @exception IOException Field IOException
     */
    protected void addElements( java.lang.Object _value, com.ibm.ws.webservices.engine.encoding.SerializationContext context )
        throws java.io.IOException
    {

        // Throws ClassCastException if the value is not a GetManagedResourceProperties.
        com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties getManagedResourceProperties = (com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties) _value;
        javax.xml.namespace.QName qName = QName_0_8;
        java.lang.String _endpointReference = getManagedResourceProperties.getEndpointReference();
        // A plain text element is written only when the value is present and no xsi:type is
        // required; a null value or a required type goes through the full serialize path, which
        // receives the null as is.
        if ( _endpointReference != null && !context.shouldSendXSIType() )
        {
            context.simpleElement( qName, null, _endpointReference.toString() );
        }
        else
        {
            context.serialize( qName, null, _endpointReference, QName_1_6, true, null );
        }

        qName = QName_0_27;
        java.lang.String[] _resourceProperty = getManagedResourceProperties.getResourceProperty();
        // A null array writes no ResourceProperty elements at all; an empty array writes none as
        // well.
        if ( _resourceProperty != null )
        {
            // Each array entry becomes its own repeated ResourceProperty element, in array order.
            for ( int i = 0; i < java.lang.reflect.Array.getLength( _resourceProperty ); i++ )
            {
                // Same rule per entry as for endpointReference: null entries or xsi:type output go
                // through context.serialize.
                if ( java.lang.reflect.Array.get( _resourceProperty, i ) != null && !context.shouldSendXSIType() )
                {
                    context.simpleElement( qName, null, java.lang.reflect.Array.get( _resourceProperty, i ).toString() );
                }
                else
                {
                    context.serialize( qName, null, java.lang.reflect.Array.get( _resourceProperty, i ), QName_1_6, true, null );
                }
            }
        }
    }

    // ------------------------------------------------------//
    // Static values

    public static final javax.xml.namespace.QName QName_0_27 = QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceProperty" );

    public static final javax.xml.namespace.QName QName_0_8 = QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference" );

    public static final javax.xml.namespace.QName QName_1_6 = QNameTable.createQName( "http://www.w3.org/2001/XMLSchema", "string" );

}
