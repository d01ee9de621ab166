/*
 * Describes the XML form of AssignManager for the web services engine: a static TypeDesc lists its
 * two fields as xsd:string elements in the HostsPT namespace. The factory methods give that same
 * description to each new serializer and deserializer. Static initialization runs in textual
 * order, so typeDesc exists before the static block adds its fields.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class AssignManager_Helper {
    /**
     * Loads and caches the AssignManager class on first use. A missing class surfaces as
     * NoClassDefFoundError from loadClass.
     */
    private static TypeDesc typeDesc = new TypeDesc(AssignManager_Helper.assignManagerClass == null ? (AssignManager_Helper.assignManagerClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager")) : AssignManager_Helper.assignManagerClass);

    static {
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("endpointReference");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("manager");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "manager"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
 
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // Creates a new serializer on each call, all sharing the one static TypeDesc. mechType is
        // not used.
        return new AssignManager_Ser(_javaType, _xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new AssignManager_Deser(_javaType, _xmlType, typeDesc);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * This field has no initializer, so the value set while typeDesc was built is not reset when
     * static initialization reaches this line.
     */
    static Class assignManagerClass;

}
