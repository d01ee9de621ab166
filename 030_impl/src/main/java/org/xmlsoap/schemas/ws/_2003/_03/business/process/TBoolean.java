package org.xmlsoap.schemas.ws._2003._03.business.process;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>T Boolean</b></em>',
 * and utility methods for working with them.
 */
public final class TBoolean extends AbstractEnumerator {
	/**
	 * The '<em><b>yes</b></em>' literal value.
	 */
	public static final int YES = 0;

	/**
	 * The '<em><b>no</b></em>' literal value.
	 */
	public static final int NO = 1;

	/**
	 * The '<em><b>yes</b></em>' literal object.
	 */
	public static final TBoolean YES_LITERAL = new TBoolean(YES, "yes");

	/**
	 * The '<em><b>no</b></em>' literal object.
	 */
	public static final TBoolean NO_LITERAL = new TBoolean(NO, "no");

	/**
	 * An array of all the '<em><b>T Boolean</b></em>' enumerators.
	 */
	private static final TBoolean[] VALUES_ARRAY = new TBoolean[] { YES_LITERAL, NO_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>T Boolean</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>T Boolean</b></em>' literal with the specified name, or null.
	 */
	public static TBoolean get(String name) {
		// Matching is by exact, case-sensitive literal name, "yes" or "no". A null or unknown name
		// yields null, never an exception.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TBoolean result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>T Boolean</b></em>' literal with the specified value, or null.
	 */
	public static TBoolean get(int value) {
		// Any value other than YES (0) or NO (1) yields null.
		switch (value) {
			case YES: return YES_LITERAL;
			case NO: return NO_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private TBoolean(int value, String name) {
		// AbstractEnumerator keeps the value and name. toString() gives the name, which
		// get(String) compares against.
		super(value, name);
	}

} //TBoolean
