package com.ibm.ac.common.hosts;

import com.ibm.ac.si.ap.action.RequestID;

/**
 * The status of a request a touch point holds pending (until a restart or a login): its state,
 * whether it needs a restart, the user that must log in, and what went wrong.
 * <p>
 * The states the pending service reports: 1 completed, 2 still pending, 3 not pending (unknown
 * or already completed).
 */
public class HostActionStatus {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private RequestID requestID;
	private String exceptionString;
	private int state;
	private boolean restartRequired;
	private String loginRequired;

	/**
	 * @param requestID the request
	 * @param exception what went wrong with the request, null if nothing did
	 * @param state the state of the request
	 * @param restartRequired whether the request waits for a restart
	 * @param loginRequired the user whose login the request waits for, null if none
	 */
	public HostActionStatus(RequestID requestID, Exception exception, int state,
			boolean restartRequired, String loginRequired) {
		this.requestID = requestID;
		// The exception is kept only as its toString text, e.g. "java.io.IOException: disk full".
		// A null exception becomes "".
		this.exceptionString = exception == null ? "" : exception.toString();
		this.state = state;
		this.restartRequired = restartRequired;
		// Null means the request waits for no login.
		this.loginRequired = loginRequired;
	}

	public int getState() {
		// One of the states in the class comment: 1, 2 or 3. The value is not checked.
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean getRestartRequired() {
		return restartRequired;
	}

	public void setRestartRequired(boolean restartRequired) {
		this.restartRequired = restartRequired;
	}

	/**
	 * @return the user whose login the request waits for, null if none
	 */
	public String getLoginRequired() {
		return loginRequired;
	}

	public void setLoginRequired(String loginRequired) {
		this.loginRequired = loginRequired;
	}

	/**
	 * @return what went wrong with the request, empty if nothing did
	 */
	public String getExceptionString() {
		return exceptionString;
	}

	public void setExceptionString(String exceptionString) {
		// Unlike the constructor, this stores null as given.
		this.exceptionString = exceptionString;
	}

	public String toString() {
		return "HostActionStatus[" + requestID + ", state=" + state + ", restart=" + restartRequired
				+ ", login=" + loginRequired + ", " + exceptionString + "]";
	}
}
