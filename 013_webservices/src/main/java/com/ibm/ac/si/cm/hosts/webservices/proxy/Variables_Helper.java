/*
 * Builds once, at class load, the TypeDesc that maps the variable field of Variables to HostsPT
 * variable elements of type Variable. It hands out a serializer and a deserializer that both work
 * from that one shared descriptor.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 * Holds the field metadata for Variables and hands out its serializer and deserializer.
 */
public class Variables_Helper
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static TypeDesc typeDesc = new TypeDesc( Variables.class );

    static
    {
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName( "variable" );
        elemField.setXmlName( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "variable" ) );
        elemField.setXmlType( QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "Variable" ) );
        // Marks the element optional, so a Variables may carry no variable elements.
        elemField.setMinOccursIs0( true );
        typeDesc.addFieldDesc( elemField );
    }

    public static TypeDesc getTypeDesc()
    {
        return typeDesc;
    }

    /**
     * mechType is ignored; each call returns a new serializer sharing the one static typeDesc.
     */
    public static Serializer getSerializer( String mechType, Class _javaType, QName _xmlType )
    {
        return new Variables_Ser( _javaType, _xmlType, typeDesc );
    }

    public static Deserializer getDeserializer( String mechType, Class _javaType, QName _xmlType )
    {
        // Same for reading: a new Variables_Deser per call, on the same descriptor.
        return new Variables_Deser( _javaType, _xmlType, typeDesc );
    }
}
