package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 * Reads the variable elements into the array, driven by the TypeDesc of Variables_Helper.
 */
public class Variables_Deser extends BeanDeserializer
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * There are no overrides: the inherited bean deserializer fills the variable array from the
     * TypeDesc it is given.
     */
    public Variables_Deser( Class javaType, QName xmlType, TypeDesc typeDesc )
    {
        super( javaType, xmlType, typeDesc );
    }
}
