/*
 * Holds the type metadata for Variable and creates its serializer and deserializer. The bean class
 * is loaded by name while typeDesc is initialized. The static block then adds the name and value
 * element descriptors, both XML Schema strings in the HostsPT namespace. Every serializer and
 * deserializer returned shares that single TypeDesc.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class Variable_Helper 
{
	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Sample Systems 2003, 2004";
	
	private static final String sccsId = 
		"1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/Variable_Helper.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:15";

    /**
     * Declared before typeDesc, so it is null at that point; Class.forName runs once and its
     * result is stored here.
     */
    static Class variableClass;

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc((variableClass == null) ? 
            (variableClass = 
                classForName("com.ibm.ac.si.cm.hosts.webservices.proxy.Variable")) : 
            variableClass);

    static 
    {
        FieldDesc field;
        field = new ElementDesc();
        field.setFieldName("name");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "name"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new ElementDesc();
        field.setFieldName("value");
        field.setXmlName(QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "value"));
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    }

    /**
     * Return type metadata object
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
        // Returns a new serializer on each call, all of them sharing the static typeDesc.
        return 
          new Variable_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) 
    {
        return 
          new Variable_Deser(
            _javaType, _xmlType, typeDesc);
    }

    static Class classForName(String className) 
    {
        try 
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) 
        {
            // Rethrown as an Error so the call can sit in a static initializer; if the Variable
            // class is missing, this helper's class initialization fails.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
