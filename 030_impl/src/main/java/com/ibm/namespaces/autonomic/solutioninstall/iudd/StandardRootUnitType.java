package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Standard Root Unit Type</b></em>',
 * and utility methods for working with them.
 */
public final class StandardRootUnitType extends AbstractEnumerator {
	/**
	 * The '<em><b>Offering</b></em>' literal value.
	 */
	public static final int OFFERING = 0;

	/**
	 * The '<em><b>Assembly</b></em>' literal value.
	 */
	public static final int ASSEMBLY = 1;

	/**
	 * The '<em><b>CommonComponent</b></em>' literal value.
	 */
	public static final int COMMON_COMPONENT = 2;

	/**
	 * The '<em><b>LanguageCommonComponent</b></em>' literal value.
	 */
	public static final int LANGUAGE_COMMON_COMPONENT = 3;

	/**
	 * The '<em><b>Offering</b></em>' literal object.
	 */
	public static final StandardRootUnitType OFFERING_LITERAL = new StandardRootUnitType(OFFERING, "Offering");

	/**
	 * The '<em><b>Assembly</b></em>' literal object.
	 */
	public static final StandardRootUnitType ASSEMBLY_LITERAL = new StandardRootUnitType(ASSEMBLY, "Assembly");

	/**
	 * The '<em><b>CommonComponent</b></em>' literal object.
	 */
	public static final StandardRootUnitType COMMON_COMPONENT_LITERAL = new StandardRootUnitType(COMMON_COMPONENT, "CommonComponent");

	/**
	 * The '<em><b>LanguageCommonComponent</b></em>' literal object.
	 */
	public static final StandardRootUnitType LANGUAGE_COMMON_COMPONENT_LITERAL = new StandardRootUnitType(LANGUAGE_COMMON_COMPONENT, "LanguageCommonComponent");

	/**
	 * An array of all the '<em><b>Standard Root Unit Type</b></em>' enumerators.
	 */
	private static final StandardRootUnitType[] VALUES_ARRAY = new StandardRootUnitType[] { OFFERING_LITERAL, ASSEMBLY_LITERAL, COMMON_COMPONENT_LITERAL, LANGUAGE_COMMON_COMPONENT_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Standard Root Unit Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Standard Root Unit Type</b></em>' literal with the specified name, or null.
	 */
	public static StandardRootUnitType get(String name) {
		// Names are mixed case, such as "CommonComponent". The match is exact, so
		// "commoncomponent" or a null name returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StandardRootUnitType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Standard Root Unit Type</b></em>' literal with the specified value, or null.
	 */
	public static StandardRootUnitType get(int value) {
		// Only the values 0 to 3 map to a literal, in declaration order. Anything outside that
		// range returns null. A new literal needs its own case here, as well as an entry in
		// VALUES_ARRAY, or it can never be found by value.
		switch (value) {
			case OFFERING: return OFFERING_LITERAL;
			case ASSEMBLY: return ASSEMBLY_LITERAL;
			case COMMON_COMPONENT: return COMMON_COMPONENT_LITERAL;
			case LANGUAGE_COMMON_COMPONENT: return LANGUAGE_COMMON_COMPONENT_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private StandardRootUnitType(int value, String name) {
		// The name given here is what toString returns and what get(String) compares against, so
		// it must match the model literal exactly.
		super(value, name);
	}

} //StandardRootUnitType
