package com.ibm.ac.common.hosts;

import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * Sent when a touch point query has completed.
 * 
 * @see com.ibm.ac.common.hosts.QueryEventHandler
 */
public class QueryCompletedEvent implements SIEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private SIEvent parent;
	private String resourceType;
	private int errors;
	private long createTime;

	/**
	 * @param parent the progress event of the change request
	 * @param resourceType the type of the resources queried
	 * @param errors the number of errors the query met
	 */
	public QueryCompletedEvent(SIEvent parent, String resourceType, int errors) {
		// The parent is kept as given; null is not checked.
		this.parent = parent;
		this.resourceType = resourceType;
		this.errors = errors;
		// Milliseconds since the epoch, taken in the constructor, so the value marks when the
		// event was made, not when it was handled.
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

	/**
	 * @return ERROR if the query met errors, else INFO
	 */
	public SIEventSeverity getSeverity() {
		// 0 errors gives INFO and 1 or more gives ERROR. A negative count also gives INFO.
		return errors > 0 ? SIEventSeverity.ERROR : SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public String toString() {
		return "QueryCompletedEvent[" + resourceType + ", errors=" + errors + "]";
	}
}
