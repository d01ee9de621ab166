package com.ibm.namespaces.autonomic.solutioninstall.media;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Removable Media Type</b></em>',
 * and utility methods for working with them.
 */
public final class RemovableMediaType extends AbstractEnumerator {
	/**
	 * The '<em><b>CDROM</b></em>' literal value.
	 */
	public static final int CDROM = 0;

	/**
	 * The '<em><b>DVD</b></em>' literal value.
	 */
	public static final int DVD = 1;

	/**
	 * The '<em><b>DISKETTE</b></em>' literal value.
	 */
	public static final int DISKETTE = 2;

	/**
	 * The '<em><b>OTHERS</b></em>' literal value.
	 */
	public static final int OTHERS = 3;

	/**
	 * The '<em><b>CDROM</b></em>' literal object.
	 */
	public static final RemovableMediaType CDROM_LITERAL = new RemovableMediaType(CDROM, "CDROM");

	/**
	 * The '<em><b>DVD</b></em>' literal object.
	 */
	public static final RemovableMediaType DVD_LITERAL = new RemovableMediaType(DVD, "DVD");

	/**
	 * The '<em><b>DISKETTE</b></em>' literal object.
	 */
	public static final RemovableMediaType DISKETTE_LITERAL = new RemovableMediaType(DISKETTE, "DISKETTE");

	/**
	 * The '<em><b>OTHERS</b></em>' literal object.
	 */
	public static final RemovableMediaType OTHERS_LITERAL = new RemovableMediaType(OTHERS, "OTHERS");

	/**
	 * An array of all the '<em><b>Removable Media Type</b></em>' enumerators.
	 */
	private static final RemovableMediaType[] VALUES_ARRAY = new RemovableMediaType[] { CDROM_LITERAL, DVD_LITERAL, DISKETTE_LITERAL, OTHERS_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Removable Media Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Removable Media Type</b></em>' literal with the specified name, or null.
	 */
	public static RemovableMediaType get(String name) {
		// The match is exact and case-sensitive, so "cdrom" gives null; a null name never matches
		// and also gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RemovableMediaType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Removable Media Type</b></em>' literal with the specified value, or null.
	 */
	public static RemovableMediaType get(int value) {
		// Values outside 0 to 3 give null rather than an exception, so callers must check the
		// result.
		switch (value) {
			case CDROM: return CDROM_LITERAL;
			case DVD: return DVD_LITERAL;
			case DISKETTE: return DISKETTE_LITERAL;
			case OTHERS: return OTHERS_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private RemovableMediaType(int value, String name) {
		// Only this class can construct instances, so the four literals are the only instances and
		// can be compared with ==.
		super(value, name);
	}

} //RemovableMediaType
