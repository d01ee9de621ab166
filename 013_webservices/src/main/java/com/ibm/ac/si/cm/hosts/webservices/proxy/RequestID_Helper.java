/*
 * Builds the shared type metadata for RequestID and hands it to each RequestID serializer and
 * deserializer it creates. It follows the same static-initialization order as
 * RepairHostedResource_Helper: the class is looked up into requestIDClass while typeDesc is built,
 * then the static block adds the two element descriptors.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;

/**
 * RequestID_Helper.java
 */
public class RequestID_Helper {

    private static TypeDesc typeDesc =
		                            new TypeDesc(
		                                        RequestID_Helper.requestIDClass == null
		                                                               ? (RequestID_Helper.requestIDClass = classForName(
		                                                               "com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID"))
		                                                               : RequestID_Helper.requestIDClass);
    static Class requestIDClass;

    static {
	    com.ibm.ws.webservices.engine.description.FieldDesc field;
	    field = new com.ibm.ws.webservices.engine.description.ElementDesc();
	    // The Java property is transaction_Id but the XML element is transaction_id in lower case;
	    // this descriptor is what links the two, so renaming either side needs a matching change
	    // here.
	    field.setFieldName("transaction_Id");
			  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.ibm.com/ac/si/schemas/HostsPT", "transaction_id"));
		  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.w3.org/2001/XMLSchema", "string"));
			  // transaction_id may be omitted.
		  field.setMinOccursIs0(true);
		  typeDesc.addFieldDesc(field);
		  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
		  // Same case mapping as above. No minOccurs 0 call is made for this element, and
		  // RequestID_Ser likewise passes true rather than false when writing it.
		  field.setFieldName("operation_Id");
			  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.ibm.com/ac/si/schemas/HostsPT", "operation_id"));
		  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.w3.org/2001/XMLSchema", "string"));
		  typeDesc.addFieldDesc(field);
    }

	public RequestID_Helper() {
  }

  /**
   * Return type metadata object
   */
  public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
	  return typeDesc;
  }

  /**
   * Get Custom Serializer
   */
  public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
	  java.lang.String mechType, java.lang.Class _javaType,
	  javax.xml.namespace.QName _xmlType) {
	  // mechType is unused; each call builds a new serializer over the one shared typeDesc.
	  return new RequestID_Ser(_javaType, _xmlType, typeDesc);
  }

  /**
   * Get Custom Deserializer
   */
  public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
	  java.lang.String mechType, java.lang.Class _javaType,
	  javax.xml.namespace.QName _xmlType) {
	  return new RequestID_Deser(_javaType, _xmlType, typeDesc);
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
