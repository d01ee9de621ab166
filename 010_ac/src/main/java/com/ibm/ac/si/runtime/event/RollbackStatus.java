package com.ibm.ac.si.runtime.event;

/**
 * The overall result of the rollback of a change request.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent#getRollbackStatus()
 */
public class RollbackStatus {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * No rollback was performed.
	 */
	public static final RollbackStatus ROLLBACK_NONE = new RollbackStatus("ROLLBACK_NONE");

	/**
	 * The rollback succeeded.
	 */
	public static final RollbackStatus ROLLBACK_SUCCESS = new RollbackStatus("ROLLBACK_SUCCESS");

	/**
	 * The rollback failed.
	 */
	public static final RollbackStatus ROLLBACK_FAILED = new RollbackStatus("ROLLBACK_FAILED");

	/**
	 * The rollback of an operation is not supported.
	 */
	public static final RollbackStatus ROLLBACK_NOT_SUPPORTED = new RollbackStatus("ROLLBACK_NOT_SUPPORTED");

	/**
	 * Only the four constants exist, so statuses can be compared with == as well.
	 */
	private String status;

	/**
	 * Private, so the constants above are the only instances.
	 */
	private RollbackStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns a String representation of the rollback status
	 * @return The status name
	 */
	public String toString() {
		// The name given to the constant, e.g. "ROLLBACK_FAILED" for ROLLBACK_FAILED.
		return status;
	}
}
