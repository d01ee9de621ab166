/*
 * Undoes the actions of an action set from last to first, and exposes that walk as an Enumeration
 * over actionSet driven by idx, which reset starts at cnt - 1. Only actions implementing
 * UndoSupport are acted on: handlePhaseAction calls undo and handlePhaseCompletedAction calls
 * undoCompleted, each with the shared context, while other actions are passed over.
 */
package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.UndoSupport;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.tp.basehost.ActionHandler;

import java.util.Enumeration;

/**
 * Action handler that undoes the actions of the action set, walking it in reverse order.
 */
public class UndoActionHandler extends ActionHandler implements Enumeration {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$

    public UndoActionHandler(ActionProcessorController actionProcessorController, ActionProcessorContext actionProcContext) {
        super(actionProcessorController, actionProcContext);
        // This runs after super(...), so the start index depends on cnt as the superclass left it;
        // with cnt 3 the walk starts at action 2.
        reset();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Enumeration#hasMoreElements()
     */
    public boolean hasMoreElements() {
        return (idx < 0) ? false : true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Enumeration#nextElement()
     */
    public Object nextElement() {
        Object result = null;
        result = actionSet.getAction(idx);
        idx--;
        return result;
    }

    protected void reset() {
        idx = cnt - 1;
    }

    protected void handlePhaseAction(Action action) throws ActionException, ServiceException {

        if (action instanceof UndoSupport) {
            ((UndoSupport) action).undo(context);
        }
    }

    protected void handlePhaseCompletedAction(Action action) throws ActionException, ServiceException {
        if (action instanceof UndoSupport) {
            ((UndoSupport) action).undoCompleted(context);
        }
    }

    protected int currentIndex() {
        // idx already points one below the action just returned, so after action 2 is returned idx
        // is 1 and this gives 2.
        return idx + 1;
    }

    protected void resetLastIndex() {
        // Moves idx back up so that the next nextElement returns the last action again.
        idx++;
    }

    protected String getInfoMessageKey() {
        return "UndoActionCompletedSUCCESSFUL";
    }

    protected String getErrorContinueMsgKey() {
        return "UndoActionCompletedUNSUCCESSFULIgnore";
    }

    protected String getErrorRollbackMsgKey() {
        return "UndoActionCompletedUNSUCCESSFULAbort";
    }
}
