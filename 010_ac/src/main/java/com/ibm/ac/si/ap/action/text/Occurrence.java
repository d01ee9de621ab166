package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * A type-safe enumeration of the occurrence attribute values "all", "first" and "last", each a
 * single shared instance that can be compared by identity.
 */
public class Occurrence {

	// Copyright Notice
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	
	// SCCS Id
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private static final String CLASSNAME = Occurrence.class.getName();
	private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
	
	// The possible values for a occurrence attribute.
	public static final Occurrence ALL = new Occurrence("all");
	public static final Occurrence FIRST = new Occurrence("first");
	public static final Occurrence LAST = new Occurrence("last");

	// String representation
	private String occurrence;
	
	/**
	 * Private constructor.
	 * @param occurrence String representation of the occurrence.
	 */
	 private Occurrence(String occurrence) {
		log.traceEntry(CLASSNAME, "Occurrence(String)", occurrence);
		this.occurrence = occurrence;
		log.traceExit(CLASSNAME, "Occurrence(String)");
	 }
	 
	/**
	 * Returns one of the possible values for a Occurrence object.
	 * 
	 * @param key The possible values are "all", "first" or "last"
	 * @return The Occurrence that contains the value of the string passed in.
	 * @throws IllegalArgumentException if the key String is not one of the possible values.
	 */
	 public static Occurrence getOccurrence(String key) {
		log.traceEntry(CLASSNAME, "getOccurrence(String)", key);
		// A null key is rejected before comparison, so only non-null strings reach the checks
		// below.
		Objects.checkNull(key, "Occurrence cannot be null.");
		// The match is exact and case-sensitive; any other string raises IllegalArgumentException,
		// and the message does not include the key.
		if (key.equals(ALL.occurrence)) {
			log.traceExit(CLASSNAME, "getOccurrence(String)");
			return ALL;
		} else if (key.equals(FIRST.occurrence)) {
			log.traceExit(CLASSNAME, "getOccurrence(String)");
			return FIRST;
		} else if (key.equals(LAST.occurrence)) {
			log.traceExit(CLASSNAME, "getOccurrence(String)");
			return LAST;
		} else {
			throw new IllegalArgumentException("The given occurrence String is not a member of the Occurrence enumeration.");
		}
	 }
}
