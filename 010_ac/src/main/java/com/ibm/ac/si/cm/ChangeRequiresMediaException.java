package com.ibm.ac.si.cm;

/**
 * This exception is thrown if the operation cannot be performed because the implied modul
 * was not provided on the request.
 * 
 */
public class ChangeRequiresMediaException extends ChangeException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
 
    ChangeRequiresMediaException(){
        // No message, method or key is passed to the superclass.
        super();
    }
    
    ChangeRequiresMediaException(String msg) {
        // A plain message is wrapped with the class name as the error class, "unknown" as the
        // method and the generic "basic_java_exception_caught" key.
        super(new String("com.ibm.ac.si.cm.ChangeRequiresMediaException"),
        		"unknown",
                msg,
                "basic_java_exception_caught");
    }

    /**
     * ChangeRequiresMediaException Constructor with just error key
     * @param key uniquely identifies this error message in the 
     * properties file.
     */
    ChangeRequiresMediaException(Object errClass, 
                          String errMethod,
                          String message, 
                          String key) {
        // The constructors are package-private, so only this package can throw this exception.
        super(errClass, errMethod, message, key);
    }

    /**
     * ChangeRequiresMediaException Constructor
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    ChangeRequiresMediaException(Object errClass, 
                          String errMethod,
                          String message, 
                          String key,
                          String[] params) {
        // The params are inserted into the message that the key looks up.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * ChangeRequiresMediaException Constructor with just error key
     * @param key uniquely identifies this error message in the properties file.
     */
    ChangeRequiresMediaException(Object errClass,
                          String errMethod,
                          Throwable parent, 
                          String key) {
        // The parent throwable is passed on as the cause.
        super(errClass, errMethod, parent, key);
    }

    /**
     * ChangeRequiresMediaException Constructor
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    ChangeRequiresMediaException(Object errClass,
                          String errMethod,
                          Throwable parent, 
                          String key,
                          String[] params) {

        super(errClass, errMethod, parent, key, params);
    }

}
