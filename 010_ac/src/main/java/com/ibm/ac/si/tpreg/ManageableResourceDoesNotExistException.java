package com.ibm.ac.si.tpreg;

/**
 * The ManageableResourceDoesNotExistException is thrown when the Registry is looked up by ManageableResourceID
 * and no such ManageableResourceID exists.
 */
public class ManageableResourceDoesNotExistException extends TpregFailedException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
	/** Default constructor.
	 */
	public ManageableResourceDoesNotExistException() {
	}
	
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     */
    public ManageableResourceDoesNotExistException(Object errClass, String errMethod, String message, String key) {
        super(errClass, errMethod, message, key);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     * @param params
     */
    public ManageableResourceDoesNotExistException(Object errClass, String errMethod, String message, String key, String[] params) {
        super(errClass, errMethod, message, key, params);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param err
     * @param key
     */
    public ManageableResourceDoesNotExistException(Object errClass, String errMethod, Throwable err, String key) {
        super(errClass, errMethod, err, key);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param err
     * @param key
     * @param params
     */
    public ManageableResourceDoesNotExistException(Object errClass, String errMethod, Throwable err, String key, String[] params) {
        super(errClass, errMethod, err, key, params);
    }
}
