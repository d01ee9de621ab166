package com.ibm.ac.si.iuregistry;

/**
 * This is a subclass of IURegException.  This will be thrown when a type,
 * other than the specified one, is passed into a method.
 */
public class InvalidType extends IURegException {

    /**
     * The constructors below are package-private, so only this package raises this exception.
     */
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructs an <code>InvalidType</code> with no detail message.
     */
    InvalidType() {
        // No message or catalog code is set.
        super();
    }

    /**
     * Constructs a <code>InvalidType</code> with a detail message.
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
    InvalidType(Object errClass, String errMethod,
            String errMsg, String errCode) {
        // Passes message and catalog code unchanged to IURegException.
        super(errClass, errMethod, errMsg, errCode);
    }

    /**
     * Constructs a <code>InvalidType</code> with a detail message.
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
    InvalidType(Object errClass, String errMethod,
            String errMsg, String errCode, String[] ss) {
        // ss holds the substitution values for the catalog message errCode.
        super(errClass, errMethod, errMsg, errCode, ss);
    }

    /**
     * Constructs a <code>InvalidType</code> with a detail message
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
    InvalidType(Object errClass, String errMethod,
            Throwable throwable, String errCode) {
        // Keeps the throwable as the nested cause of this exception.
        super(errClass, errMethod, throwable, errCode);
    }

    /**
     * Constructs a <code>InvalidType</code> with a detail message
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
    InvalidType(Object errClass, String errMethod,
            Throwable throwable, String errCode, String[] ss) {
        // Nested cause plus message parameters, all passed to the superclass.
        super(errClass, errMethod, throwable, errCode, ss);
    }

}
