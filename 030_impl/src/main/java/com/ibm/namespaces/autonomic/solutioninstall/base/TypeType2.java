package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Type Type2</b></em>',
 * and utility methods for working with them.
 */
public final class TypeType2 extends AbstractEnumerator {
	/**
	 * The '<em><b>Modification</b></em>' literal value.
	 */
	public static final int MODIFICATION = 0;

	/**
	 * The '<em><b>Modification</b></em>' literal object.
	 */
	public static final TypeType2 MODIFICATION_LITERAL = new TypeType2(MODIFICATION, "Modification");

	/**
	 * An array of all the '<em><b>Type Type2</b></em>' enumerators.
	 */
	private static final TypeType2[] VALUES_ARRAY = new TypeType2[] { MODIFICATION_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Type Type2</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Type Type2</b></em>' literal with the specified name, or null.
	 */
	public static TypeType2 get(String name) {
		// Name lookup is exact and case-sensitive: "Modification" matches, while "modification"
		// and null return null. There is a single literal, so a null result means the name was not
		// that one.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TypeType2 result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Type Type2</b></em>' literal with the specified value, or null.
	 */
	public static TypeType2 get(int value) {
		// MODIFICATION (0) is the only value with a literal. Any other int returns null instead of
		// throwing.
		switch (value) {
			case MODIFICATION: return MODIFICATION_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private TypeType2(int value, String name) {
		super(value, name);
	}

} //TypeType2
