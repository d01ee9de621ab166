/*
 * Deserializer for GetManagedResourcePropertiesResponse that relies entirely on the engine's bean
 * deserializer, driven by the field metadata from GetManagedResourcePropertiesResponse_Helper.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class GetManagedResourcePropertiesResponse_Deser extends BeanDeserializer {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/GetManagedResourcePropertiesResponse_Deser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:41";

    /**
     * Constructor
     */
    public GetManagedResourcePropertiesResponse_Deser(
           Class javaType, QName xmlType, TypeDesc typeDesc) {
        // Passes the Java class, the XML type and the shared type description straight to the bean
        // deserializer.
        super(javaType, xmlType, typeDesc);
    }
}
