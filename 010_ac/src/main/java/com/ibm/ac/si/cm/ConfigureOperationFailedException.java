package com.ibm.ac.si.cm;

/**
 * This exception is thrown if the report change configuration operation failed..
 * 
 */

public class ConfigureOperationFailedException extends OperationException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
 
    public ConfigureOperationFailedException() {
        // No message, method or key is passed to the superclass.
        super();
    }
    
    /**
     * ConfigureOperationFailedException Constructor with just error key
     * @param key uniquely identifies this error message in the 
     * properties file.
     */
    public ConfigureOperationFailedException(Object errClass, 
                                             String errMethod,
                                             String message, 
                                             String key) {
        // The key selects the message text in the properties file.
        super(errClass, errMethod, message, key);
    }

    /**
     * ConfigureOperationFailedException Constructor
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    public ConfigureOperationFailedException(Object errClass, 
                                       String errMethod,
                                       String message, 
                                       String key,
                                       String[] params) {
        // The params are inserted into the keyed message.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * ConfigureOperationFailedException Constructor with just error key
     * @param key uniquely identifies this error message in the properties file.
     */
    public ConfigureOperationFailedException(Object errClass,
                                       String errMethod,
                                       Throwable parent, 
                                       String key) {
        // The parent throwable is passed on as the cause.
        super(errClass, errMethod, parent, key);
    }

    /**
     * ConfigureOperationFailedException Constructor
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    public ConfigureOperationFailedException(Object errClass,
                                 String errMethod,
                                 Throwable parent, 
                                 String key,
                                 String[] params) {

        super(errClass, errMethod, parent, key, params);
    }

}
