/*
 * Builds, once per class load, the type metadata that maps ExecuteCheck's four bean properties to
 * XML elements, and hands that shared metadata to new ExecuteCheck_Ser and ExecuteCheck_Deser
 * instances on request. The two factory methods are how converters for this type are obtained, and
 * both depend on the static block having completed.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

public class ExecuteCheck_Helper {
    
    private static TypeDesc typeDesc;
    /**
     * Caches the resolved ExecuteCheck class; the static block looks it up by name only while this
     * is still null.
     */
    static Class executeCheckClass;
    
    static {
        typeDesc = new TypeDesc(executeCheckClass == null ? (executeCheckClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.ExecuteCheck")) : executeCheckClass);
        {
            // Each block declares one child element in the HostsPT namespace: the three text
            // properties as XML Schema strings, and variables as the schema's Variables complex
            // type.
            FieldDesc field = new ElementDesc();
            field.setFieldName("endpointReference");
            field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
            field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
            typeDesc.addFieldDesc(field);
        }
        {
            FieldDesc field = new ElementDesc();
            field.setFieldName("artifact");
            field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifact"));
            field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
            typeDesc.addFieldDesc(field);
        }
        {
            FieldDesc field = new ElementDesc();
            field.setFieldName("artifactType");
            field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType"));
            field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
            typeDesc.addFieldDesc(field);
        }
        {
            FieldDesc field = new ElementDesc();
            field.setFieldName("variables");
            field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "variables"));
            field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables"));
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
        // The mechanism type is ignored; every call builds a fresh serializer that shares the
        // single static type description.
        return 
          new  ExecuteCheck_Ser(_javaType, _xmlType, typeDesc);
    }
    
    
    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Follows the same pattern as getSerializer and produces a deserializer over the same
        // metadata.
        return 
          new ExecuteCheck_Deser(_javaType, _xmlType, typeDesc);
    }
    
    /**
     * Utility method to find class by name
     */
    static Class classForName(String className) {
        try {
            // A missing class is rethrown as NoClassDefFoundError. When this happens inside the
            // static block, class initialisation fails outright, and later uses of the helper fail
            // as well.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
}
