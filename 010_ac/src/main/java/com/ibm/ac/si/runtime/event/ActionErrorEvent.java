package com.ibm.ac.si.runtime.event;

import com.ibm.ac.si.cm.ChangeManagementOperation;

/**
 * The runtime sends an ActionErrorEvent<br>
 * when an action of a change management operation fails. If an<br>
 * SIChangeManagerHandler is set, it is asked how to proceed.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIChangeManagerHandler
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType#ACTION_ERROR_PE
 */
public interface ActionErrorEvent extends SIEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the action that failed.<br>
	 * 
	 * @return The action
	 */
	public String getAction();

	/**
	 * Returns the ID of the action that failed.<br>
	 * 
	 * @return The action ID
	 */
	public String getActionID();

	/**
	 * Returns the change management operation of the failed action.<br>
	 * 
	 * @return The change management operation
	 */
	public ChangeManagementOperation getChangeManagementOperation();
}
