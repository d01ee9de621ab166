package com.ibm.ac.si.runtime.event;

import com.ibm.ac.si.cm.ChangeID;
import com.ibm.ac.si.cm.ChangeRequest;

/**
 * The runtime sends a ChangeRequestCompletedEvent<br>
 * when a Change Request is completed at runtime.<br>
 * <br>
 * The ChangeRequestCompletedEvent is broadcasted to listeners if listeners have been<br>
 * configured and also if a monitor has been specified with a call to API Runtime.connect.<br>
 * Even if listeners are configured, the monitor will not receive progress events unless<br>
 * it is connected to the runtime.
 * <br>
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType
 * @see com.ibm.ac.si.runtime.event.SIEventResponse
 */
public interface ChangeRequestCompletedEvent extends SIEvent {

	/**
	 * The getters below return epoch milliseconds. getTotalCount is documented as the sum of the
	 * error, warning and success counts, and all of them may stay zero when a change yields no
	 * runtime operations. getRollbackStatus returns null when no rollback ran, so callers must
	 * check for null before using it.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the number of milliseconds between January 1, 1970, Universal Coordinated Time<br>
	 * and when the initial change request started.<br>
	 * 
	 * @return Number of milliseconds between January 1, 1970, and when the initial<br>
	 * Change Request started.
	 */
	public long getStartTime();
	
	/**
	 * Returns the number of milliseconds between January 1, 1970, Universal Coordinated Time<br>
	 * and when the initial change was completed.<br>
	 * 
	 * @return Number of milliseconds between January 1, 1970, and when the change occurred
	 */
	public long getEndTime();
	
	/**
	 * Returns the handle to the request that completed.<br>
	 * 
	 * @return Request that completed
	 */
	public ChangeRequest getRequest();
	
	/**
	 * Returns a handle to the ChangeID that completed.<br>
	 * 
	 * @return ChangeID representing the request that completed
	 */
    public ChangeID getChangeID();
    
    /**
     * Returns the state of the change request, for example whether or not<br>
     * the change was cancelled.  A cancellation could occur if a 'pause for timeout'<br>
     * is configured on a batch member that is not last and the timeout is exceeded.<br>
     * 
     * @return The state of the requested change.
     */
    public RequestState getChangeRequestState();
    
    
    /**
     * Returns the number of operations that executed<br>
     * during this change request.  <i>TotalCount</i> is the sum<br>
     * of the values returned by getErrorCount(), getWarningCount()<br>
     * and getSuccessCount().<br>
     * <br>
     * Note that even if the operation is a change operation, that is, specified<br>
     * as a ChangeManagementOperation, it has the potential to result in zero SI<br>
     * runtime operations.  When that occurs, none of the counts will be<br>
     * incremented.  The exception to this<br>
     * would be if the optional validateIUPrerequisites and/or confirmChange methods<br>
     * were called during the processing of the Change Request and one of them<br>
     * failed.<br>
     * <br>
     * Optimization will occur for change operations and also for rollback operations<br>
     * as a result of an unsuccessful change operation.<br> 
     * 
     * @return Total number of operations that executed <br>
     * during this initial change request.
     */
    public int getTotalCount();
    
    /**
     * Returns the number of operations that returned an error status<br>
     * during this change request.<br>
     * <br>
     * Note that even if the operation is a change operation, that is, specified<br>
     * as a ChangeManagementOperation, it has the potential to result in zero SI<br>
     * runtime operations.  When that occurs, none of the counts will be<br>
     * incremented.  The exception to this<br>
     * would be if the optional validateIUPrerequisites and/or confirmChange methods<br>
     * were called during the processing of the Change Request and one of them<br>
     * failed.<br>
     * <br>
     * Optimization will occur for change operations and also for rollback operations<br>
     * as a result of an unsuccessful change operation.<br> 
     * 
     * @return Number of operations during the initial change request that returned an error
     */
    public int getErrorCount();
    
    /**
     * Returns the number of operations that returned a warning status<br>
     * during this change request.<br>
     * <br>
     * Note that even if the operation is a change operation, that is, specified<br>
     * as a ChangeManagementOperation, it has the potential to result in zero SI<br>
     * runtime operations.  When that occurs, none of the counts will be<br>
     * incremented.  The exception to this<br>
     * would be if the optional validateIUPrerequisites and/or confirmChange methods<br>
     * were called during the processing of the Change Request and one of them<br>
     * failed.<br>
     * <br>
     * Optimization will occur for change operations and also for rollback operations<br>
     * as a result of an unsuccessful change operation.<br> 
     * 
     * @return Number of operations during the initial change request that returned a warning
     */
    public int getWarningCount();
    
    /**
     * Returns the number of operations that returned a success status<br>
     * during this change request.<br>
     * <br>
     * Note that even if the operation is a change operation, that is, specified<br>
     * as a ChangeManagementOperation, it has the potential to result in zero SI<br>
     * runtime operations.  When that occurs, none of the counts will be<br>
     * incremented.  The exception to this<br>
     * would be if the optional validateIUPrerequisites and/or confirmChange methods<br>
     * were called during the processing of the Change Request and one of them<br>
     * failed.<br>
     * <br>
     * Optimization will occur for change operations and also for rollback operations<br>
     * as a result of an unsuccessful change operation.<br> 
     * 
     * @return Number of operations during the initial change request that returned a success
     */
    public int getSuccessCount();
    
    /**
     * Returns the RollbackStatus object for a change request.<br> 
     * <br>
     * If no rollback was performed for the change request, null is returned. 
     * 
     * @return RollbackStatus object containing information about 
     * the rollback results.  If no rollback was performed, null is returned.
     */
    public RollbackStatus getRollbackStatus();
      
}
