package com.ibm.ac.si.relreg;

/**
 * Signals that a member was attempted to participate in a relationship, when it
 * is already a member in that type of relationship for that role.
 * For example, if there is a requirement that a server can only host one HTTP 
 * server, and an attempt is made to add another HTTP server to an already 
 * hosted server, then this exception is thrown.
 */
public class AlreadyAMemberInRelationshipException 
extends RelationshipRegistryException 
{

    /**
     * Kept for the notice only.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Standard constructor.
     */
    public AlreadyAMemberInRelationshipException()
    {
        // No message, class or method is recorded.
        super();
    }

    /**
     * Allows a class and method to be recorded, as well as a message. All three 
     * are logged.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param message The exception message string (NON-NLS).
     * @param detailText The NLS string that should be used.
     */
    public AlreadyAMemberInRelationshipException(Object errClass, String errMethod, String message, String detailText) {
        // Passes everything straight to RelationshipRegistryException, which supplies the message
        // bundle.
        super(errClass, errMethod, message, detailText);
    }

    /**
     * Allows a class and method to be recorded, as well as a message, and 
     * parameters for the formatter. All of these are logged.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param message The exception message string (NON-NLS).
     * @param detailText The NLS string that should be used.
     * @param params The parameters for a string formatter.
     */
    public AlreadyAMemberInRelationshipException(Object errClass, String errMethod, String message, String detailText, String[] params) {
        // params fill the placeholders in the NLS text.
        super(errClass, errMethod, message, detailText, params);
    }

    /**
     * Allows a class and method to be recorded, as well as a message. All three are logged.<br>
     * An internal DHCF exception <code>SIException</code> is returned to the user.
     *
     * @param errClass The object instance or the class name as a string (NON-NLS).
     * @param errMethod The method name that detected this error (NON-NLS).
     * @param cause The throwable that triggered the creation of this exception (NON-NLS).
     * @param detailText The NLS string that should be used.
     */
    public AlreadyAMemberInRelationshipException(Object errClass, String errMethod, Throwable cause, String detailText) {
        // Keeps the cause for chaining.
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
    public AlreadyAMemberInRelationshipException(Object errClass, String errMethod, Throwable cause, String detailText, String[] params) {
        // Cause together with formatter parameters.
        super(errClass, errMethod, cause, detailText, params);
    }

}
