package com.ibm.ac.info.search;

/**
 * Public interface for the engine's progress listener methods. 
 * The interface allows for notification when work is done and 
 * for cancelling the engine activity.
 */
public interface IProgressListener {
    
    /**
     * Notification that the work begins
     * @param totalWork total units of work that are to be 
     * processed
     */
    public void workStarted(int totalWork);
    
    /**
     * Nofication that a certain amount of work has been
     * completed
     * @param workAmount number of units of work that have 
     * been completed
     */
    public void workDone(int workAmount);
    
    /**
     * Nofication that a new task is being started
     * @param name name of the task that started
     */
    public void subTaskStarted(String name);
    
    /**
     * Notification of completion of work
     */
    public void workCompleted();
    
    /**
     * Checks if cancelation was requested
     * @return true if cancelation was requested and false
     * otherwise 
     */
    public boolean isCancelled();
    
    
}
