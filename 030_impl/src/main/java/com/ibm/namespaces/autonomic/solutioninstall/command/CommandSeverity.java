package com.ibm.namespaces.autonomic.solutioninstall.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Command Severity</b></em>',
 * and utility methods for working with them.
 */
public final class CommandSeverity extends AbstractEnumerator {
	/**
	 * The '<em><b>success</b></em>' literal value.
	 */
	public static final int SUCCESS = 0;

	/**
	 * The '<em><b>warning</b></em>' literal value.
	 */
	public static final int WARNING = 1;

	/**
	 * The '<em><b>failure</b></em>' literal value.
	 */
	public static final int FAILURE = 2;

	/**
	 * The '<em><b>success</b></em>' literal object.
	 */
	public static final CommandSeverity SUCCESS_LITERAL = new CommandSeverity(SUCCESS, "success");

	/**
	 * The '<em><b>warning</b></em>' literal object.
	 */
	public static final CommandSeverity WARNING_LITERAL = new CommandSeverity(WARNING, "warning");

	/**
	 * The '<em><b>failure</b></em>' literal object.
	 */
	public static final CommandSeverity FAILURE_LITERAL = new CommandSeverity(FAILURE, "failure");

	/**
	 * An array of all the '<em><b>Command Severity</b></em>' enumerators.
	 */
	private static final CommandSeverity[] VALUES_ARRAY = new CommandSeverity[] { SUCCESS_LITERAL, WARNING_LITERAL, FAILURE_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Command Severity</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Command Severity</b></em>' literal with the specified name, or null.
	 */
	public static CommandSeverity get(String name) {
		// Matches on the literal name and is case-sensitive. An unknown or null name finds no
		// match and gives null rather than an exception.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CommandSeverity result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Command Severity</b></em>' literal with the specified value, or null.
	 */
	public static CommandSeverity get(int value) {
		// Any value outside 0 to 2 falls through to null.
		switch (value) {
			case SUCCESS: return SUCCESS_LITERAL;
			case WARNING: return WARNING_LITERAL;
			case FAILURE: return FAILURE_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private CommandSeverity(int value, String name) {
		// AbstractEnumerator keeps the value and the name, and toString returns the name, which
		// get(String) compares against.
		super(value, name);
	}

} //CommandSeverity
