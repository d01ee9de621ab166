package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Selection Rule Type</b></em>',
 * and utility methods for working with them.
 */
public final class SelectionRuleType extends AbstractEnumerator {
	/**
	 * The '<em><b>mandatory</b></em>' literal value.
	 */
	public static final int MANDATORY = 0;

	/**
	 * The '<em><b>advisory</b></em>' literal value.
	 */
	public static final int ADVISORY = 1;

	/**
	 * The '<em><b>mandatory</b></em>' literal object.
	 */
	public static final SelectionRuleType MANDATORY_LITERAL = new SelectionRuleType(MANDATORY, "mandatory");

	/**
	 * The '<em><b>advisory</b></em>' literal object.
	 */
	public static final SelectionRuleType ADVISORY_LITERAL = new SelectionRuleType(ADVISORY, "advisory");

	/**
	 * An array of all the '<em><b>Selection Rule Type</b></em>' enumerators.
	 */
	private static final SelectionRuleType[] VALUES_ARRAY = new SelectionRuleType[] { MANDATORY_LITERAL, ADVISORY_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Selection Rule Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Selection Rule Type</b></em>' literal with the specified name, or null.
	 */
	public static SelectionRuleType get(String name) {
		// Only the exact lowercase names "mandatory" and "advisory" match. Any other spelling, or
		// a null name, returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionRuleType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Selection Rule Type</b></em>' literal with the specified value, or null.
	 */
	public static SelectionRuleType get(int value) {
		// Only MANDATORY (0) and ADVISORY (1) map to a literal. Any other int, including a
		// negative one, returns null and is never rejected.
		switch (value) {
			case MANDATORY: return MANDATORY_LITERAL;
			case ADVISORY: return ADVISORY_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SelectionRuleType(int value, String name) {
		// The name passed here is the one get(String) matches, so it must stay identical to the
		// model literal for parsing to find it.
		super(value, name);
	}

} //SelectionRuleType
