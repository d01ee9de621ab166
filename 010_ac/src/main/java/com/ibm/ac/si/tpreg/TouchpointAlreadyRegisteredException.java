package com.ibm.ac.si.tpreg;

/**
 * The TouchpointAlreadyRegisteredException is thrown to alert that a new touchpoint definition
 * is duplicate to an existing one.
 */
public class TouchpointAlreadyRegisteredException extends TpregFailedException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
	
	/** Default constructor.
	 */
	public TouchpointAlreadyRegisteredException()
	{
		 
	}
	
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     */
    TouchpointAlreadyRegisteredException(Object errClass, String errMethod, String message, String key) {
        super(errClass, errMethod, message, key);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     * @param params
     */
    TouchpointAlreadyRegisteredException(Object errClass, String errMethod, String message, String key, String[] params) {
        super(errClass, errMethod, message, key, params);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param err
     * @param key
     */
    TouchpointAlreadyRegisteredException(Object errClass, String errMethod, Throwable err, String key) {
        super(errClass, errMethod, err, key);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param err
     * @param key
     * @param params
     */
    TouchpointAlreadyRegisteredException(Object errClass, String errMethod, Throwable err, String key, String[] params) {
        super(errClass, errMethod, err, key, params);
    }
}
