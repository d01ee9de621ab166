package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.runtime.event.IURegistryProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;

/**
 * The progress event the IU registry view sends while it lists the registry.
 */
public class IURegistryDefaultProgressEvent implements IURegistryProgressEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private int completedSteps;
	private int totalSteps;
	private double percentComplete;
	private long createTime;

	/**
	 * @param completedSteps the number of steps completed
	 * @param totalSteps the total number of steps
	 * @param percentComplete the completed part in percent
	 */
	public IURegistryDefaultProgressEvent(int completedSteps, int totalSteps, double percentComplete) {
		this.completedSteps = completedSteps;
		this.totalSteps = totalSteps;
		// The percentage is stored as given, not computed from the two counts. For example, 3 of
		// 12 steps should pass 25.0.
		this.percentComplete = percentComplete;
		// Taken at construction, in milliseconds since the epoch, not when the event is delivered.
		this.createTime = System.currentTimeMillis();
	}

	/**
	 * @return always null: registry progress is not tied to another event
	 */
	public SIEvent getParent() {
		return null;
	}

	/**
	 * @return SIEventCode.CHANGE_REQ_IUREGISTRY
	 */
	public String getMessageCode() {
		return SIEventCode.CHANGE_REQ_IUREGISTRY;
	}

	public SIEventSeverity getSeverity() {
		// Progress events are always INFO.
		return SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	public int getProgress() {
		return completedSteps;
	}

	public int getTotal() {
		return totalSteps;
	}

	public double getProgressPercentage() {
		return percentComplete;
	}

	public String toString() {
		return "IURegistryDefaultProgressEvent[" + completedSteps + ", " + totalSteps + ", " + percentComplete
				+ ", " + createTime + "]";
	}
}
