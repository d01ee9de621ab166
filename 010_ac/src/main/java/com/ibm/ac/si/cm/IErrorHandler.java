package com.ibm.ac.si.cm;

/**
 * A caller implements this to choose what happens when an operation fails; DefaultErrorHandler
 * always returns one fixed option.
 */
public interface IErrorHandler {
 
    /**
     * <p>
     * The error handler interface for error events.
     * </p>
     */
    public ErrorHandlerOption onError(ErrorEvent e);
   

}
