package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

/**
 * HostedResourceHandle_Deser
 * 
 * This class represents the deserializer for a hosted resource handle
 * element.
 */
public class HostedResourceHandle_Deser extends BeanDeserializer
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandle_Deser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:47";

    /**
     * HostedResourceHandle_Deser 
     * 
     * This method instantiates a new HostedResourceHandle_Deser object.
     * 
     * @param _javaType A java class
     * @param _xmlType  An xml qualified name
     * @param _typeDesc The type of the element desc
     */
    public HostedResourceHandle_Deser(
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType,
        com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc )
    {
        // Bean mapping is driven by the TypeDesc from HostedResourceHandle_Helper.
        super (_javaType, _xmlType, _typeDesc);
    }
}
