package com.ibm.ac.si.runtime.event;

/**
 * The state of a change request, as reported by the events<br>
 * of the change manager.<br>
 */
public class RequestState {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * The change request is executing.
	 */
	public static final RequestState EXECUTING = new RequestState("EXECUTING");

	/**
	 * The change request is pausing.
	 */
	public static final RequestState PAUSING = new RequestState("PAUSING");

	/**
	 * The change request is paused.
	 */
	public static final RequestState PAUSED = new RequestState("PAUSED");

	/**
	 * The change request was cancelled.
	 */
	public static final RequestState CANCELED = new RequestState("CANCELED");

	/**
	 * The change request failed.
	 */
	public static final RequestState FAILED = new RequestState("FAILED");

	/**
	 * The change request completed.
	 */
	public static final RequestState COMPLETED = new RequestState("COMPLETED");

	/**
	 * The constructor is private and no equals is defined, so two states are equal only when they
	 * are the same constant.
	 */
	private String state;

	/**
	 * Private, so the constants above are the only instances, and they can be compared with ==.
	 */
	private RequestState(String state) {
		this.state = state;
	}

	/**
	 * Returns a String representation of the state
	 * @return The state name
	 */
	public String toString() {
		// The name given to the constant, e.g. "PAUSED" for PAUSED.
		return state;
	}
}
