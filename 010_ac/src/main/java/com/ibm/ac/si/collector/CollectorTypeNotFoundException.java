/*
 * Exception for a collector lookup that finds no collector of the requested type. Every
 * constructor passes its arguments unchanged to the matching CollectionFailedException
 * constructor, so the message key, tokens, originating object and method, and detail text or cause
 * are handled there. Callers can catch it on its own or as a CollectionFailedException.
 */
package com.ibm.ac.si.collector;

/**
* Collection failure raised when the requested collector type
* cannot be found.
*/
public class CollectorTypeNotFoundException extends CollectionFailedException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * Default constructor
	 */ 
	public CollectorTypeNotFoundException(){
		super();
	}
	public CollectorTypeNotFoundException(String key, String[] tokens)
	{
		super(key, tokens);
	}

	public CollectorTypeNotFoundException(Object errClass ,
			String errMethod ,
			String detailMsg,
			String key)
	{
		super(errClass,errMethod,detailMsg,key);
	}

	public CollectorTypeNotFoundException(Object errClass ,
			String errMethod ,
			String detailMsg,
			String key,
			String []  tokens)
	{
		super(errClass,errMethod,detailMsg,key,tokens);
	}

	public CollectorTypeNotFoundException(Object errClass ,
			String errMethod ,
			Throwable cause,
			String key)
	{
		super(errClass,errMethod,cause,key);
	}

	public CollectorTypeNotFoundException(Object errClass ,
			String errMethod ,
			Throwable cause,
			String key,
			String [] tokens)
	{
		super(errClass,errMethod,cause,key,tokens);
	}
}
