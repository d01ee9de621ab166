package com.ibm.ac.si.validator;

import com.ibm.ac.si.nls.SIException;

/**
 * Wrapper Exception used to wrap all exceptions thrown from the 
 * Solution Installer Validator
 * 
 */
public class ValidationException extends SIException {

    /**
     * Validation exceptions look up their messages in the validator's own resource bundle, chosen
     * through getBundleName.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /** The name for the property resource bundle */
   private static final String bundleName = "com.ibm.ac.si.validator.nls.ValidatorMessages";


    /**
     * Construct a ValidationException Throwable with provided parameters.
     * 
     * @param errClass The class in which the exception occurred
     * @param errMethod The method in which the exception occured
     * @param message The String mesage to be added.
     * @param key The NLS key for this SI specific Error Message
     * 
     */
    public ValidationException(java.lang.Object errClass, java.lang.String errMethod,
            java.lang.String message,java.lang.String key) {
        // All four values go unchanged to SIException; key has to exist in ValidatorMessages for
        // the message to resolve.
        super(errClass, errMethod, message, key);
    }

    /**
     * Construct a ValidationException Throwable with provided parameters.
     * 
     * @param errClass The class in which the exception occurred
     * @param errMethod The method in which the exception occured
     * @param message The String mesage to be added.
     * @param key The NLS key for this SI specific Error Message
     * @param parms An array of strings needed by the message
     */
    public ValidationException(java.lang.Object errClass, java.lang.String errMethod,
            java.lang.String message, java.lang.String key, java.lang.String [] parms) {
        // parms supplies the substitution values for the message found under key.
        super(errClass, errMethod, message, key, parms);
    }


    /**
     * @see com.ibm.ac.si.nls.SIException#getBundleName()
     */
    public String getBundleName() {
        // Overrides the SIException bundle so keys are resolved against ValidatorMessages.
        return bundleName;
    }
    
}
