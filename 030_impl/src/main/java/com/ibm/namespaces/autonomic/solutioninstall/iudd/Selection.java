package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Selection</b></em>',
 * and utility methods for working with them.
 */
public final class Selection extends AbstractEnumerator {
	/**
	 * The '<em><b>not_selected</b></em>' literal value.
	 */
	public static final int NOT_SELECTED = 0;

	/**
	 * The '<em><b>selected</b></em>' literal value.
	 */
	public static final int SELECTED = 1;

	/**
	 * The '<em><b>not_selected</b></em>' literal object.
	 */
	public static final Selection NOT_SELECTED_LITERAL = new Selection(NOT_SELECTED, "not_selected");

	/**
	 * The '<em><b>selected</b></em>' literal object.
	 */
	public static final Selection SELECTED_LITERAL = new Selection(SELECTED, "selected");

	/**
	 * An array of all the '<em><b>Selection</b></em>' enumerators.
	 */
	private static final Selection[] VALUES_ARRAY = new Selection[] { NOT_SELECTED_LITERAL, SELECTED_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Selection</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Selection</b></em>' literal with the specified name, or null.
	 */
	public static Selection get(String name) {
		// Lookup is an exact, case-sensitive match on the literal name, so "Selected" or a null
		// name returns null rather than throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Selection result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Selection</b></em>' literal with the specified value, or null.
	 */
	public static Selection get(int value) {
		// Only 0 and 1 map to a literal. Any other int returns null instead of throwing, so
		// callers must check the result.
		switch (value) {
			case NOT_SELECTED: return NOT_SELECTED_LITERAL;
			case SELECTED: return SELECTED_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private Selection(int value, String name) {
		// The name given here is what toString returns and what get(String) compares against, so
		// changing it changes name lookup.
		super(value, name);
	}

} //Selection
