/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) variable access, as the 001_ibm custom
 * actions call it. Not the host's code: a plain replacement written from those callers.
 */
package com.zerog.ia.api.pub;

import java.util.Enumeration;

/**
 * Reads and writes installer variables. A variable is named with or without its '$' delimiters.
 */
public interface VariableAccess {

	/**
	 * Returns the text with each $NAME$ replaced by the value of variable NAME; an unset variable
	 * gives the empty string.
	 */
	String substitute(String text);

	/** Sets the variable; the value is kept as given and read back as its string form. */
	void setVariable(String name, Object value);

	/** Names of the variables set so far, without '$' delimiters. */
	Enumeration<String> getVariables();
}
