/*
 * Builds the type metadata for UpdateHostedResource once, during class initialization, and hands
 * it to each serializer and deserializer it creates. The typeDesc field initializer runs first and
 * loads the bean class by name. The static block then adds one element descriptor per bean
 * property, so getTypeDesc, getSerializer and getDeserializer all see a fully populated
 * description. Each factory call returns a new object, but every one of them shares the same
 * TypeDesc.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class UpdateHostedResource_Helper {
    /**
     * Declared before typeDesc, so it is still null when typeDesc is initialized and classForName
     * runs the first time.
     */
    static Class updateHostedResourceClass;

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc((updateHostedResourceClass == null) ? 
            (updateHostedResourceClass = 
                classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.UpdateHostedResource")) : 
            updateHostedResourceClass);

    static {
        // Descriptors are added in the same order the serializer writes its child elements. Each
        // fieldName names a bean property of UpdateHostedResource, the XML name is the element,
        // and the XML type is that element's schema type.
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("endpointReference");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("requestID");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "requestID"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID"));
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("resourceIdentifier");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier"));
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("artifact");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifact"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("artifactType");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("variables");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "variables"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables"));
        typeDesc.addFieldDesc(field);
        
        field = new ElementDesc();
        field.setFieldName("undoable");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "undoable"));
        // The only property typed as XML Schema boolean, matching the bean's primitive flag.
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean"));
        typeDesc.addFieldDesc(field);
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
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        // Built from the given Java and XML types plus the shared typeDesc that the static block
        // filled in.
        return 
          new UpdateHostedResource_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new UpdateHostedResource_Deser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so this
     * method can be called from a static field initializer. If the bean class is missing,
     * initialization of this helper fails with that error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
