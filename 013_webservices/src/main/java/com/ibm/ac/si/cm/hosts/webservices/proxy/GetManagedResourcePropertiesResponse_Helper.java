/*
 * Builds once, when the class loads, the type description for
 * GetManagedResourcePropertiesResponse, and gives it to each new serializer or deserializer that
 * the factory methods create. The description has a single element: the resourcePropertyValue bean
 * property, written in the HostsPT namespace as XML Schema strings.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

public class GetManagedResourcePropertiesResponse_Helper {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/GetManagedResourcePropertiesResponse_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:41";

    private static TypeDesc typeDesc;
    /**
     * Holds the response class once it is resolved; the static block looks it up by name only
     * while this is null.
     */
    static Class responseClass;
    static {
        typeDesc = new TypeDesc(responseClass == null ? (responseClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse")) : responseClass);
        {
            FieldDesc field = new ElementDesc();
            // The Java property name starts in lower case while its XML element,
            // ResourcePropertyValue, starts in upper case, and that element name matches the one
            // the serializer writes.
            field.setFieldName("resourcePropertyValue");
            field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourcePropertyValue"));
            field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
            typeDesc.addFieldDesc(field);
        }
    }
    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           java.lang.String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; each call returns a new instance over the shared description.
        return
          new GetManagedResourcePropertiesResponse_Ser(_javaType, _xmlType, typeDesc);
    }
    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           java.lang.String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        return
          new GetManagedResourcePropertiesResponse_Deser(_javaType, _xmlType, typeDesc);
    }
    /**
     * Utility method to find class by name
     */
    static Class classForName(String className) {
        try {
            // A missing class becomes NoClassDefFoundError, which fails class initialisation when
            // it is raised from the static block.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
