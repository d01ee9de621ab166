package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Type Type3</b></em>',
 * and utility methods for working with them.
 */
public final class TypeType3 extends AbstractEnumerator {
	/**
	 * The '<em><b>maximum</b></em>' literal value.
	 */
	public static final int MAXIMUM = 0;

	/**
	 * The '<em><b>minimum</b></em>' literal value.
	 */
	public static final int MINIMUM = 1;

	/**
	 * The '<em><b>maximum</b></em>' literal object.
	 */
	public static final TypeType3 MAXIMUM_LITERAL = new TypeType3(MAXIMUM, "maximum");

	/**
	 * The '<em><b>minimum</b></em>' literal object.
	 */
	public static final TypeType3 MINIMUM_LITERAL = new TypeType3(MINIMUM, "minimum");

	/**
	 * An array of all the '<em><b>Type Type3</b></em>' enumerators.
	 */
	private static final TypeType3[] VALUES_ARRAY = new TypeType3[] { MAXIMUM_LITERAL, MINIMUM_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Type Type3</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Type Type3</b></em>' literal with the specified name, or null.
	 */
	public static TypeType3 get(String name) {
		// The literal names are lower case: "maximum" and "minimum" match, but "Maximum" or null
		// return null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TypeType3 result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Type Type3</b></em>' literal with the specified value, or null.
	 */
	public static TypeType3 get(int value) {
		// MAXIMUM is 0 and MINIMUM is 1, so the int order is not the alphabetical or logical
		// min/max order. The default for CapacityCheck's type, "minimum", is value 1. Other ints
		// return null.
		switch (value) {
			case MAXIMUM: return MAXIMUM_LITERAL;
			case MINIMUM: return MINIMUM_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private TypeType3(int value, String name) {
		super(value, name);
	}

} //TypeType3
