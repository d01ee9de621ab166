/*
 * Describes how SetHostedResourceInitialConfiguration maps to XML and acts as the factory for its
 * serializer and deserializer. A single static TypeDesc is filled by the static block when the
 * class is initialized. Every serializer and deserializer created here gets that same instance, so
 * a change to the field list affects both directions.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class SetHostedResourceInitialConfiguration_Helper {
    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(SetHostedResourceInitialConfiguration.class);

    public SetHostedResourceInitialConfiguration_Helper() {}

     /**
      * Returns the shared descriptor. Class initialization guarantees that the static block has
      * already added all six fields.
      */
     public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Each call builds a new serializer around the shared descriptor.
     */
    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        return new  SetHostedResourceInitialConfiguration_Ser(
            javaType, xmlType, typeDesc);
    }

    /**
     * Each call builds a new deserializer around the shared descriptor.
     */
    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new  SetHostedResourceInitialConfiguration_Deser(
            javaType, xmlType, typeDesc);
    }

    static {
        // Runs after the typeDesc initializer because static initializers run in source order, so
        // typeDesc is non-null here. Moving this block above that declaration would throw a
        // NullPointerException.
        FieldDesc field;

        // Each field pairs a bean property name with an element name in the HostsPT namespace and
        // an XML type. The six fields are added in the same order that the serializer writes its
        // elements.
        field = new  ElementDesc();
        field.setFieldName("endpointReference");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new  ElementDesc();
        field.setFieldName("requestID");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "requestID"));
        // The three object-valued fields use the schema's own complex types, while the other three
        // use XML Schema string.
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID"));
        typeDesc.addFieldDesc(field);

        field = new  ElementDesc();
        field.setFieldName("resourceIdentifier");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "resourceIdentifier"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourceIdentifier"));
        typeDesc.addFieldDesc(field);

        field = new  ElementDesc();
        field.setFieldName("artifact");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifact"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new  ElementDesc();
        field.setFieldName("artifactType");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "artifactType"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new  ElementDesc();
        field.setFieldName("variables");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "variables"));
        field.setXmlType(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "Variables"));
        typeDesc.addFieldDesc(field);
    }
}
