package com.ibm.ac.si.cm;

/** Thrown if an operation failed.
 *
 */
public class UpdateOperationFailedException extends OperationException {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Systems 2003, 2005";
    
    /**
     * Unlike the other constructors, this one is public, so code outside the package can create
     * the exception without a message key.
     */
    public UpdateOperationFailedException() {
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
    UpdateOperationFailedException(Object errClass, String errMethod, String errMesg, String key) {
        // Every constructor passes its arguments straight to OperationException, so the message
        // key and parameters are read there, not in this class.
        super(errClass, errMethod, errMesg, key);
    }

    /** Constructs an UpdateOperationFailedException with a brief description of the error
     *  that occoured, a message key and message parameters.
     *
     *  @param errClass  The class throwing the exception.
     *  @param errMethod The method throwing the exception.
     *  @param errMesg   The message associated with this degree of failure.
     *  @param key       The message key of this invalid degree of completion.
     *  @param msgParams The message parameters.
     */
    UpdateOperationFailedException(Object errClass, String errMethod, String errMesg,
                                   String key, String[] msgParams) {
        super(errClass, errMethod, errMesg, key, msgParams);
    }

    /** Constructs an UpdateOperationFailedException with an exception and message key.
     *
     *  @param errClass   The class throwing the exception.
     *  @param errMethod  The method throwing the exception.
     *  @param throwable  The exception that caused this one to begin with.
     *  @param key        The message key of this invalid degree of completion.
     */
    UpdateOperationFailedException(Object errClass, String errMethod, Throwable throwable,
                                   String key) {
        // This form keeps the causing throwable but takes no message parameters, so the message
        // for the key must not need any.
        super(errClass, errMethod, throwable, key);
    }

    /** Constructs an UpdateOperationFailedException with an exception, a message key and
     *  message parameters.
     *
     *  @param errClass   The class throwing the exception.
     *  @param errMethod  The method throwing the exception.
     *  @param throwable  The exception that caused this one to begin with.
     *  @param key        The message key of this invalid degree of completion.
     *  @param msgParams  The message parameters.
     */
    UpdateOperationFailedException(Object errClass, String errMethod, Throwable throwable,
                                   String key, String[] msgParams) {
        super(errClass, errMethod, throwable, key, msgParams);
    }

}
