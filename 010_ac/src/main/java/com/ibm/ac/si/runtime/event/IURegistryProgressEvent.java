package com.ibm.ac.si.runtime.event;

/**
 * The runtime sends an IURegistryProgressEvent<br>
 * as a long IU registry operation proceeds.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType#IU_REGISTRY_PE
 */
public interface IURegistryProgressEvent extends SIEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the number of steps completed.<br>
	 * 
	 * @return Number of completed steps
	 */
	public int getProgress();

	/**
	 * Returns the total number of steps.<br>
	 * 
	 * @return Total number of steps
	 */
	public int getTotal();

	/**
	 * Returns the completed part of the operation in percent.<br>
	 * 
	 * @return Percentage completed
	 */
	public double getProgressPercentage();
}
