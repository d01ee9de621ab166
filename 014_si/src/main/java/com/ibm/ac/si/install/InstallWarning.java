package com.ibm.ac.si.install;

/**
	a warning of an install operation, shown to the user when the operation ends.
*/
public class InstallWarning {
	/**
	copyright.
	*/
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String message;

	/**
	 * The message is kept as given; getMessage returns it unchanged, null included.
	 */
	public InstallWarning(String message) {
		this.message = message;
	}

	/**
	return the text of the warning.
	@return the message.
	*/
	public String getMessage() {
		return message;
	}
}
