/*
 * Forwards the search engine's progress callbacks to an Eclipse progress monitor one call at a
 * time; workStarted should come first, since it begins the monitor's task under the name given at
 * construction.
 */
package com.ibm.ac.nl.translator.internal.utils;

import com.ibm.ac.info.search.IProgressListener;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 
 * Implementation of the {@link IProgressListener} that reports progress
 * to an Eclipse {@link IProgressMonitor}
 *
 */
public class ProgressListenerImpl implements IProgressListener{

    private IProgressMonitor _monitor = null;

    private String _taskName;
    
    public ProgressListenerImpl(String taskName,IProgressMonitor monitor) {
        _monitor = monitor;
        _taskName = taskName;
    }
    
    /**
     * Polls the monitor on every call, so a user's cancel is seen at the next check.
     */
    public boolean isCancelled() {
        return _monitor.isCanceled();
    }

    public void subTaskStarted(String taskName) {
        _monitor.subTask(taskName);
    }
    
    public void workCompleted() {
        _monitor.done();
    }
    
    public void workDone(int unitsWorked) {
        _monitor.worked(unitsWorked);
        _monitor.isCanceled();
    }
    
    public void workStarted(int totalUnits) {
        _monitor.beginTask(_taskName,totalUnits);
    }
}
