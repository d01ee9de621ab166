package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * Sent when the change manager starts to roll back a change management operation.
 */
public class CMRollbackEvent implements SIEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private ChangeRequestProgressEvent parent;
	private ChangeManagementOperation cmop;
	private long createTime;

	/**
	 * @param parent the progress event of the change request
	 * @param cmop the operation that is rolled back
	 */
	public CMRollbackEvent(ChangeRequestProgressEvent parent, ChangeManagementOperation cmop) {
		this.parent = parent;
		this.cmop = cmop;
		// The creation time is fixed when the event is built, not when a listener reads it, so it
		// stays the same however late the event is delivered.
		this.createTime = System.currentTimeMillis();
	}

	public SIEvent getParent() {
		return parent;
	}

	/**
	 * @return SIEventCode.ROLLBACK_INITIATED
	 */
	public String getMessageCode() {
		return SIEventCode.ROLLBACK_INITIATED;
	}

	/**
	 * @return ERROR: a rollback follows a failure
	 */
	public SIEventSeverity getSeverity() {
		return SIEventSeverity.ERROR;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public String toString() {
		// Only the operation is shown; the parent progress event is left out of the text.
		return "CMRollbackEvent[" + cmop + "]";
	}
}
