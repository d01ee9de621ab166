package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.event.CMOStartedProgressEvent;
import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * Sent when the change manager starts a change management operation. The error and progress
 * events of the actions that run for the operation hang under it.
 */
public class CMStartedEvent extends CMEvent implements CMOStartedProgressEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @see CMEvent#CMEvent(RequestState, ChangeManagementOperation, ChangeID, SIEventSeverity, int,
	 *      int, String, long, int, ChangeRequestProgressEvent)
	 */
	public CMStartedEvent(RequestState state, ChangeManagementOperation cmop, ChangeID changeID,
			SIEventSeverity severity, int total, int completed, String messageCode, long startTime,
			int totalErrors, ChangeRequestProgressEvent parent) {
		// Adds nothing to CMEvent. The separate type lets listeners recognise a started operation
		// through CMOStartedProgressEvent, under which the actions' events hang.
		super(state, cmop, changeID, severity, total, completed, messageCode, startTime, totalErrors,
				parent);
	}
}
