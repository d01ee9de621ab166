package com.ibm.ac.si.runtime.event;

/**
 * The runtime sends a DependencyCheckerProgressEvent<br>
 * each time the dependency checker completes a check or learns of more checks.<br>
 * Its parent is the progress event of the change request being checked.<br>
 */
public class DependencyCheckerProgressEvent implements SIEvent {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private SIEvent parent;
	private int completedChecks;
	private int totalChecks;
	private String checkId;
	private String sourceClass;
	private String sourceMethod;
	private long createTime;

	/**
	 * Progress event for a change of the number of checks.
	 * 
	 * @param parent the event during which the checks run
	 * @param completedChecks the number of checks completed
	 * @param totalChecks the total number of checks
	 * @param sourceClass the class that sends the event
	 * @param sourceMethod the method that sends the event
	 */
	public DependencyCheckerProgressEvent(SIEvent parent, int completedChecks, int totalChecks,
			String sourceClass, String sourceMethod) {
		// A null checkId marks this event as reporting a new total rather than a completed check.
		this(parent, completedChecks, totalChecks, null, sourceClass, sourceMethod);
	}

	/**
	 * Progress event for a completed check.
	 * 
	 * @param parent the event during which the checks run
	 * @param completedChecks the number of checks completed
	 * @param totalChecks the total number of checks
	 * @param checkId the id of the check that completed
	 * @param sourceClass the class that sends the event
	 * @param sourceMethod the method that sends the event
	 */
	public DependencyCheckerProgressEvent(SIEvent parent, int completedChecks, int totalChecks,
			String checkId, String sourceClass, String sourceMethod) {
		this.parent = parent;
		this.completedChecks = completedChecks;
		this.totalChecks = totalChecks;
		this.checkId = checkId;
		this.sourceClass = sourceClass;
		this.sourceMethod = sourceMethod;
		// The time is taken when the event is built, in milliseconds since the epoch.
		this.createTime = System.currentTimeMillis();
	}

	public SIEvent getParent() {
		return parent;
	}

	/**
	 * @return SIEventCode.CHANGE_REQ_CHECKSYSTEM: the checks run while the system is checked
	 */
	public String getMessageCode() {
		// This is always the system-check phase, whatever code the parent event has.
		return SIEventCode.CHANGE_REQ_CHECKSYSTEM;
	}

	public SIEventSeverity getSeverity() {
		return SIEventSeverity.INFO;
	}

	public long getEventCreationTime() {
		return createTime;
	}

	/**
	 * @return the number of checks completed
	 */
	public int getProgress() {
		return completedChecks;
	}

	/**
	 * @return the total number of checks
	 */
	public int getTotal() {
		return totalChecks;
	}

	/**
	 * @return the completed part of the checks in percent, 0 while no check is known
	 */
	public double getProgressPercentage() {
		// A total of 0 gives 0 instead of NaN, and 3 of 12 checks gives 25.0. The result is not
		// capped, so completed above total gives more than 100.
		return totalChecks == 0 ? 0.0 : (completedChecks * 100.0) / totalChecks;
	}

	/**
	 * @return the id of the check that completed, null if the event reports a new total
	 */
	public String getCheckId() {
		return checkId;
	}

	public String toString() {
		return "DependencyCheckerProgressEvent[" + completedChecks + ", " + totalChecks + ", " + checkId + ", "
				+ sourceClass + "." + sourceMethod + ", " + createTime + "]";
	}
}
