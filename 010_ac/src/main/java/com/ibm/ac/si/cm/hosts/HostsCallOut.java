package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.ap.action.RequestID;

/**
 * The HostsCallOut interface is an interface to return information regarding
 * how an error occurred during the execution of a HostsBRDecisionService 
 * method. This interface is to be implemented by the OS.
 * 
 * <p>Note: no finer level of detail is specified by this interface, but is 
 * left as an extension point to be further specified during the development 
 * of ACOM.</p>
 * 
 */
public interface HostsCallOut {
    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * These are the only values requestErrorOption is documented to return; callers compare the
     * result against these constants.
     */
    public static final int CONTINUE_ARTIFACT_PROCESSING = 0;
    public static final int STOP_ARTIFACT_PROCESSING = 1;
    public static final int ROLLBACK_ARTIFACT = 2;

    
	/**
	 * Informs the ChangeManager that an error has occurred. Returns an integer 
	 * indicating what to do next. Valid responses include:
	 * <ul>
	 *  <li>CONTINUE_ARTIFACT_PROCESSING : continue processing the remainder 
	 *  of the artifacts in the plan.
	 * 	<li>STOP_ARTIFACT_PROCESSING : abort the processing of the remainder 
	 *  of the artifacts in the plan.
	 *  <li>ROLLBACK_ARTIFACT : we are using the undo operation to recover 
	 *  this artifact to its original state.
	 * </ul>
	 * @param e
	 *            An Exception to process
	 * @param requestID
	 *            The System Internal Orchestration ID of the Plan being exe
	 * @throws DecisionNotMadeException
	 *             The CM was unable to make a decision as to what to do next
	 */
	public int requestErrorOption(RequestID requestID, Exception e)
			throws DecisionNotMadeException;
}
