package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Event;

/**
 * 
 * The ignore action processor controller ignores all the events that it
 * receives and answers every exception with the same result.
 */
public class IgnoreActionProcessorController implements ActionProcessorController {

    /** Copyright Notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * Constructor for class
     */
    public IgnoreActionProcessorController() {
        super();
    }

    /**
     * processes the event (ignored)
     * 
     * @param event that is raised (ignored)
     */
    public void handleEvent(Event event) {
    }

    /**
     * Handles the actionProcessorException, but always returns 0.
     * 
     * @param ex the exception to be handled
     * @return action of what should be done
     */
    public int handleException(ActionProcessorException ex) {
        // 0 equals ErrorOptions.ON_ERROR_ABORT, so this controller answers every exception with
        // abort.
        return 0;
    }
}
