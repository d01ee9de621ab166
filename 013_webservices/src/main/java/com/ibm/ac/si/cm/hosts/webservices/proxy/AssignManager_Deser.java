/*
 * Deserializer for AssignManager that adds nothing to BeanDeserializer. The TypeDesc that
 * AssignManager_Helper passes in drives all field mapping.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class AssignManager_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public AssignManager_Deser(java.lang.Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

}
