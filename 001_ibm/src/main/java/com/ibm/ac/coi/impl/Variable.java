package com.ibm.ac.coi.impl;

/**
 * A variable of a logical component, with its default value and the pattern its values match.
 */
public class Variable {

	private String name;
	private String defaultValue;
	private String pattern;

	public Variable(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDefault() {
		return defaultValue;
	}

	public void setDefault(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	/**
	 * @return true unless both the default and the pattern are given and the default does not
	 *         match the pattern
	 */
	public boolean isValid() {
		return defaultValue == null || pattern == null || defaultValue.matches(pattern);
	}
}
