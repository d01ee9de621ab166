package com.ibm.ac.si.runtime.event;

import com.ibm.ac.si.cm.ChangeManagementOperation;

/**
 * The runtime sends a CMOStartedProgressEvent<br>
 * when the processing of a change management operation starts.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType#CMO_STARTED_PROGRESS_PE
 */
public interface CMOStartedProgressEvent extends SIEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the change management operation that started.<br>
	 * 
	 * @return The change management operation
	 */
	public ChangeManagementOperation getChangeManagementOperation();
}
