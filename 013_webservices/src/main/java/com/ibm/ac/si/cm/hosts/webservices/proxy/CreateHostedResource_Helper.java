/*
 * Builds the field metadata of the CreateHostedResource bean once, when the class is loaded, and
 * gives that same TypeDesc to every serializer and deserializer it creates. Class initialisation
 * runs the static block before getTypeDesc, getSerializer or getDeserializer can hand typeDesc
 * out, so callers always see all six fields.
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
 * Holds the field metadata for CreateHostedResource and hands out its serializer and deserializer.
 */
public class CreateHostedResource_Helper {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * One instance is shared by all serializers and deserializers made here, so any change to it
     * affects all of them.
     */
    private static TypeDesc typeDesc = new TypeDesc(CreateHostedResource.class);

    static {
        // Each row holds the field name, then the namespace and local name of its XML type. Rows
        // are added in this order, so force is the last field, after the five fields that
        // CreateHostedResource shares with RunProgram.
        String[][] fields = {
            {"endpointReference", "http://www.w3.org/2001/XMLSchema", "string"},
            {"requestID", "http://www.ibm.com/ac/si/schemas/HostsPT", "RequestID"},
            {"artifact", "http://www.w3.org/2001/XMLSchema", "string"},
            {"artifactType", "http://www.w3.org/2001/XMLSchema", "string"},
            {"variables", "http://www.ibm.com/ac/si/schemas/HostsPT", "Variables"},
            {"force", "http://www.w3.org/2001/XMLSchema", "boolean"}};
        for (int i = 0; i < fields.length; i++) {
            FieldDesc field = new ElementDesc();
            field.setFieldName(fields[i][0]);
            // The element name is always the field name in the HostsPT namespace, whatever
            // namespace the field's type comes from.
            field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", fields[i][0]));
            field.setXmlType(QNameTable.createQName(fields[i][1], fields[i][2]));
            typeDesc.addFieldDesc(field);
        }
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is not used; each call returns a new serializer bound to the shared typeDesc.
     */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        return new CreateHostedResource_Ser(_javaType, _xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new CreateHostedResource_Deser(_javaType, _xmlType, typeDesc);
    }
}
