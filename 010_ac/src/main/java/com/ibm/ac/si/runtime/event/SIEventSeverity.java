package com.ibm.ac.si.runtime.event;

/**
 * The severity of an SIEvent.<br>
 * <br>
 * <ul>
 * <li><b>INFO</b>: the event reports progress or a result without errors<br>
 * <li><b>ERROR</b>: the event reports that errors occurred<br>
 * </ul>
 */
public class SIEventSeverity {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Informational event.
	 */
	public static final SIEventSeverity INFO = new SIEventSeverity("INFO");

	/**
	 * Error event.
	 */
	public static final SIEventSeverity ERROR = new SIEventSeverity("ERROR");

	/**
	 * The constructor is private, so only INFO and ERROR exist.
	 */
	private String severity;

	/**
	 * Private, so the constants above are the only instances, and they can be compared with ==.
	 */
	private SIEventSeverity(String severity) {
		this.severity = severity;
	}

	/**
	 * Returns a String representation of the severity
	 * @return The severity name
	 */
	public String toString() {
		// The name given to the constant, e.g. "ERROR" for ERROR.
		return severity;
	}
}
