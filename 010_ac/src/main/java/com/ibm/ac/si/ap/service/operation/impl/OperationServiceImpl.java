package com.ibm.ac.si.ap.service.operation.impl;

import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.operation.OperationService;

/**
 * Implementation of OperationService.
 * <p>
 * Simple Helper service that holds the operation that the framework is
 * servicing.
 * <p>
 * {@link #setOperation} must have been called prior to the
 * {@link #getCurrentOperation} method being called.
 */
 
public class OperationServiceImpl implements OperationService {
    
    // Attribute Section
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. " +
            "2003, 2004";
    /** The following is a constant used to establish what the sccs Id is for the file */
    private static final String sccsId =
            "%R% %L% %I% %W% %G% %U%";
    /**
     * Stays null until setOperation is called.
     */
    private Operation operation;
    
    // Constructor Section
    /**
     * Public no arg constructor.
     */
    public OperationServiceImpl() {
        
    }
    
    
    // Methods Section
    
    
    public Operation getCurrentOperation() {
        // Returns null if setOperation has not been called; this method does not check for that
        // case.
        return operation;
    }
    
    /**
     * Set the current operation for the framework.
     *
     * This must be called before any calls to getCurrentOperation.
     *
     * @param operation The operation to be used.
     */
    public void setOperation(Operation operation) {
        // Null is accepted without a check.
        this.operation = operation;
        
    }
    
}
