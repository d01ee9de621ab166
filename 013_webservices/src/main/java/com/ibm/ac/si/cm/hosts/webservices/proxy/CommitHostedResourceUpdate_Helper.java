/*
 * Builds the engine's type description for CommitHostedResourceUpdate with three child elements in
 * the HostsPT namespace. endpointReference is typed as xsd:string, while requestID and
 * resourceIdentifier use the RequestID and ResourceIdentifier schema types. The serializer and
 * deserializer factories share this one static TypeDesc. Static fields and the static block run in
 * textual order, so typeDesc exists before any field is added.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class CommitHostedResourceUpdate_Helper {
    /**
     * Loads the bean class once and caches it. loadClass turns a ClassNotFoundException into
     * NoClassDefFoundError.
     */
    private static TypeDesc typeDesc = new TypeDesc(CommitHostedResourceUpdate_Helper.commitHostedResourceUpdateClass == null ? (CommitHostedResourceUpdate_Helper.commitHostedResourceUpdateClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate")) : CommitHostedResourceUpdate_Helper.commitHostedResourceUpdateClass);

    static {
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("endpointReference");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("requestID");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "requestID"));
        // The two nested fields are declared with HostsPT complex types rather than xsd:string.
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID"));
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("resourceIdentifier");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier"));
        typeDesc.addFieldDesc(field);
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
 
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // Each call makes a fresh serializer, and mechType is ignored.
        return new CommitHostedResourceUpdate_Ser(_javaType, _xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new CommitHostedResourceUpdate_Deser(_javaType, _xmlType, typeDesc);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * This field has no initializer, so the class cached during typeDesc creation survives the
     * rest of static initialization.
     */
    static Class commitHostedResourceUpdateClass;

}
