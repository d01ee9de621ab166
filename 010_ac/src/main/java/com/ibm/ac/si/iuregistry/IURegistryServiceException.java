package com.ibm.ac.si.iuregistry;

/**
 * This is a subclass of IURegException.  This will be thrown when an
 * exception occurs that must be passed back to the GUI through the web-services
 * interface.
 */
public class IURegistryServiceException extends IURegException {

    /**
     * Package-private, like the constructors below, so only classes in this package can create
     * this exception.
     */
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

/**
 * Constructs an <code>IURegistryServiceException</code> with no detail message.
 */
    IURegistryServiceException() {
        // No message or code is set, so nothing can be looked up in the message catalog for this
        // instance.
        super();
    }

    /**
     * Constructs a <code>IURegistryServiceException</code> with a detail message.
     * The error message string <code>errMsg</code> can later be
     * retrieved by {@link #getLocalizedMessage getLocalizedMessage}
     * method of class <code>java.lang.Throwable</code>
     *
     * @param errClass    class causing the exception
     * @param errMethod   method in the class causing the exception
     * @param errMsg      the detail message. Enter a null String if you
     *                    to rely on the Message Catalog for a message.
     * @param errCode     the messageCatalog code, in case there is none
     */
    IURegistryServiceException(Object errClass, String errMethod,
            String errMsg, String errCode) {
        // All arguments go unchanged to IURegException, which decides between errMsg and the
        // catalog entry for errCode.
        super(errClass, errMethod, errMsg, errCode);
    }

    /**
     * Constructs a <code>IURegistryServiceException</code> with a detail message.
     * The error message string <code>errMsg</code> can later be
     * retrieved by {@link #getLocalizedMessage getLocalizedMessage}
     * method of class <code>java.lang.Throwable</code>
     *
     * @param errClass    class causing the exception
     * @param errMethod   method in the class causing the exception
     * @param errMsg      the detail message. Enter a null String if you
     *                    to rely on the Message Catalog for a message.
     * @param errCode     the messageCatalog code, in case there is none
     * @param ss          additional parameters for the message
     */
    IURegistryServiceException(Object errClass, String errMethod,
            String errMsg, String errCode, String[] ss) {
        // ss carries the substitution values for the catalog message named by errCode.
        super(errClass, errMethod, errMsg, errCode, ss);
    }

    /**
     * Constructs a <code>IURegistryServiceException</code> with a detail message
     * and a nested exception. The error message string <code>errMsg</code>
     * can later be retrieved by
     * {@link #getLocalizedMessage getLocalizedMessage}
     * method of class <code>java.lang.Throwable</code>
     *
     * @param errClass    class causing the exception
     * @param errMethod   method in the class causing the exception
     * @param throwable   the nested (parent) exception
     * @param errCode     the messageCatalog code, in case there is none
     */
    IURegistryServiceException(Object errClass, String errMethod,
            Throwable throwable, String errCode) {
        // Wraps a lower-level failure. The throwable is kept as the nested cause, so its stack
        // trace reaches the web-services caller.
        super(errClass, errMethod, throwable, errCode);

    }

    /**
     * Constructs a <code>IURegistryServiceException</code> with a detail message
     * and a nested exception. The error message string <code>errMsg</code>
     * can later be retrieved by
     * {@link #getLocalizedMessage getLocalizedMessage}
     * method of class <code>java.lang.Throwable</code>
     *
     * @param errClass    class causing the exception
     * @param errMethod   method in the class causing the exception
     * @param throwable   the nested (parent) exception
     * @param errCode     the messageCatalog code, in case there is none
     * @param ss          additional parameters for the message
     */
    IURegistryServiceException(Object errClass, String errMethod,
            Throwable throwable, String errCode, String[] ss) {
        // Nested cause plus message parameters. Everything goes unchanged to IURegException.
        super(errClass, errMethod, throwable, errCode, ss);

    }
}
