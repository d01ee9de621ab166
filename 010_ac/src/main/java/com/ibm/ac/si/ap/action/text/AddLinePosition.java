package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;

/**
 * AddLinePosition is a simple object that is an enumeration executing a 
 * type-safe-enumeration pattern used to designate where in the content that 
 * a new line is to be added.
 */
public class AddLinePosition {
	
	// Copyright Notice
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	
	// SCCS Id
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private static final String CLASSNAME = AddLinePosition.class.getName();
	private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
	
	// The possible locations for adding a new line.
	public static final AddLinePosition AFTER_FIRST = new AddLinePosition("after_first");
	public static final AddLinePosition AFTER_LAST = new AddLinePosition("after_last");
	public static final AddLinePosition BEFORE_FIRST = new AddLinePosition("before_first");
	public static final AddLinePosition BEFORE_LAST = new AddLinePosition("before_last");
	public static final AddLinePosition BEGIN = new AddLinePosition("begin");
	public static final AddLinePosition END = new AddLinePosition("end");

	// Store the possible Locations in action attribute format for conversion.
	private static HashMap map = new HashMap();
	static {
		putInMap(AFTER_FIRST);
		putInMap(AFTER_LAST);
		putInMap(BEFORE_FIRST);
		putInMap(BEFORE_LAST);
		putInMap(BEGIN);
		putInMap(END);
	}

	// String representation
	private String position;
	
	/**
	 * Private Constructor for an AddLinePosition object.
	 * 
	 * @param position String version of the AddLinePosition object
	 */
	private AddLinePosition(String position) {
		log.traceEntry(CLASSNAME, "AddLinePosition(String)", position);
		this.position = position;
		log.traceExit(CLASSNAME, "AddLinePosition(String)");
	}
		
	/**
	 * Returns one of the possible values for a AddLinePosition object.
	 * 
	 * @param key - The possible values are "after_first", "after_last", "before_first", 
	 * "before_last", "begin" or "end"
	 * @return The AddLinePosition that contains the value of the string passed in.
	 * @throws IllegalArgumentException if the key String is not one of the possible values.
	 */
	public static AddLinePosition getPosition(String key) {
		log.traceEntry(CLASSNAME, "getPosition(String)", key);
		// A null key is rejected before the lookup, so a missing map entry always means an unknown
		// value.
		Objects.checkNull(key, "AddLinePosition key cannot be null");
		// The match is exact and case-sensitive; for example, "Begin" is not found and raises
		// IllegalArgumentException.
		AddLinePosition addLinePosition = (AddLinePosition) map.get(key);
		if (addLinePosition != null) {
			log.traceExit(CLASSNAME, "getPosition(String)", addLinePosition);
			return addLinePosition;
		} else {
			throw new IllegalArgumentException(new StringBuffer().append("Key ")
									.append(key)
									.append(" is not part of the AddLinePosition enumeration.").toString());
		}
	}
	
	/**
	 * Get a String representation of the AddLinePosition object.
	 * 
	 * @return A String representation of this AddLinePosition object.
	 */
	public String toString() {
		// Returns the same string used as the lookup key, so getPosition(p.toString()) returns p.
		return position;
	}
	
	/**
	 * Insert the position and its String value into the HashMap
	 */
	private static void putInMap(AddLinePosition addLinePosition) {
		log.traceEntry(CLASSNAME, "putInMap(AddLinePosition)", addLinePosition);
		map.put(addLinePosition.position, addLinePosition);
		log.traceExit(CLASSNAME, "putInMap(AddLinePosition)");
	}
}
