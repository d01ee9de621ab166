/*
 * Builds the type metadata that maps the ListHostedResources properties to XML elements, once,
 * when the class loads. The static block loads the bean class, then registers endpointReference,
 * hostedResourceType and filterExpression as xsd:string elements in one namespace. This is the
 * same order in which ListHostedResources_Ser writes them. getSerializer and getDeserializer pass
 * this single TypeDesc into each new serializer or deserializer they create.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class ListHostedResources_Helper
{
    /**
     * Assigned only in the static block and shared by every serializer and deserializer created
     * below.
     */
    private static TypeDesc typeDesc;

    static Class listHostedResourcesClass;

    static
    {
        Class cls;
        if (listHostedResourcesClass == null)
        {
            // The static field is still null when the class first initializes, so this branch
            // loads the bean class and caches it.
            cls = listHostedResourcesClass = loadClass("com.ibm.ac.si.cm.hosts.webservices.proxy.ListHostedResources");
        }
        else
        {
            cls = listHostedResourcesClass;
        }

        typeDesc = new TypeDesc(cls);

        FieldDesc field;

        // Each ElementDesc ties a bean property name to its XML element QName and xsd:string type;
        // the field name has to match the bean's getter and setter names.
        field = new ElementDesc();
        field.setFieldName("endpointReference");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "endpointReference"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("hostedResourceType");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "hostedResourceType"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("filterExpression");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "filterExpression"));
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
        return new ListHostedResources_Ser(_javaType, _xmlType, typeDesc);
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
        return new ListHostedResources_Deser(_javaType, _xmlType, typeDesc);
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing bean class fails
     * initialization of this helper.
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
