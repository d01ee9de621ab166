/*
 * Writes a CreateHostedResource as the elements RunProgram_Ser writes for it, then one force
 * element. Because addElements calls the superclass first, force always follows the inherited
 * fields.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * Same layout as RunProgram_Ser, plus a trailing force element.
 */
public class CreateHostedResource_Ser extends RunProgram_Ser {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public CreateHostedResource_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
        super.addElements(value, context);
        // Boolean.valueOf boxes the primitive flag for context.serialize. The boxed value is never
        // null, so force is passed on whether it is true or false.
        context.serialize(QName_0_24, null, Boolean.valueOf(((CreateHostedResource) value).isForce()),
            QName_1_25, true, null);
    }

    public static final QName QName_1_25 = QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "boolean");
    public static final QName QName_0_24 = QNameTable.createQName(
            "http://www.ibm.com/ac/si/schemas/HostsPT", "force");
}
