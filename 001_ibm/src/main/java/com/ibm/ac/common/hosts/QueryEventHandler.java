/*
 * Turns query lifecycle events from the hosts layer into runtime notifications, and does nothing
 * while no runtime was supplied. A type 1 event builds a started event under the runtime's
 * change-request progress event and keeps it in a field. Later type 2 events build progress events
 * nested under that kept started event, so the order of calls matters. A type 3 event builds a
 * completed event under the runtime's progress event again. Query request errors are only logged.
 */
package com.ibm.ac.common.hosts;

import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.cm.hosts.EventHandler;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.util.LogUtil;

public class QueryEventHandler implements HostsCallOut, EventHandler {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	public QueryEventHandler(SIRuntimeInternal runtime, String resourceType) {
		this.runtime = runtime;
		this.resourceType = resourceType;
	}
	
	
	public void handleEvent(Event event) {
		final String METHOD = "handleEvent(Event event)";
		
		if (runtime != null) {
		    SIEvent parentEvent = null;
		    SIEvent newEvent = null;
			switch(event.getType()) {
			case 1 : // query started
			    parentEvent = runtime.getChangeRequestProgressEvent();
			    newEvent = new QueryStartedEvent(parentEvent, resourceType); 
			    // Kept for later progress events; if a type 2 event arrives before any type 1, its
			    // parent is null.
			    startedEvent = (QueryStartedEvent)newEvent;
			    break;
			case 2 : // query progress
			    parentEvent = startedEvent;
			    newEvent = new QueryProgressEvent(parentEvent, resourceType,
			            event.getCompleted(), event.getTotal(), event.getProgressPercentage(), 
			            event.getErrors());
			    break;
			case 3 : // query completed
			    parentEvent = runtime.getChangeRequestProgressEvent();
			    newEvent = new QueryCompletedEvent(parentEvent, resourceType, event.getErrors()); 
			    break;
			default :
			    log.trace1(CLASSNAME, METHOD, "Unrecognized event type:  " + event.getType());
			    break;
			}
			// An unrecognized type leaves newEvent null, so it is traced but never sent.
			if (newEvent != null) {
			    log.trace3(CLASSNAME, METHOD, "Sending event " + event);
			    runtime.sendNotification(newEvent);
			}
		}
	}


	/**
	 * Returns 0 for every request and exception after logging it.
	 */
	public int requestErrorOption(RequestID requestID, Exception requestError) {
		final String METHOD = "requestErrorOption(RequestID requestID, Exception ex)";
		log.trace1(CLASSNAME, METHOD, "Ignoring query error " + requestError);
		// query errors are ignored
		return 0;
	}


    private static final String CLASSNAME = QueryEventHandler.class.getName();

    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
    
	private SIRuntimeInternal runtime;
	private String resourceType;
	/**
	 * Replaced on each type 1 event, so progress always nests under the latest started query.
	 */
	private QueryStartedEvent startedEvent;

}
