package com.ibm.ac.common.hosts;

import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * Sent as a touch point query proceeds; its parent is the started event of the query.
 * 
 * @see com.ibm.ac.common.hosts.QueryEventHandler
 */
public class QueryProgressEvent implements SIEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private SIEvent parent;
	private String resourceType;
	private int completed;
	private int total;
	private double percentage;
	private int errors;
	private long createTime;

	/**
	 * @param parent the started event of the query
	 * @param resourceType the type of the resources queried
	 * @param completed the number of steps completed
	 * @param total the number of steps
	 * @param percentage the completed part in percent
	 * @param errors the number of errors so far
	 */
	public QueryProgressEvent(SIEvent parent, String resourceType, int completed, int total,
			double percentage, int errors) {
		this.parent = parent;
		this.resourceType = resourceType;
		this.completed = completed;
		this.total = total;
		// Stored as given and not checked against completed and total. For example, 3 of 12 would
		// be 25.0.
		this.percentage = percentage;
		this.errors = errors;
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

	/**
	 * @return ERROR once the query met errors, else INFO
	 */
	public SIEventSeverity getSeverity() {
		// Any count above 0 gives ERROR, so the severity rises from the first event that reports
		// an error.
		return errors > 0 ? SIEventSeverity.ERROR : SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public String toString() {
		// For example "QueryProgressEvent[type, 3/12, 25.0%, errors=0]".
		return "QueryProgressEvent[" + resourceType + ", " + completed + "/" + total + ", " + percentage
				+ "%, errors=" + errors + "]";
	}
}
