/*
 * Carries a descriptor validation failure as an SIException, plus an optional list of
 * ValidationError details. A caller builds the exception through one of the three superclass
 * constructors, then calls addError once per detail. getErrors copies the collected details into a
 * new array in insertion order.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.nls.SIException;

import java.util.ArrayList;

/**
 * Provides an exception class that carries the relevant information in a 
 * solution installation exception and a set of detailed error messages 
 * as to why the descriptor has failed validation.
 * 
 */
public class InvalidDescriptorException extends SIException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    
    /**
     * Created by the first addError call, so it stays null until a detail is added.
     */
    private ArrayList errorsDetail;
    
    public InvalidDescriptorException(Object errClass, String errMethod, String message,
                                      String key) {
        super(errClass, errMethod, message, key);
    }

    public InvalidDescriptorException(Object errClass, String errMethod, String message,
                                      String key, String[] params) {
        super(errClass, errMethod, message, key, params);
    }

    public InvalidDescriptorException(Object errClass, String errMethod, Throwable parent,
                                      String key) {
        super(errClass, errMethod, parent, key);
    }
    
    public void addError(ValidationError error) {
        if (errorsDetail == null) {
            errorsDetail = new ArrayList();
        }
        errorsDetail.add(error);
    } 
    
    public ValidationError[] getErrors() {
        // Returns null rather than an empty array when addError was never called, so callers must
        // check for null before iterating.
        if (errorsDetail == null) {
            return null;
        }
        ValidationError[] errorArray = new ValidationError[errorsDetail.size()];
        for (int i=0; i < errorsDetail.size(); i++) {
            errorArray[i] = (ValidationError)errorsDetail.get(i);
        }
        return errorArray;
    }

}
