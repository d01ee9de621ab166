package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.SIRuntimeException;

/**
 * This exception is thrown if there is something wrong in the
 * change management action.
 * 
 * @ibm-api
 */
public class ChangeRuntimeException extends SIRuntimeException {
     static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructs a new <code>ChangeRuntimeException</code>.
     */
    public ChangeRuntimeException() {
        // No message, method or key is passed to the superclass.
        super();
    }
    
    /**
     * ChangeRuntimeException Constructor with just error key
     *
     * @param key uniquely identifies this error message in the 
     * properties file.
     */
    public ChangeRuntimeException(Object errClass, 
                          String errMethod,
                          String message, 
                          String key) {
        // The key selects the message text in the properties file, and the plain message is passed
        // along with it.
        super(errClass, errMethod, message, key);
    }

    /**
     * ChangeRuntimeException Constructor
     *
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    public ChangeRuntimeException(Object errClass, 
                          String errMethod,
                          String message, 
                          String key,
                          String[] params) {
        // The params are inserted into the keyed message at the places it marks.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * ChangeRuntimeException Constructor with just error key
     * @param key uniquely identifies this error message in the properties file.
     */
    public ChangeRuntimeException(Object errClass,
                            String errMethod,
                            Throwable parent, 
                            String key) {
        // The parent throwable is passed on, which keeps the original cause.
        super(errClass, errMethod, parent, key);
    }

    /**
     * ChangeRuntimeException Constructor
     *
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    public ChangeRuntimeException(Object errClass, 
                            String errMethod,
                            Throwable parent, 
                            String key,
                            String[] params) {

        super(errClass, errMethod, parent, key, params);
    }

}
