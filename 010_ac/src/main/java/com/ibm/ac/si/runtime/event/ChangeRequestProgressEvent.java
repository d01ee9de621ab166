package com.ibm.ac.si.runtime.event;

/**
 * The runtime sends a ChangeRequestProgressEvent<br>
 * each time a change request or dependency check enters its next phase<br>
 * (parsing, resolving the topology, checking the system, ...).<br>
 * <br>
 * Its message code tells the phase, one of the CHANGE_REQ_* SIEventCode values.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIEventCode
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType#CHANGE_REQUEST_PE
 */
public interface ChangeRequestProgressEvent extends SIEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the number of phases completed.<br>
	 * 
	 * @return Number of completed phases
	 */
	public int getProgress();

	/**
	 * Returns the total number of phases.<br>
	 * 
	 * @return Total number of phases
	 */
	public int getTotal();

	/**
	 * Returns the completed part of the request in percent.<br>
	 * 
	 * @return Percentage completed
	 */
	public double getProgressPercentage();
}
