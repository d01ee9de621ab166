package com.ibm.ac.common.hosts;

import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * Sent when a touch point starts a query for the resources of a type, while the system is
 * checked. The progress events of the query hang under it.
 * 
 * @see com.ibm.ac.common.hosts.QueryEventHandler
 */
public class QueryStartedEvent implements SIEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private SIEvent parent;
	private String resourceType;
	private long createTime;

	/**
	 * @param parent the progress event of the change request
	 * @param resourceType the type of the resources queried
	 */
	public QueryStartedEvent(SIEvent parent, String resourceType) {
		this.parent = parent;
		this.resourceType = resourceType;
		// Milliseconds since the epoch, taken when the event is built.
		this.createTime = System.currentTimeMillis();
	}

	public SIEvent getParent() {
		return parent;
	}

	/**
	 * @return SIEventCode.CHANGE_REQ_CHECKSYSTEM: touch points are queried while the system is checked
	 */
	public String getMessageCode() {
		return SIEventCode.CHANGE_REQ_CHECKSYSTEM;
	}

	public SIEventSeverity getSeverity() {
		// Always INFO; errors of the query are reported by the progress and completed events.
		return SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public String toString() {
		return "QueryStartedEvent[" + resourceType + "]";
	}
}
