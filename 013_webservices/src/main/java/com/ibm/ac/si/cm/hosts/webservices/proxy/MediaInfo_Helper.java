/*
 * Builds the type metadata for MediaInfo, once, in a static initializer. The initializer loads the
 * bean class and registers its single fileID property as an xsd:string element, then supplies the
 * metadata to each new MediaInfo_Ser and MediaInfo_Deser. This element uses a different namespace
 * from the ListHostedResources elements. MediaInfo_Ser writes the same element QName, so a change
 * here should be mirrored there.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class MediaInfo_Helper
{
   private static final String COPYRIGHT_NOTICE =
	   "(C)Copyright Example Corp. 2003, 2004";
   
	private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/MediaInfo_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:03";
	
	/**
	 * Assigned only in the static block and shared by all serializers and deserializers created
	 * below.
	 */
	private static TypeDesc typeDesc;

    static Class mediaInfoClass;

    static
    {
        Class cls;
        if (mediaInfoClass == null)
        {
            // The static field is still null when the class first initializes, so the bean class
            // is loaded and cached here.
            cls = mediaInfoClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.MediaInfo");
        }
        else
        {
            cls = mediaInfoClass;
        }

        typeDesc = new TypeDesc(cls);

        FieldDesc field;

        // Maps the fileID property to its element QName and xsd:string type; the field name must
        // match the bean's accessor names.
        field = new ElementDesc();
        field.setFieldName("fileID");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "fileID"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    }

    /**
     * Return type meta data object
     */
    public static TypeDesc getTypeDesc()
    {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
            String mechType,
            Class _javaType,
            QName _xmlType)
    {
        // mechType is ignored; each call returns a new serializer that shares the static typeDesc.
        return new MediaInfo_Ser(_javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
            String mechType,
            Class _javaType,
            QName _xmlType)
    {
        // mechType is ignored; each call returns a new deserializer that shares the static
        // typeDesc.
        return new MediaInfo_Deser(_javaType, _xmlType, typeDesc);
    }

    /**
     * A missing class surfaces as NoClassDefFoundError, so this helper fails to initialize.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
