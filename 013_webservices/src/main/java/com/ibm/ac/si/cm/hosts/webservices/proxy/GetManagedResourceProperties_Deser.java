package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

/**
 * Deserializer for GetManagedResourceProperties; all element mapping comes from the TypeDesc
 * passed in, so field changes belong in the helper, not here.
 */
public class GetManagedResourceProperties_Deser
    extends BeanDeserializer
{
    /**
     * Constructor
     *
     * @param _javaType The java type of the class
     * @param _xmlType  The xml name of the object
     * @param _typeDesc The type descriptor
     */
    public GetManagedResourceProperties_Deser(
        java.lang.Class _javaType,
        javax.xml.namespace.QName _xmlType,
        com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc )
    {
        super (_javaType, _xmlType, _typeDesc);
    }

}
