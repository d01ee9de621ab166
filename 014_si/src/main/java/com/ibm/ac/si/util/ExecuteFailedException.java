package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception class to indicate that an executed command failed.
 */
public class ExecuteFailedException extends SIException {
    
    /**
     * ExecuteFailedException adds no state of its own; every constructor passes its arguments
     * unchanged to SIException.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * null constructor
     */
    public ExecuteFailedException()
    {
        // Leaves the class, method, message and key unset, exactly as the no-argument SIException
        // constructor does.
        super ();
    }
    
    /**
     * Calls superclass implementation
     */
    
    public ExecuteFailedException(Object errClass, String errMethod, String message, String key)
    {
        // The message is passed as text with no parent exception; key is the NLS key for the
        // failure.
        super (errClass, errMethod, message, key);
    }
    
    /**
     * Indicates that an exception occurred in the method specified, 
     * and that the nature of the exception is specified by the key and replacement string array.
     * @param errClass  the object that threw this exception
     * @param errMethod the method wherein the exception occured
     * @param message   the message describing the failure
     * @param key       the unique NLS key identifying the nature of the failure
     * @param replStr   replacement strings for the NLS message identified by 'key'
     */
    public ExecuteFailedException(Object errClass, String errMethod, String message, String key, String[] replStr)
    {
        // replStr supplies the strings filled into the NLS message chosen by key.
        super(errClass, errMethod, message, key, replStr);
    }
    
    /**
     * Indicates that the exception which occurred in the given class and method 
     * was thrown, possibly as a result of a previous exception from 'parent'.
     * 
     * @param errClass  the object that threw this exception
     * @param errMethod the method wherein the exception occured
     * @param parent    ptr to the parent exception which caused this exception, if any. use null to
     *                  indicate that there is no parent exception
     * @param key       the unique NLS key identifying the nature of the failure
     */
    public ExecuteFailedException(Object errClass, String errMethod, Throwable parent, String key)
    {
        // A null parent means the failure has no earlier cause.
        super(errClass, errMethod, parent, key);
    }
    
    /**
     * Indicates that the exception which occurred in the given class and method 
     * was thrown, possibly as a result of a previous exception from 'parent'.
     * 
     * @param errClass  the object that threw this exception
     * @param errMethod the method wherein the exception occured
     * @param parent    ptr to the parent exception which caused this exception, if any. use null to
     *                  indicate that there is no parent exception
     * @param key       the unique NLS key identifying the nature of the failure
     * @param replStr   replacement strings for the NLS message identified by key
     */
    public ExecuteFailedException(Object errClass, String errMethod, Throwable parent, String key, String[] replStr)
    {
        // Same as the four-argument parent form, plus replacement strings for the keyed message.
        super(errClass, errMethod, parent, key, replStr);
    }

}
