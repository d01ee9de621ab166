package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.nls.SIException;

/**
 * Base registry exception; messages are resolved from the registry's own resource bundle, which
 * subclasses inherit.
 */
public class TpregFailedException extends SIException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String bundleName = "com.ibm.ac.si.tpreg.nls.TouchpointRegistryMessages";

   /**
    * Creates an exception with an empty message.
    */

    TpregFailedException() {
    	// Leaves the message, key and cause empty, so no localized text can be produced for it.
    	super();
    }

   /**
    * Creates an exception with another exception chained to it.
    *
    * @param parent        The parent exception.
    * @param key           The key containing the message in the resource bundle.
    *
    */

    TpregFailedException(Throwable parent, String key) {
        super(parent, key);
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

    TpregFailedException(Object errClass, String errMethod, String message, String key) {
        // Constructors are package-private, so only classes in this package can create the
        // exception.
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

    TpregFailedException(Object errClass, String errMethod, String message, String key, String params[]) {
        super(errClass, errMethod, message, key, params);
    }


   /**
    * Creates an exception with another exception chained to it.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param parent        The parent exception.
    * @param key           The key containing the message in the resource bundle.
    *
    */

    TpregFailedException(Object errClass, String errMethod, Throwable parent, String key) {
        // The parent is kept as the cause, so the original SQL or parse error stays reachable from
        // the wrapper.
        super(errClass, errMethod, parent, key);
    }


   /**
    * Creates an exception with another exception chained to it.
    *
    * @param errClass      A reference to the object in which the error occurred.
    * @param errMethod     The method in which the error occurred.
    * @param parent        The parent exception.
    * @param key           The key containing the message in the resource bundle.
    * @param params        A String array representing the parameter values.
    *
    */

    TpregFailedException(Object errClass, String errMethod, Throwable parent, String key, String params[]) {
        super(errClass, errMethod, parent, key, params);
    }


	/**
	 * Subclasses do not override this, so all registry exceptions share the same message bundle.
	 */
	protected String getBundleName() {
		return bundleName;
	}

}
