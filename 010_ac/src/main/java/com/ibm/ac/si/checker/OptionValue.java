package com.ibm.ac.si.checker;

/**
 * The option chosen for a decision, as given in the value of a request's decision element.
 */
public class OptionValue {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String value;

	private OptionValue(String value) {
		this.value = value;
	}

	/**
	 * @param value the text of the option
	 * @return the option
	 */
	public static OptionValue parseOptionValue(String value) {
		// Trimmed, so " a " and "a" give the same option. A null value throws
		// NullPointerException.
		return new OptionValue(value.trim());
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}
}
