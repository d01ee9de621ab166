package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.cm.ChangeCompleted;
import com.ibm.ac.si.cm.ChangeEvent;
import com.ibm.ac.si.cm.IChangeListener;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.lock.LockUtil;
import com.ibm.ac.si.util.LogUtil;

/**
 * Wraps a caller's change listener so the runtime's WRITE lock follows the change. Lock ownership
 * moves to the thread that delivers the qualifying progress event, and the lock is released when
 * the change completes, before the wrapped listener hears of it.
 */
public class SIRuntimeProxyChangeListener implements IChangeListener {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	private static final String CLASSNAME = "SIRuntimeProxyChangeListener";
	private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
	
	private SIRuntimeInternal runtime;
	private IChangeListener realListener;
	private Thread originalThread;
	

	SIRuntimeProxyChangeListener(SIRuntimeInternal runtime, IChangeListener listener){
		final String METHOD = "SIRuntimeProxyChangeListener";
		log.traceEntry(CLASSNAME,METHOD,runtime,listener);
		this.runtime = runtime;
		this.realListener = listener;
		
		// capture the current thread as the thread that originally owned 
		// the WRITE lock.  This thread may change in the course of the
		// lifetime of this ChangeListener (multiple requests scheduled on
		// different threads).
		this.originalThread = Thread.currentThread();
		log.traceExit(CLASSNAME,METHOD);	
	}


	/**
	 * Called by Change Management to notify the Runtime that a change has 
	 * finished.  The runtime releases the WRITE lock and then forwards the
	 * event to the real listener, if any.
	 * 
	 * 
	 * @see com.ibm.ac.si.cm.IChangeListener#changeCompleted(com.ibm.ac.si.cm.ChangeCompleted)
	 */
	public void changeCompleted(ChangeCompleted changeCompletedEvent) {
		final String METHOD = "changeCompleted";
		
		log.traceEntry(CLASSNAME,METHOD,changeCompletedEvent);
		
		try {
			// The lock is released first, and a failure is only traced, so the wrapped listener is
			// still notified when the release fails.
			this.runtime.releaseLock(LockUtil.LOCK_TYPE_WRITE);
		} catch (SIException ex) {
			log.trace1(CLASSNAME,METHOD,"Problem releasing WRITE lock.  Continuing.");
			log.traceException(CLASSNAME,METHOD,ex);
		}
	
		if( this.realListener != null ){
			this.realListener.changeCompleted(changeCompletedEvent);
		}
	}

	/**
	 * Called by change management to notify the runtime that some portion of the change has finished
	 */
	public void changeOccurred(ChangeEvent event) {
		final String METHOD = "changeOccurred";
		log.traceEntry(CLASSNAME, METHOD, event);
		
		// Ownership moves only for an event with request state 1, zero completed operations and
		// zero errors; other events are just forwarded.
		if( event.getChangeRequestState() == 1 && event.getCompletedOperations() == 0 && event.getTotalErrors() == 0){
			try{
				Thread newThread = Thread.currentThread();
				this.runtime.changeLockThreadOwner(this.originalThread, LockUtil.LOCK_TYPE_WRITE , newThread);
				this.originalThread = newThread;
			}catch(SIException ex){
				// A failed transfer is traced and rethrown unchecked, because this method declares
				// no checked exceptions; the wrapped listener then does not receive this event.
				log.trace1(CLASSNAME, METHOD, "Problem transferring WRITE lock: "+ex);
				log.traceException(CLASSNAME, METHOD, ex);
				if( event != null )
					throw new RuntimeException("Problem transferring WRITE lock: "+ex);
			}	
		}
		
		if( this.realListener != null && event != null ){
			this.realListener.changeOccurred(event);
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Returns a string representation of this object;
	 */
	public String toString() {
		return "SIRuntimeProxyChangeListener["+this.runtime+","+this.realListener+"]";
	}
	
}
