/*
 * Writes a Variables bean as one element holding a child variable element per array entry, each
 * typed HostsPT Variable. serialize opens the element, addElements emits the children through the
 * context, then the element is closed.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes each variable as a variable element of type Variable.
 */
public class Variables_Ser extends BeanSerializer
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public Variables_Ser( Class javaType, QName xmlType, TypeDesc typeDesc )
    {
        super( javaType, xmlType, typeDesc );
    }

    public void serialize( QName name, Attributes attributes, Object value, SerializationContext context )
        throws IOException
    {
        // Attributes must be settled before startElement, since the start tag is written with
        // them; addAttributes adds none of its own.
        context.startElement( name, addAttributes( attributes, value, context ) );
        addElements( value, context );
        context.endElement();
    }

    protected Attributes addAttributes( Attributes attributes, Object value, SerializationContext context )
        throws IOException
    {
        return attributes;
    }

    protected void addElements( Object value, SerializationContext context ) throws IOException
    {
        Variable[] variable = ( ( Variables ) value ).getVariable();
        // A null array yields an empty element; otherwise each entry is handed to the context in
        // array order.
        for ( int i = 0; variable != null && i < variable.length; i++ )
        {
            context.serialize( QName_0_0, null, variable[i], QName_0_1, true, null );
        }
    }

    /**
     * These QNames are shared by every instance; QName_0_1 is the child type, QName_0_0 the child
     * element name.
     */
    public static final QName QName_0_1 =
        QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "Variable" );

    public static final QName QName_0_0 =
        QNameTable.createQName( "http://www.ibm.com/ac/si/schemas/HostsPT", "variable" );
}
