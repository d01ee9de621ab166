package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.InstallSupport;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.tp.basehost.ActionHandler;

import java.util.Enumeration;

/**
 * The InstallActionHandler acts as an Enumeration sort of way, that steps
 * through a set of actions.
 */
public class InstallActionHandler extends ActionHandler implements Enumeration {

    /** Copyright Notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * public Constructor
     * 
     * @param controller handles notifications
     * @param context into which the actions will be processed
     */
    public InstallActionHandler(ActionProcessorController controller, ActionProcessorContext context) {
        super(controller, context);
        // This starts at index 0 so that actions run in the order they were parsed.
        reset();
    }

    /**
     * Tests if this Enumeration contains more actions
     * 
     * @return <code>true</code> if and only if this Enumeration has more
     *         elements; <code>false</code> otherwise.
     */
    public boolean hasMoreElements() {
        // idx runs from 0 up to cnt - 1; with cnt = 0 there are no elements.
        if (idx < cnt) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the next action of this Enumeration if this Enumeration object
     * has at least one more element to provide.
     * 
     * @return the next element of this Enumeration.
     */
    public Object nextElement() {
        // There is no bounds check, so the caller must test hasMoreElements first.
        Object result = actionSet.getAction(idx);
        idx++;
        return result;
    }

    /**
     * reset the state
     */
    protected void reset() {
        idx = 0;
    }

    /**
     * Handles the install phase of a action
     * 
     * @param action the action whose install phase is to be handled
     * 
     * @throws ActionException the install phase failed
     * @throws ServiceException a required service could not be found
     */
    protected void handlePhaseAction(Action action) throws ActionException, ServiceException {
        // Actions that do not implement InstallSupport are passed over with no install step.
        if (action instanceof InstallSupport) {
            ((InstallSupport)action).install(context);
        }
    }

    /**
     * Handles the after install phase of a action
     * 
     * @param action the action whose after install phase is to be handled
     * 
     * @throws ActionException the after install phase failed
     * @throws ServiceException a required service could not be found
     */
    protected void handlePhaseCompletedAction(Action action) throws ActionException, ServiceException {
        if (action instanceof InstallSupport) {
            ((InstallSupport)action).installCompleted(context);
        }
    }

    /**
     * Gets the current index of the object being processed
     * 
     * @return the current index
     */
    protected int currentIndex() {
        // nextElement has already incremented idx, so subtracting 1 gives the index just returned;
        // for example, after returning action 0, idx is 1 and this returns 0.
        return idx - 1;
    }

    /**
     * Steps back to the action last returned, so that it is run again
     */
    protected void resetLastIndex() {
        idx--;
    }

    /**
     * Gets the info message key that should be logged on success.
     * 
     * @return the info message key
     */
    protected String getInfoMessageKey() {
        return "InstallActionCompletedSUCCESSFUL";
    }

    /**
     * Gets the error message key to be logged when on error continue
     * 
     * @return the error message key to continue
     */
    protected String getErrorContinueMsgKey() {
        return "InstallActionCompletedUNSUCCESSFULIgnore";
    }

    /**
     * Gets the error message key to be logged when on error rollback
     * 
     * @return the error message key to roll back
     */
    protected String getErrorRollbackMsgKey() {
        return "InstallActionCompletedUNSUCCESSFULAbort";
    }
}
