package com.ibm.ac.si.tpreg;

/**
 * Raised when registering or deregistering fails; because it extends TpregFailedException, callers
 * catching the base type also catch it.
 */
public class TpregRegistrationFailedException extends TpregFailedException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

   /**
    * Creates an exception with an empty message.
    */

    TpregRegistrationFailedException() {
    	// Carries no message key, so nothing can be localized for this instance.
    	super();
    }

   /**
    * Creates an exception with a message.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param message       A message describing the error.
    * @param key           The key containing the message in the resource bundle.
    *
    */

    TpregRegistrationFailedException(Object errClass, String errMethod, String message, String key) {
        // The key must exist in the inherited bundle, since this class defines no bundle of its
        // own.
        super(errClass, errMethod, message, key);
    }

   /**
    * Creates an exception with a message.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param message       A message describing the error.
    * @param key           The key containing the message in the resource bundle.
    * @param params        A String array representing the parameter values.
    *
    */

    TpregRegistrationFailedException(Object errClass, String errMethod, String message, String key, String params[]) {
        // The parameters fill placeholders in the bundle message named by key.
        super(errClass, errMethod, message, key, params);
    }

   /**
    * Creates an exception with another exception chained to it.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param err           The parent exception.
    * @param key           The key containing the message in the resource bundle.
    *
    */

    TpregRegistrationFailedException(Object errClass, String errMethod, Throwable err, String key) {
        // Used to wrap SQLException and TpregFailedException; the wrapped error stays attached as
        // the cause.
        super(errClass, errMethod, err, key);
    }

   /**
    * Creates an exception with another exception chained to it.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param err           The parent exception.
    * @param key           The key containing the message in the resource bundle.
    * @param params        A String array representing the parameter values.
    *
    */

    TpregRegistrationFailedException(Object errClass, String errMethod, Throwable err, String key, String params[]) {
        super(errClass, errMethod, err, key, params);
    }

}
