package com.ibm.ac.si.cm;

/**
 * A callback for change events; change, pause, cancel and resume take one of these because those
 * calls return before the work is done.
 */
public interface IChangeListener {
 
    /**
     * The listener interface for change events.
     * 
     */
    void changeOccurred(ChangeEvent ce);
    /**
     * changeCompleted(ChangeCompleted completed)
     * 
     * This is called by the Listener at the completion of the change and when defining and code that needs
     * to be implemented at this time. 
     * 
     * @param completed a ChangeCompleted event is generated at when the change is completed.
     */
    void changeCompleted(ChangeCompleted completed);

}
