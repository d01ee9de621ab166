package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.DisplayInfo;
import com.ibm.ac.si.runtime.event.ActionErrorEvent;
import com.ibm.ac.si.runtime.event.CMOStartedProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventSeverity;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;

/**
 * Sent when an action of a change management operation fails. The runtime hands it to the
 * registered SIChangeManagerHandler, whose answer decides how the change goes on.
 */
public class CMActionErrorEvent implements ActionErrorEvent {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private CMOStartedProgressEvent parent;
	private ManageableResourceDefinition target;
	private String action;
	private String actionID;
	private DisplayInfo displayInfo;
	private String messageCode;
	private long createTime;

	/**
	 * @param parent the started event of the operation the action ran for
	 * @param target the touch point the action ran on
	 * @param action the name of the action, null if the error is not an action's
	 * @param actionID the id of the action in its artifact
	 * @param displayInfo the text of the action, null if there is none
	 * @param messageCode one of the SIEventCode values
	 */
	public CMActionErrorEvent(CMOStartedProgressEvent parent, ManageableResourceDefinition target,
			String action, String actionID, DisplayInfo displayInfo, String messageCode) {
		this.parent = parent;
		this.target = target;
		this.action = action;
		this.actionID = actionID;
		this.displayInfo = displayInfo;
		this.messageCode = messageCode;
		// Fixed when the event is constructed, in milliseconds since 1970, not when it is
		// delivered.
		this.createTime = System.currentTimeMillis();
	}

	public SIEvent getParent() {
		return parent;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public SIEventSeverity getSeverity() {
		// Always ERROR, whatever the message code.
		return SIEventSeverity.ERROR;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public String getAction() {
		return action;
	}

	public String getActionID() {
		return actionID;
	}

	/**
	 * @return the operation of the started event this event hangs under
	 */
	public ChangeManagementOperation getChangeManagementOperation() {
		// Needs a non-null parent; with a null parent this throws NullPointerException.
		return parent.getChangeManagementOperation();
	}

	public String toString() {
		// Null fields print as "null".
		return "CMActionErrorEvent[" + messageCode + ", " + action + ", " + actionID + ", " + displayInfo
				+ ", " + target + "]";
	}
}
