/*
 * Reads HostsException beans from XML and inherits all of that behavior from BeanDeserializer.
 * HostsException_Helper.getDeserializer creates it with the shared TypeDesc that lists the type
 * and exceptionString fields.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

public class HostsException_Deser
    extends BeanDeserializer
{

    private static final java.lang.String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final java.lang.String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostsException_Deser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:57";

    /**
     * Constructor
     *
     * @param _javaType
     * @param _xmlType
     * @param _typeDesc
     */
    public HostsException_Deser(
        java.lang.Class _javaType, 
        javax.xml.namespace.QName _xmlType, 
        TypeDesc _typeDesc)
    {
        // Adds nothing beyond handing its arguments to BeanDeserializer.
        super(_javaType, _xmlType, _typeDesc);
    }

}
