package com.ibm.ac.si.tpreg;

/**
 * The ManageableResourceDefinitionException is thrown when the touchpoint registry is unable to
 * process a ManageableResouceDefinition (e.g. when retrieving it from the underlying directory)
 */
public class ManageableResourceDefinitionException extends TpregFailedException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
	
	/** Default constructor.
	 */
	public ManageableResourceDefinitionException() {
	}
	
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     */
    public ManageableResourceDefinitionException(Object errClass, String errMethod, String message, String key) {
        super(errClass, errMethod, message, key);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     * @param params
     */
    public ManageableResourceDefinitionException(Object errClass, String errMethod, String message, String key, String[] params) {
        super(errClass, errMethod, message, key, params);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param err
     * @param key
     */
    public ManageableResourceDefinitionException(Object errClass, String errMethod, Throwable err, String key) {
        super(errClass, errMethod, err, key);
    }
    /**
     * @param errClass
     * @param errMethod
     * @param err
     * @param key
     * @param params
     */
    public ManageableResourceDefinitionException(Object errClass, String errMethod, Throwable err, String key, String[] params) {
        super(errClass, errMethod, err, key, params);
    }
}
