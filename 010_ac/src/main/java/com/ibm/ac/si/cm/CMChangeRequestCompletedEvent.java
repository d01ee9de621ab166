package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.RollbackStatus;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
* <p>
* Event raised by Change Management for changes that complete either unsuccessfully or successfully. 
* 
* The Event has a severity code associated with it.
* <p>
 * <dl>
     * <dt><b>Immutable Object: </b>
     * <dd>This object is not intended to be modified by the user. 
     * </dl>
     * </p>
 */
public  class CMChangeRequestCompletedEvent implements
ChangeRequestCompletedEvent {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private RequestState changeRequestState;
    private ChangeID changeID;
    private int completedOperations;
    private int totalOperations;
    private int totalErrors;
    private int totalWarning;
    private String messageCode;
    private long createTime;
    private long startTime;
    private long endTime;
    private SIEventSeverity severity;
    private ChangeRequest request;
    private boolean responseRequested;
    private RollbackStatus rollbackStatus = RollbackStatus.ROLLBACK_NONE;
    
    /**
     * Protected constructor
     *
     */
    protected CMChangeRequestCompletedEvent() {
     }

    
/**
 * completedOperations is assigned twice; the second assignment has no effect. The creation time is
 * the moment of construction, not startTime.
 */
CMChangeRequestCompletedEvent(RequestState changeRequestState, ChangeRequest request, ChangeID changeID, SIEventSeverity severity,
        int totalOperations, int completedOperations, int totalWarnings, int totalErrors,
         String messageCode ,  long startTime, long endTime, RollbackStatus rbStatus) {
        
        this.changeRequestState = changeRequestState;
        this.changeID = changeID;
        this.request = request;
        this.completedOperations = completedOperations;
        this.severity = severity;
        this.totalOperations = totalOperations;
        this.completedOperations = completedOperations;
        this.totalWarning = totalWarnings;
        this.messageCode = messageCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = System.currentTimeMillis();
        this.totalErrors = totalErrors;
        this.rollbackStatus = rbStatus;

    }
/**
 * @return always null
 */
public SIEvent getParent() {
     // Completion events have no parent event.
     return null;
}

/**
 * @return the message code
 */
public String getMessageCode() {
    return messageCode;
}

/**
 * @return the severity
 */
public SIEventSeverity getSeverity() {
    return severity;
}

/**
 * @return the total number of operations
 */
public int getTotalCount() {
    return totalOperations;

}

/**
 * @return the start time
 */
public long getStartTime() {
    return startTime;

}

/**
 * @return the end time
 */
public long getEndTime() {
    return endTime;

}
public ChangeID getChangeID() { 
    return changeID;
    }
/**
 * @return the time this event was created
 */
public long getEventCreationTime() {
    return createTime;
    }

public ChangeRequest getRequest() {
    return request;
}


/**
 * @return the state of the change request
 */
public RequestState getChangeRequestState() {
  return this.changeRequestState;
}


/**
 * @return number of actions
 */
public int getErrorCount() {
  return this.totalErrors;
}


/**
 * @return number of actions
 */
public int getWarningCount() {
  return this.totalWarning;
}

/**
 * @return number of actions
 */
public int getSuccessCount() {
  return this.completedOperations;
}

/**
 * @return the overall status of the rollback
 */
public RollbackStatus getRollbackStatus(){
  return this.rollbackStatus;
}

/**
 * 
 * Returns a String object representing 
 * this CMChangeRequestCompletedEvent. The string format is unspecified 
 * but includes the counts of completed operations, total operations
 * and total errors.
 * 
 * @return a String object
 */
public String toString() {
    // Throws NullPointerException if request is null, for example when the event was made with the
    // protected no-argument constructor.
    return new StringBuffer().append("CMChangeRequestCompletedEvent[").append(
            completedOperations).append(", ").append(totalOperations).append(", ").append(
            totalErrors).append(", ").append(changeRequestState).append(", ").append(
            changeID).append(", ").append(request.getChangeManagementOperation()).append(", ").append(
            messageCode).append(", ").append(startTime).append(", ").append(
            endTime).append(", ").append(createTime).append(", ")
            .append(severity).append(", ").append(rollbackStatus).append(", ").append("]")
            .toString();

}



}
