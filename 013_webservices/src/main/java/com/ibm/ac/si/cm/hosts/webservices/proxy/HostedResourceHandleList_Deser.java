package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

/**
 * HostedResourceHandleList_Deser
 * 
 * This class represents the deserializer for a hosted resource handle list
 * element.
 */
public class HostedResourceHandleList_Deser extends BeanDeserializer
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandleList_Deser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:45";

    /**
     * HostedResourceHandleList_Deser 
     * 
     * This method instantiates a new HostedResourceHandleList_Deser object.
     * 
     * @param _javaType A java class
     * @param _xmlType  An xml qualified name
     * @param _typeDesc The type of the element desc
     */
    public HostedResourceHandleList_Deser(
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType,
        com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc )
    {
        // Bean mapping is driven by the TypeDesc from HostedResourceHandleList_Helper.
        super (_javaType, _xmlType, _typeDesc);
    }

}
