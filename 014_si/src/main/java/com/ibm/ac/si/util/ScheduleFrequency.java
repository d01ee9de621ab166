package com.ibm.ac.si.util;

/**
 * How often a scheduled job (the database backup) runs.
 */
public enum ScheduleFrequency
{
	/**
	 * The order here fixes ordinal() and compareTo of the values.
	 */
	ONCE, DAILY, WEEKLY, MONTHLY;

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
