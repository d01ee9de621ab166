package com.ibm.ac.si.runtime.event;

import com.ibm.ac.si.cm.ChangeID;
import com.ibm.ac.si.cm.ChangeManagementOperation;

/**
 * The runtime sends a CMOChangeEvent<br>
 * when the state of a change management operation changes, for example<br>
 * when one of its artifacts was executed or when it is paused.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType#CMO_CHANGE_PE
 */
public interface CMOChangeEvent extends SIEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the number of operations completed.<br>
	 * 
	 * @return Number of completed operations
	 */
	public int getProgress();

	/**
	 * Returns the total number of operations.<br>
	 * 
	 * @return Total number of operations
	 */
	public int getTotal();

	/**
	 * Returns the completed part of the operations in percent.<br>
	 * 
	 * @return Percentage completed
	 */
	public double getProgressPercentage();

	/**
	 * Returns the number of errors so far.<br>
	 * 
	 * @return Number of errors
	 */
	public int getTotalErrors();

	/**
	 * Returns the state of the change request.<br>
	 * 
	 * @return The state of the change request
	 */
	public RequestState getChangeRequestState();

	/**
	 * Returns the change management operation.<br>
	 * 
	 * @return The change management operation
	 */
	public ChangeManagementOperation getChangeManagementOperation();

	/**
	 * Returns the number of milliseconds between January 1, 1970, Universal Coordinated Time<br>
	 * and when the change started.<br>
	 * 
	 * @return The start time
	 */
	public long getStartTime();

	/**
	 * Returns the ChangeID of the change.<br>
	 * 
	 * @return The ChangeID
	 */
	public ChangeID getChangeID();
}
