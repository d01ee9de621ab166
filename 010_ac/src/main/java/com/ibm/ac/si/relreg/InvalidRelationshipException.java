package com.ibm.ac.si.relreg;

/**
 * Signals that a relationship is attempted to be persisted that has invalid syntax.
 * For example, if a relationship is serialized and it does not have a source.
 */
public class InvalidRelationshipException
extends RelationshipRegistryException
{

    /**
     * Kept for the notice only.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Standard constructor.
     */
    public InvalidRelationshipException()
    {
        // No context is recorded.
        super();
    }

    /**
     * Allows a class and method to be recorded, as well as a message.  All three
     * are logged.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param message The exception message string (NON-NLS).
     * @param detailText The NLS string that should be used.
     */
    public InvalidRelationshipException(Object errClass, String errMethod, String message, String detailText) {
        // Delegates to the base class, which picks the relationship registry bundle.
        super(errClass, errMethod, message, detailText);
    }

    /**
     * Allows a class and method to be recorded, as well as a message, and
     * parameters for the formatter.  All of these are logged.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param message The exception message string (NON-NLS).
     * @param detailText The NLS string that should be used.
     * @param params The parameters for a string formatter.
     */
    public InvalidRelationshipException(Object errClass, String errMethod, String message, String detailText, String[] params) {
        // params are used in formatting the NLS text.
        super(errClass, errMethod, message, detailText, params);
    }

    /**
     * Allows a class and method to be recorded, as well as a message.  All three are logged.<br>
     * An internal DHCF exception <code>SIException</code> is returned to the user.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param cause The throwable that triggered the creation of this exception (NON-NLS).
     * @param detailText The NLS string that should be used.
     */
    public InvalidRelationshipException(Object errClass, String errMethod, Throwable cause, String detailText) {
        // Wraps a lower-level cause.
        super(errClass, errMethod, cause, detailText);
    }

    /**
     * Allows a class and method to be recorded, as well as a message, and parameters for the formatter.
     * All of these are logged.<br>
     * An internal DHCF exception <code>SIException</code> is returned to the user.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param cause The throwable that triggered the creation of this exception (NON-NLS).
     * @param detailText The NLS string that should be used.
     * @param params The parameters for a string formatter.
     */
    public InvalidRelationshipException(Object errClass, String errMethod, Throwable cause, String detailText, String[] params) {
        // Cause together with formatter parameters.
        super(errClass, errMethod, cause, detailText, params);
    }
}
