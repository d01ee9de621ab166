package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * The progress event the change manager, the IU processor and the checker send each time a
 * change request enters its next phase. Its message code names the phase (one of the
 * CHANGE_REQ_* SIEventCode values).
 */
public class CMChangeRequestEvent implements ChangeRequestProgressEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private ChangeRequest request;
	private int total;
	private int completed;
	private String messageCode;
	private long createTime;

	/**
	 * @param request the change request in progress
	 * @param total the total number of phases
	 * @param completed the number of phases completed before this one
	 * @param messageCode the phase entered, one of the CHANGE_REQ_* SIEventCode values
	 */
	public CMChangeRequestEvent(ChangeRequest request, int total, int completed, String messageCode) {
		this.request = request;
		this.total = total;
		this.completed = completed;
		this.messageCode = messageCode;
		this.createTime = System.currentTimeMillis();
	}

	/**
	 * @return null: the progress of a change request is the top of the event tree
	 */
	public SIEvent getParent() {
		return null;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public SIEventSeverity getSeverity() {
		return SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public int getProgress() {
		// The number of phases completed before the phase this event reports.
		return completed;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * @return the completed phases in percent of the total, 0 while the total is not known
	 */
	public double getProgressPercentage() {
		// For example, 2 of 8 phases give 25.0. The zero check avoids dividing by zero, which
		// would give NaN or Infinity.
		return total == 0 ? 0.0 : (completed * 100.0) / total;
	}

	public String toString() {
		return "CMChangeRequestEvent[" + messageCode + ", " + completed + "/" + total + ", " + request + "]";
	}
}
