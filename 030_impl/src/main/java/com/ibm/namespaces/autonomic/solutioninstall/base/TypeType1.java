package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Type Type1</b></em>',
 * and utility methods for working with them.
 */
public final class TypeType1 extends AbstractEnumerator {
	/**
	 * The '<em><b>Upgrade</b></em>' literal value.
	 */
	public static final int UPGRADE = 0;

	/**
	 * The '<em><b>Upgrade</b></em>' literal object.
	 */
	public static final TypeType1 UPGRADE_LITERAL = new TypeType1(UPGRADE, "Upgrade");

	/**
	 * An array of all the '<em><b>Type Type1</b></em>' enumerators.
	 */
	private static final TypeType1[] VALUES_ARRAY = new TypeType1[] { UPGRADE_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Type Type1</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Type Type1</b></em>' literal with the specified name, or null.
	 */
	public static TypeType1 get(String name) {
		// Name lookup is exact and case-sensitive: "Upgrade" matches, while "upgrade", "UPGRADE"
		// and null all return null. Callers must handle null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TypeType1 result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Type Type1</b></em>' literal with the specified value, or null.
	 */
	public static TypeType1 get(int value) {
		// UPGRADE (0) is the only value with a literal. Every other int returns null, so callers
		// that turn stored ints back into literals must check the result.
		switch (value) {
			case UPGRADE: return UPGRADE_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private TypeType1(int value, String name) {
		super(value, name);
	}

} //TypeType1
