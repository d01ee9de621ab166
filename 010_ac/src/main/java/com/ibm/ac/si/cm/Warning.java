package com.ibm.ac.si.cm;

/**
 * A warning that a change completed with, returned in its ChangeResponse.
 * 
 * @see com.ibm.ac.si.cm.ChangeResponse#getWarnings()
 */
public class Warning {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String message;

	/**
	 * @param message the text of the warning
	 */
	public Warning(String message) {
		this.message = message;
	}

	/**
	 * @return the text of the warning
	 */
	public String getMessage() {
		return message;
	}

	public String toString() {
		// toString gives the bare message, so a list of warnings prints as their texts. A null
		// message makes toString return null.
		return message;
	}
}
