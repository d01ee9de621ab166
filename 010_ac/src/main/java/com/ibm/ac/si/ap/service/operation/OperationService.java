package com.ibm.ac.si.ap.service.operation;

/**
 * Service that provides information to the Action Processor on the
 * current operation that the Action Processor is servicing.
 * <p>
 * The current operation that the Action Processor is servicing involves the 
 * operation that it should perform. The allowable operation options are:
 * Create
 * Update
 * Undo
 * InitialConfig
 * Migrate
 * Configure
 * VerifyConfig
 * VerifyIU
 * Repair
 * Delete
 * 
 * These are declared as static instances under the Operation class.
 */


public interface OperationService {
    

    /**
     * Interface constants are implicitly public static final.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. " +
			"2003, 2004";
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    
    /**
     * Obtain the operation in place for the current Action Processor 
     * WebService request (service) being processed.
     *
     * @return The current operation being performed by the Action Processor.
     */
    public Operation getCurrentOperation();

    /**
     * Set the current operation for the framework.
     *
     * @param operation The operation to be used.
     */
    public void setOperation(Operation operation);
    
    
}
