package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * AddTokenPosition is a simple object that is an enumeration executing a 
 * type-safe-enumeration pattern used to designate where a token is added. 
 * Either "begin" or "end".
 */
public class AddTokenPosition {

	// Copyright Notice
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	
	// SCCS Id
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private static final String CLASSNAME = AddTokenPosition.class.getName();
	private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
	
	// The possible locations for adding a token.
	public static final AddTokenPosition BEGIN = new AddTokenPosition("begin");
	public static final AddTokenPosition END = new AddTokenPosition("end");
	
	// String representation
	private String position;

	/**
	 * Private Constructor for an AddTokenPosition object.
	 * 
	 * @param position String version of the AddTokenPosition object
	 */
	private AddTokenPosition(String position) {
		log.traceEntry(CLASSNAME, "AddTokenPosition(String)", position);
		this.position = position;
		log.traceExit(CLASSNAME, "AddTokenPosition(String)");
	}
	
	/**
	 * Returns one of the possible values for a AddTokenPosition object.
	 * 
	 * @param key - The possible values are "begin" or "end" 
	 * @return The AddTokenPosition that contains the value of the string passed in.
	 * @throws IllegalArgumentException if the key String is not one of the possible values.
	 */
	public static AddTokenPosition getPosition(String key) {
		log.traceEntry(CLASSNAME, "getPosition(String)", key);
		Objects.checkNull(key, "String cannot be null");
		// The match is exact and case-sensitive against "begin" and "end".
		if (key.equals(BEGIN.position)) {
			log.traceExit(CLASSNAME, "getPosition(String)", BEGIN);
			return BEGIN;
		} else if (key.equals(END.position)) {
			log.traceExit(CLASSNAME, "getPosition(String)", END);
			return END;
		} else {
			throw new IllegalArgumentException(new StringBuffer().append("String ")
									.append(key)
									.append(" is not part of the AddTokenPosition enumeration.").toString());
		}
	}
}
