package com.ibm.ac.si.mr;

/**
 * <p>XXX Deprecated - All InvalidIDExceptions have been converted to {@link InvalidFileIDException} </p>
 * indicates that the specified ID is invalid.  It is thrown if it cannot be mapped to a file
 */
public class InvalidIDException extends MediaException {

    /**
     * Kept only so older callers still compile. New code throws InvalidFileIDException.
     */
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


    public InvalidIDException(Object classObject, String methodName, String message, String errorBundleKey)  {
      super(classObject, methodName, message, errorBundleKey);
    }
}
