package com.ibm.namespaces.autonomic.solutioninstall.relationships;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Standard Relationship</b></em>',
 * and utility methods for working with them.
 */
public final class StandardRelationship extends AbstractEnumerator {
	/**
	 * The '<em><b>Hosts</b></em>' literal value.
	 */
	public static final int HOSTS = 0;

	/**
	 * The '<em><b>Hosts</b></em>' literal object.
	 */
	public static final StandardRelationship HOSTS_LITERAL = new StandardRelationship(HOSTS, "Hosts");

	/**
	 * An array of all the '<em><b>Standard Relationship</b></em>' enumerators.
	 */
	private static final StandardRelationship[] VALUES_ARRAY = new StandardRelationship[] { HOSTS_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Standard Relationship</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Standard Relationship</b></em>' literal with the specified name, or null.
	 */
	public static StandardRelationship get(String name) {
		// Compares against each literal's name, case-sensitively. A null or unknown name matches
		// nothing and returns null rather than throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StandardRelationship result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Standard Relationship</b></em>' literal with the specified value, or null.
	 */
	public static StandardRelationship get(int value) {
		// Only HOSTS (0) maps to a literal. Any other int, including a negative one, returns null.
		switch (value) {
			case HOSTS: return HOSTS_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private StandardRelationship(int value, String name) {
		super(value, name);
	}

} //StandardRelationship
