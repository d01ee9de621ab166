/*
 * Writes a RequestID bean as an element holding transaction_id and then operation_id, both typed
 * as XML Schema strings. serialize opens the element, addElements adds the two children, and the
 * element is then closed.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * Serializer class for RequestID.java
 */

public class RequestID_Ser extends
                           com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {

	/**
	 * Constructor Serializer for RequestID.java
	 */
	public RequestID_Ser(java.lang.Class javaType,
		javax.xml.namespace.QName elemQName,
		com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
		super(javaType, elemQName, typeDesc);
	}

	/**
	 * Simply convert one or more XML elements.
	 */
	public void serialize(javax.xml.namespace.QName qName,
		org.xml.sax.Attributes attributes, java.lang.Object value,
		com.ibm.ws.webservices.engine.encoding.SerializationContext context)
		throws java.io.IOException {
		context.startElement(qName, addAttributes(attributes, value, context));
		addElements(value, context);
		context.endElement();
	}

	/**
	 * Add attributes
	 */
	protected org.xml.sax.Attributes addAttributes(
		org.xml.sax.Attributes attributes, java.lang.Object value,
		com.ibm.ws.webservices.engine.encoding.SerializationContext context)
		throws java.io.IOException {
	  return attributes;
  }

  /**
   * Serialize the elements
   */

  protected void addElements(Object value,
	  com.ibm.ws.webservices.engine.encoding.SerializationContext context)
	  throws java.io.IOException {
	  RequestID bean = (RequestID)value;
	  javax.xml.namespace.QName elemQName;
	  java.lang.String textValue;

	  elemQName = QName_2_2;
	  textValue = bean.getTransaction_Id();
	  // Non-null text with no xsi:type request becomes a plain element. Otherwise
	  // context.serialize gets false as its fifth argument, where operation_id gets true, matching
	  // the minOccurs 0 setting for transaction_id in RequestID_Helper.
	  if (textValue != null && !context.shouldSendXSIType())
		  context.simpleElement(elemQName, null, textValue.toString());
	  else
		  context.serialize(elemQName, null, textValue, 
		                    QName_1_1, false, null);
		  // Despite the indentation, this and the next statements run after the if/else above for
		  // every bean, not only in its else branch.
		  elemQName = QName_2_3;
		  textValue = bean.getOperation_Id();
		  // Same branch choice as for transaction_id, but a null or xsi-typed value passes true to
		  // context.serialize.
		  if (textValue != null && !context.shouldSendXSIType())
		    context.simpleElement(elemQName, null, textValue.toString());
	  else
		  context.serialize(elemQName, null, textValue, 
		                    QName_1_1, true, null);
  }

  // Static QNames.
  public static final javax.xml.namespace.QName QName_2_3 =
	  com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.ibm.com/ac/si/schemas/HostsPT", "operation_id");
  public static final javax.xml.namespace.QName QName_1_1 =
	  com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.w3.org/2001/XMLSchema", "string");
  public static final javax.xml.namespace.QName QName_2_2 =
	  com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
			  "http://www.ibm.com/ac/si/schemas/HostsPT", "transaction_id");

}
