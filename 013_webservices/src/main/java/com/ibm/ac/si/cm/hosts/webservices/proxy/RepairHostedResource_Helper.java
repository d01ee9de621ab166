/*
 * Builds, once per class load, the type metadata that ties each RepairHostedResource property to
 * its HostsPT element name and schema type. It hands that one shared TypeDesc to every serializer
 * and deserializer it creates. The static block fills the descriptor after typeDesc is
 * constructed, so callers of getTypeDesc, getSerializer and getDeserializer see all seven fields
 * once the class is initialized.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 * Helper class used by the serializers and deserializers for the object.
 */
public class RepairHostedResource_Helper
{
    /**
     * This is the first static initializer to run, so the class field below is still null and the
     * ternary takes the lookup branch, storing the looked-up class in that field.
     */
    private static TypeDesc typeDesc =
        new TypeDesc(RepairHostedResource_Helper.repairHostedResourceClass == null ? (RepairHostedResource_Helper.repairHostedResourceClass = classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.RepairHostedResource")) : RepairHostedResource_Helper.repairHostedResourceClass);
    /**
     * Declared without an initializer, so the Class stored while typeDesc was being built is not
     * reset when class initialization reaches this line.
     */
    static Class repairHostedResourceClass;

    static {
        // Adds one ElementDesc per property, in the same order that RepairHostedResource_Ser
        // writes the elements. requestID, resourceIdentifier and variables take HostsPT complex
        // types. The other four take XML Schema string or boolean.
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
        field.setFieldName("force");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "force"));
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
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // Each call builds a new serializer, and all of them share the one typeDesc; mechType is
        // not used.
        return new RepairHostedResource_Ser(_javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        // Same pattern as getSerializer, with mechType ignored here too.
        return new RepairHostedResource_Deser(_javaType, _xmlType, typeDesc);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error so the lookup can be used in
            // a static field initializer, where a checked exception is not allowed; a missing
            // class then fails initialization of this helper.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
