/*
 * Supplies the English text for the de_fs command as a ListResourceBundle, which pairs each key
 * constant with a message string. The constants give callers typed keys, and getContents hands the
 * key/value table to the ResourceBundle machinery for lookup.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

public class sifs_msgs_en extends ListResourceBundle{

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
	/**
	 * Equals the fully qualified name of this class, which is the base-name form that
	 * ResourceBundle.getBundle accepts.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_en";
	
	/**
	 * Each key's value is the same as its constant's name. CONTENTS uses the constants, so
	 * changing a value here also changes the key in the table, and any caller that looks up the
	 * old literal text will no longer find it.
	 */
	public static final String SIFS_NAME = "SIFS_NAME";
	public static final String SIFS_INFO = "SIFS_INFO";
	public static final String SIFS_USAGE = "SIFS_USAGE";
	public static final String SIFS_HELP = "SIFS_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
	public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
	
	/**
	 * This field's name is the same as java.lang.Exception. Inside this class, a bare Exception
	 * used as an expression means this field, while Exception used as a type still means the
	 * library class.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
	public static final String permissionDenied = "permissionDenied";

	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself. ListResourceBundle copies the pairs into its own
		// lookup map on first use, and it rejects a null key or value with NullPointerException.
		return CONTENTS;
	}

	/**
	 * Each row is {key, text}, and row order does not matter. In the texts, {0} and {1} are
	 * MessageFormat-style placeholders for the caller to fill. For example, SIFS_TIMEINTHEPAST
	 * with "08:30:00" and "09:00:00" becomes "... 08:30:00, is earlier than the current time,
	 * 09:00:00." The \n and \t escapes lay the text out for console output.
	 */
	private static final Object[][] CONTENTS = {
		{SIFS_NAME,"\nde_fs:"},
		{SIFS_INFO,"This command schedules a file scan to be performed at a specific time or interval, or unschedules a previously scheduled file scan. (Note: This command can only be issued in a Deployment Engine run-time environment that was installed in multiuser mode.)"},
		{SIFS_USAGE,"Command syntax:\nde_fs\t\t-time <date_time> [-freq <frequency>]\nde_fs\t\t-unschd\nde_fs\t-help | -h | -?\nde_fs\t\t-usage\n"},
		{SIFS_HELP,"Command options:\n-time <date_time>\nSpecifies the date and time of the file scan. The specified date and time must\nbe later than the time when you issue the de_fs command. If a frequency other than\nthe value once is used (see the -freq option), the -time option indicates the date\nand time of the first file scan (if the value once is used, the -time\noption indicates the date and time of the one-time-only file scan).\n<Date_time> values should be specified in the format\n<yyyy-mm-dd>T<hh:mm:ss>, where <yyyy> is the year, <mm>\nis the month (from 01 to 12), <dd> is the day of the month (from 01 to 31),\nT is a constant that separates the date and time, <hh> is the hour\n(from 00 to 23), <mm> is the minute (from 00 to 59), and <ss> is\nthe second (from 00 to 59). When specifying a time for the current date, you only\nneed to specify <hh:mm:ss>.\n-freq <frequency>\nSchedules the interval in which the file scan should occur. The following\nvalues are valid frequencies: once, daily, weekly, monthly. If you do not specify\na frequency, the value once is used.\n-unschd\nClears the schedule of all its file scan entries. The file scans associated\nwith the cleared entries will not be performed. A new de_fs command must be issued\nto schedule any new file scans.\n-help | -h | -?\nDisplays help for this command.\n-usage\nDisplays usage information for this command."},
		{START_END_LINE,"--------------------------------------------------------------------------------"},
		{Exception,"ACUEX1155E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
		{ExceptionStack,"ACUEX1156E Deployment Engine could not process the de_fs command."},
		{SEELOG,"ACUEX1157I See the log file {0} for details."},
		{SIFS_INVALIDTIMEFORMAT,"ACUEX1158E The value specified for the -time option, {0}, is not valid.\nThe value for the -time option must be in one of the following formats:\n\t<yyyy-mm-dd>T<hh:mm:ss>\n\t<hh:mm:ss> (assumes that the file scan is to occur on the current date)\nAn example of a valid specification for December 25th, 2006 at 7:12 p.m.:\t2006-12-25T19:12:00\nAn example of a valid specification for today at 8:30 a.m.:\t08:30:00"},
		{SIFS_TIMEINTHEPAST,"ACUEX1159E The time that you specified, {0}, is earlier than the current time, {1}."},
		{permissionDenied, "ACUEX1160E You do not have the required permission to perform this operation. Ask your system administrator if you can be granted the necessary authorization."}
	};
	
}
