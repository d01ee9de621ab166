package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.DisplayInfo;
import com.ibm.ac.si.runtime.event.CMOStartedProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * Sent as the actions of a change management operation complete.
 */
public class CMActionProgressEvent implements SIEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private CMOStartedProgressEvent parent;
	private String action;
	private String actionID;
	private DisplayInfo displayInfo;
	private int completed;
	private int errors;
	private int total;
	private String messageCode;
	private long createTime;

	/**
	 * @param parent the started event of the operation the actions run for
	 * @param action the name of the action
	 * @param actionID the id of the action in its artifact
	 * @param displayInfo the text of the action
	 * @param completed the number of actions completed
	 * @param errors the number of actions that failed
	 * @param total the number of actions
	 * @param messageCode one of the SIEventCode values
	 */
	public CMActionProgressEvent(CMOStartedProgressEvent parent, String action, String actionID,
			DisplayInfo displayInfo, int completed, int errors, int total, String messageCode) {
		this.parent = parent;
		this.action = action;
		this.actionID = actionID;
		this.displayInfo = displayInfo;
		this.completed = completed;
		this.errors = errors;
		this.total = total;
		this.messageCode = messageCode;
		// Fixed at construction, in milliseconds since 1970.
		this.createTime = System.currentTimeMillis();
	}

	public SIEvent getParent() {
		return parent;
	}

	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * @return ERROR once an action failed, else INFO
	 */
	public SIEventSeverity getSeverity() {
		// Severity comes from the counts passed in. For example, errors=1 with completed=9 of
		// total=10 still gives ERROR.
		return errors > 0 ? SIEventSeverity.ERROR : SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public String toString() {
		// Prints, for example, "3/10, errors=1" for 3 of 10 actions completed with one failure.
		return "CMActionProgressEvent[" + messageCode + ", " + action + ", " + actionID + ", " + completed
				+ "/" + total + ", errors=" + errors + ", " + displayInfo + "]";
	}
}
