package com.ibm.ac.si.os;

import java.util.Arrays;

/**
 * The state of a request's pending actions taken together: complete, failed (with the actions
 * that failed) or still pending (see PendingFileConstants).
 */
public class PendingRequestState {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private int currentState;
    private Exception[] failedActions;

    /**
     * @param currentState STATE_COMPLETE, STATE_FAILED or STATE_PENDING
     * @param failedActions what went wrong with each failed action, null if none failed
     */
    public PendingRequestState(int currentState, Exception[] failedActions) {
        this.currentState = currentState;
        // The array is kept, not copied, so later changes by the caller show through
        // getFailedActions.
        this.failedActions = failedActions;
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * @return what went wrong with each failed action, null if none failed
     */
    public Exception[] getFailedActions() {
        return failedActions;
    }

    public String toString() {
        // Arrays.asList prints each exception, and a null array prints as null.
        return "PendingRequestState[state=" + currentState + ", failed="
                + (failedActions == null ? null : Arrays.asList(failedActions)) + "]";
    }
}
