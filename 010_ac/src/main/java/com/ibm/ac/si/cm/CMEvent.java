package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.event.CMOChangeEvent;
import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * The event the change manager sends as the change management operations of a change request
 * run: started, artifact executed, completed, paused. Its parent is the progress event of the
 * change request.
 */
public class CMEvent implements CMOChangeEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private RequestState state;
	private ChangeManagementOperation cmop;
	private ChangeID changeID;
	private SIEventSeverity severity;
	private int total;
	private int completed;
	private String messageCode;
	/**
	 * Supplied by the caller for the reported step, unlike createTime, which is taken when the
	 * event is built.
	 */
	private long startTime;
	private int totalErrors;
	private ChangeRequestProgressEvent parent;
	private long createTime;

	/**
	 * @param state the state of the change request
	 * @param cmop the change management operation the event is about
	 * @param changeID the ID of the change
	 * @param severity INFO, or ERROR once errors were counted
	 * @param total the number of operations to process
	 * @param completed the number of operations processed
	 * @param messageCode one of the SIEventCode values
	 * @param startTime when the reported step started, in milliseconds since 1970
	 * @param totalErrors the number of errors so far
	 * @param parent the progress event of the change request
	 */
	public CMEvent(RequestState state, ChangeManagementOperation cmop, ChangeID changeID,
			SIEventSeverity severity, int total, int completed, String messageCode, long startTime,
			int totalErrors, ChangeRequestProgressEvent parent) {
		this.state = state;
		this.cmop = cmop;
		this.changeID = changeID;
		// Stored exactly as given. Severity is not derived from totalErrors.
		this.severity = severity;
		this.total = total;
		this.completed = completed;
		this.messageCode = messageCode;
		this.startTime = startTime;
		this.totalErrors = totalErrors;
		this.parent = parent;
		this.createTime = System.currentTimeMillis();
	}

	public SIEvent getParent() {
		return parent;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public SIEventSeverity getSeverity() {
		return severity;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public int getProgress() {
		return completed;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * @return the processed operations in percent of the total, 0 while there is none to process
	 */
	public double getProgressPercentage() {
		// Double arithmetic keeps the fraction; for example, 1 of 3 gives 33.33… and not 33. A
		// zero total returns 0.0 rather than NaN.
		return total == 0 ? 0.0 : (completed * 100.0) / total;
	}

	public int getTotalErrors() {
		return totalErrors;
	}

	public RequestState getChangeRequestState() {
		return state;
	}

	public ChangeManagementOperation getChangeManagementOperation() {
		return cmop;
	}

	public long getStartTime() {
		return startTime;
	}

	public ChangeID getChangeID() {
		return changeID;
	}

	public String toString() {
		// Uses the runtime class name, so a subclass shows its own name.
		return getClass().getName() + "[" + state + ", " + messageCode + ", " + completed + "/" + total
				+ ", errors=" + totalErrors + ", " + changeID + "]";
	}
}
