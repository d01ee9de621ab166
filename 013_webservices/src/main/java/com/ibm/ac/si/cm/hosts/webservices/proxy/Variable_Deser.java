/*
 * Forwards only its Java type, XML type and TypeDesc to BeanDeserializer, so the two-field mapping
 * built by Variable_Helper decides how the name and value elements are read.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class Variable_Deser extends BeanDeserializer
{	
	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Sample Systems 2003, 2004";
	
	private static final String sccsId = 
		"1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/Variable_Deser.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:14";
	
	public Variable_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) 
	{
		super(javaType, xmlType, typeDesc);
	}
}
