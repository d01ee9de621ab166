package com.ibm.ac.si.tpreg;

/**
 * Raised when an XML definition cannot be parsed; as a registration failure, a caller catching
 * TpregRegistrationFailedException also receives it.
 */
public class TpregRegistrationXMLParseException extends TpregRegistrationFailedException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

   /**
    * Creates an exception with an empty message.
    */

	public TpregRegistrationXMLParseException() {
		// Only this no-argument constructor is public, so code outside the package can create the
		// exception only without a message or cause.
		super();
	}


   /**
    * Creates an exception with a message.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param message       A message describing the error.
    * @param key           The key containing the message in the resource bundle.
    *
    */

	TpregRegistrationXMLParseException(Object errClass, String errMethod, String message, String key) {
		 // Other constructors are package-private and used by the registry implementation with
		 // parse-specific message keys.
		 super(errClass, errMethod, message, key);
	 }


   /**
    * Creates an exception with a message.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param message       A message describing the error.
    * @param key           The key containing the message in the resource bundle.
    * @param params        A String array representing the parameter values.
    *
    */

	TpregRegistrationXMLParseException(Object errClass, String errMethod, String message, String key, String params[]) {
		 super(errClass, errMethod, message, key, params);
	 }

   /**
    * Creates an exception with another exception chained to it.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param err           The parent exception.
    * @param key           The key containing the message in the resource bundle.
    *
    */

	TpregRegistrationXMLParseException(Object errClass, String errMethod, Throwable err, String key) {
		 // The parser, SAX or IO exception is chained here so the line and column detail of a SAX
		 // error is not lost.
		 super(errClass, errMethod, err, key);
	 }


   /**
    * Creates an exception with another exception chained to it.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param err           The parent exception.
    * @param key           The key containing the message in the resource bundle.
    * @param params        A String array representing the parameter values.
    *
    */

	TpregRegistrationXMLParseException(Object errClass, String errMethod, Throwable err, String key, String params[]) {
		 super(errClass, errMethod, err,  key, params);
	 }
}
