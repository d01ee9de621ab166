package com.ibm.ac.si.cm;

/** Thrown if an operation failed.
 *
 */
public class UpdateUndoableOperationFailedException extends OperationException {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Systems 2003, 2005";
    
    /**
     * Unlike UpdateOperationFailedException, the no-argument constructor here is package-private,
     * so only classes in this package can create any form of this exception.
     */
    UpdateUndoableOperationFailedException() {
        super();
    }

    /** Constructs an UpdateOperationFailedex with a brief description of the error
     *  that occured and a message key.
     *
     *  @param errClass  The class throwing the exception.
     *  @param errMethod The method throwing the exception.
     *  @param errMesg   The message associated with this degree of failure.
     *  @param key       The message key of this invalid degree of completion.
     */
    UpdateUndoableOperationFailedException(Object errClass, String errMethod, String errMesg, 
                                           String key) {
        // Every constructor passes its arguments unchanged to OperationException; this class only
        // gives callers a separate type to catch.
        super(errClass, errMethod, errMesg, key);
    }

    /** Constructs an UpdateUndoableOperationFailedException with a brief description of 
     *  the error that occoured, a message key and message parameters.
     *
     *  @param errClass  The class throwing the exception.
     *  @param errMethod The method throwing the exception.
     *  @param errMesg   The message associated with this degree of failure.
     *  @param key       The message key of this invalid degree of completion.
     *  @param msgParams The message parameters.
     */
    UpdateUndoableOperationFailedException(Object errClass, String errMethod, String errMesg,
                                   String key, String[] msgParams) {
        super(errClass, errMethod, errMesg, key, msgParams);
    }

    /** Constructs an UpdateUndoableOperationFailedException with an exception and message 
     *  key.
     *
     *  @param errClass   The class throwing the exception.
     *  @param errMethod  The method throwing the exception.
     *  @param parent     The exception that caused this one to begin with.
     *  @param key        The message key of this invalid degree of completion.
     */
    UpdateUndoableOperationFailedException(Object errClass, String errMethod, Throwable parent,
                                           String key) {
        // This form keeps the causing throwable but takes no message parameters, so the message
        // for the key must not need any.
        super(errClass, errMethod, parent, key);
    }

    /** Constructs an UpdateUndoableOperationFailedException with an exception, a message key
     *  and message parameters.
     *
     *  @param errClass   The class throwing the exception.
     *  @param errMethod  The method throwing the exception.
     *  @param parent     The exception that caused this one to begin with.
     *  @param key        The message key of this invalid degree of completion.
     *  @param msgParams  The message parameters.
     */
    UpdateUndoableOperationFailedException(Object errClass, String errMethod, Throwable parent,
                                           String key, String[] msgParams) {
        super(errClass, errMethod, parent, key, msgParams);
    }

}
