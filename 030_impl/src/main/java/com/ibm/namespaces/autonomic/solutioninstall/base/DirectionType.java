package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Direction Type</b></em>',
 * and utility methods for working with them.
 */
public final class DirectionType extends AbstractEnumerator {
	/**
	 * The '<em><b>in</b></em>' literal value.
	 */
	public static final int IN = 0;

	/**
	 * The '<em><b>out</b></em>' literal value.
	 */
	public static final int OUT = 1;

	/**
	 * The '<em><b>in</b></em>' literal object.
	 */
	public static final DirectionType IN_LITERAL = new DirectionType(IN, "in");

	/**
	 * The '<em><b>out</b></em>' literal object.
	 */
	public static final DirectionType OUT_LITERAL = new DirectionType(OUT, "out");

	/**
	 * An array of all the '<em><b>Direction Type</b></em>' enumerators.
	 */
	private static final DirectionType[] VALUES_ARRAY = new DirectionType[] { IN_LITERAL, OUT_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Direction Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Direction Type</b></em>' literal with the specified name, or null.
	 */
	public static DirectionType get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DirectionType result = VALUES_ARRAY[i];
			// The match is on the literal name and is case-sensitive: "in" matches, but "IN" does
			// not. A null name returns null, because equals(null) is false.
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Direction Type</b></em>' literal with the specified value, or null.
	 */
	public static DirectionType get(int value) {
		// Values other than 0 and 1 return null and do not throw.
		switch (value) {
			case IN: return IN_LITERAL;
			case OUT: return OUT_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private DirectionType(int value, String name) {
		// The constructor is private and the literals are fixed, so IN_LITERAL and OUT_LITERAL are
		// the only instances and can be compared with ==.
		super(value, name);
	}

} //DirectionType
