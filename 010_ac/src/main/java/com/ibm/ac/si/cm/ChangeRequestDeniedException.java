package com.ibm.ac.si.cm;

/**
 * This exception is thrown if the change request was not allowed to be processed.
 * 
 */
public class ChangeRequestDeniedException extends ChangeException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
 
    /**
     * Constructs a new <code>ChangeRequestDeniedException</code>.
     */
    ChangeRequestDeniedException() {
        // No message, method or key is passed to the superclass.
        super();
    }
    
    /**
     * Constructs a new <code>ChangeRequestDeniedException</code> that is identified by
     * <code>message</code>.
     */
    ChangeRequestDeniedException(String msg) {
        // A plain message is wrapped with this class's file name as the error class, an empty
        // method name and the generic "basic_java_exception_caught" key.
        super(new String("com.ibm.ac.si.cm.ChangeRequestDeniedException.java"),
              "", 
              msg , 
              "basic_java_exception_caught");
    }

    /**
     * ChangeRequestDeniedException Constructor with just error key
     * @param key uniquely identifies this error message in the 
     * properties file.
     */
    ChangeRequestDeniedException(Object errClass, 
                                 String errMethod,
                                 String message, 
                                 String key) {
        // All constructors are package-private, so only code in this package can create this
        // exception.
        super(errClass, errMethod, message, key);
    }

    /**
     * ChangeRequestDeniedException Constructor
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    ChangeRequestDeniedException(Object errClass, 
                                 String errMethod,
                                 String message, 
                                 String key,
                                 String[] params) {
        // The params are inserted into the message that the key looks up in the properties file.
        super(errClass, errMethod, message, key, params);
    }

    /**
     * ChangeRequestDeniedException Constructor with just error key
     * @param key uniquely identifies this error message in the properties file.
     */
    ChangeRequestDeniedException(Object errClass,
                                 String errMethod,
                                 Throwable parent, 
                                 String key) {
        // The parent throwable is passed on, which keeps the underlying cause.
        super(errClass, errMethod, parent, key);
    }

    /**
     * ChangeRequestDeniedException Constructor
     * @param key uniquely identifies this error message in the 
     * properties file.
     * @param params inserted at the appropriate location in 
     * the error message coming from the properties file.
     */
    ChangeRequestDeniedException(Object errClass,
                                 String errMethod,
                                 Throwable parent, 
                                 String key,
                                 String[] params) {

        super(errClass, errMethod, parent, key, params);
    }
}
