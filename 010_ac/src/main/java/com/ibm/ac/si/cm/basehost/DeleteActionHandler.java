package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.UninstallSupport;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.tp.basehost.ActionHandler;

import java.util.Enumeration;

/**
 * The DeleteActionHandler acts as an Enumeration sort of way, that steps
 * through a set of undo actions.
 */
public class DeleteActionHandler extends ActionHandler implements Enumeration {

    /** Copyright Notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * public Constructor
     * 
     * @param controller handles notifications
     * @param context in which the actions will be processed
     */
    public DeleteActionHandler(ActionProcessorController controller, ActionProcessorContext context) {
        super(controller, context);
        // The base constructor is expected to set cnt, because reset uses it to start idx at the
        // last action.
        reset();
    }

    /**
     * Tests if this Enumeration contains more undo actions
     * 
     * @return <code>true</code> if and only if this Enumeration has more
     *         elements; <code>false</code> otherwise.
     */
    public boolean hasMoreElements() {
        // The enumeration runs from cnt - 1 down to 0, undoing actions in reverse order of
        // install; with cnt = 0 it is empty at once.
        if (idx < 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the next undo action of this Enumeration if this Enumeration
     * object has at least one more element to provide.
     * 
     * @return the next element of this Enumeration.
     */
    public Object nextElement() {
        // There is no bounds check, so the caller must test hasMoreElements first.
        Object result = actionSet.getAction(idx);
        idx--;
        return result;
    }

    /**
     * reset the state
     */
    protected void reset() {
        idx = cnt - 1;
    }

    /**
     * Handles the uninstall phase of a action
     * 
     * @param action the action whose undo phase is to be handled
     * 
     * @throws ActionException the undo phase failed
     * @throws ServiceException a service could not be retrieved
     */
    protected void handlePhaseAction(Action action) throws ActionException, ServiceException {

        // Actions that do not implement UninstallSupport are passed over without any undo step.
        if (action instanceof UninstallSupport) {
            ((UninstallSupport)action).uninstall(context);
        }
    }

    /**
     * Handles the after uninstall phase of a action
     * 
     * @param action the action whose after undo phase is to be handled
     * 
     * @throws ActionException the after undo phase failed
     * @throws ServiceException a service could not be retrieved
     */
    protected void handlePhaseCompletedAction(Action action) throws ActionException, ServiceException {
        if (action instanceof UninstallSupport) {
            ((UninstallSupport)action).uninstallCompleted(context);
        }
    }

    /**
     * Gets the current index of the object being processed
     * 
     * @return current index
     */
    protected int currentIndex() {
        // nextElement has already decremented idx, so adding 1 gives the index just returned; for
        // example, after returning action 2, idx is 1 and this returns 2.
        return idx + 1;
    }

    /**
     * Steps back to the action last returned, so that it is run again
     */
    protected void resetLastIndex() {
        idx++;
    }

    /**
     * Gets the info message key that should be logged on success. For example,
     * when deleting an action logs that it was uninstalled
     * 
     * @return the info message key
     */
    protected String getInfoMessageKey() {
        return "UninstallActionCompletedSUCCESSFUL";
    }

    /**
     * Gets the error message key to be logged when on error continue
     * 
     * @return the error message to continue
     */
    protected String getErrorContinueMsgKey() {
        return "UninstallActionCompletedUNSUCCESSFULIgnore";
    }

    /**
     * Gets the error messsage key that should be logged when on error
     * rollback
     * 
     * @return the error roll back message
     */
    protected String getErrorRollbackMsgKey() {
        return "UninstallActionCompletedUNSUCCESSFULAbort";
    }
}
