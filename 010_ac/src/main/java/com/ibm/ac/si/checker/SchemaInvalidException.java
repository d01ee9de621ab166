package com.ibm.ac.si.checker;

/**
 * An exception class to represent the case where the deployment descriptor
 * was not valid according to the schema. A detail error message is required
 * as a parameter in one of the constructors.
 */


public class SchemaInvalidException extends InvalidDescriptorException {

	/** Version and copyright */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


	/** 
	 * Construct an exception with these parameters. 
	 */
	public SchemaInvalidException(Object errClass, String errMethod, String message, String key){
		// Each constructor passes its arguments unchanged to InvalidDescriptorException; key and
		// params are forwarded with the message.
		super(errClass, errMethod,message,key);
	}

	/**
	 * Construct an exception with these parameters. 
	 */
	public SchemaInvalidException(Object errClass, String errMethod, String message, String key, String[] params){
		super(errClass, errMethod,message,key,params);
	}

	/** 
	 * Construct an exception with these parameters. 
	 */
	public SchemaInvalidException(Object errClass, String errMethod, Throwable parent, String key){
		// This form wraps an underlying cause instead of a message.
		super(errClass, errMethod,parent,key);
	}

}
