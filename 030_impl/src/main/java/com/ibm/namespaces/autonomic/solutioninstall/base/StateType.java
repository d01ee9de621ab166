package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>State Type</b></em>',
 * and utility methods for working with them.
 */
public final class StateType extends AbstractEnumerator {
	/**
	 * The '<em><b>valid</b></em>' literal value.
	 */
	public static final int VALID = 0;

	/**
	 * The '<em><b>invalid</b></em>' literal value.
	 */
	public static final int INVALID = 1;

	/**
	 * The '<em><b>valid</b></em>' literal object.
	 */
	public static final StateType VALID_LITERAL = new StateType(VALID, "valid");

	/**
	 * The '<em><b>invalid</b></em>' literal object.
	 */
	public static final StateType INVALID_LITERAL = new StateType(INVALID, "invalid");

	/**
	 * An array of all the '<em><b>State Type</b></em>' enumerators.
	 */
	private static final StateType[] VALUES_ARRAY = new StateType[] { VALID_LITERAL, INVALID_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>State Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>State Type</b></em>' literal with the specified name, or null.
	 */
	public static StateType get(String name) {
		// Matches the literal's name exactly and case-sensitively, so "valid" matches but "Valid"
		// does not. A null or unknown name matches no entry and the method returns null rather
		// than throwing. Callers must check for null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StateType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>State Type</b></em>' literal with the specified value, or null.
	 */
	public static StateType get(int value) {
		// Only VALID (0) and INVALID (1) have literals. Any other int, such as 2 or -1, returns
		// null rather than throwing.
		switch (value) {
			case VALID: return VALID_LITERAL;
			case INVALID: return INVALID_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private StateType(int value, String name) {
		super(value, name);
	}

} //StateType
