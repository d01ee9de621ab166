package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Fix Type Type</b></em>',
 * and utility methods for working with them.
 */
public final class FixTypeType extends AbstractEnumerator {
	/**
	 * The '<em><b>InterimFix</b></em>' literal value.
	 */
	public static final int INTERIM_FIX = 0;

	/**
	 * The '<em><b>InterimFix</b></em>' literal object.
	 */
	public static final FixTypeType INTERIM_FIX_LITERAL = new FixTypeType(INTERIM_FIX, "InterimFix");

	/**
	 * An array of all the '<em><b>Fix Type Type</b></em>' enumerators.
	 */
	private static final FixTypeType[] VALUES_ARRAY = new FixTypeType[] { INTERIM_FIX_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Fix Type Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Fix Type Type</b></em>' literal with the specified name, or null.
	 */
	public static FixTypeType get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FixTypeType result = VALUES_ARRAY[i];
			// Only the exact name "InterimFix" matches. Any other spelling, and null, return null.
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Fix Type Type</b></em>' literal with the specified value, or null.
	 */
	public static FixTypeType get(int value) {
		// 0 is the only valid value; every other number returns null.
		switch (value) {
			case INTERIM_FIX: return INTERIM_FIX_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private FixTypeType(int value, String name) {
		// With a private constructor, INTERIM_FIX_LITERAL is the sole instance, so comparing with
		// == is enough.
		super(value, name);
	}

} //FixTypeType
