/*
 * Holds the English text for the de_fs command as a ListResourceBundle. Each key constant is a
 * string equal to its own name, so the literal keys that FileScan hands its console logger, such
 * as "SIFS_USAGE" or "SEELOG", match rows of CONTENTS. getContents returns that table, from which
 * ListResourceBundle builds its key lookup. Texts with {0} or {1} are filled from the parameters
 * FileScan logs with them.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * Each key must appear once in CONTENTS, and its text is returned for a lookup by the same key
 * string.
 */
public class sifs_msgs extends ListResourceBundle {

    // Part of copyright notice
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Equals this class's package plus class name, so it can serve as the base name when the
     * bundle is loaded.
     */
    public final static String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs";

    // Variables used to identify messages in resources.
	
	// de_fs-related messages
    public final static String SIFS_NAME = "SIFS_NAME";
    /**
     * Key and value are identical for every constant below, so the constant and the bare string
     * used by FileScan name the same row.
     */
    public final static String SIFS_INFO = "SIFS_INFO";
    public final static String SIFS_USAGE = "SIFS_USAGE";
    public final static String SIFS_HELP = "SIFS_HELP";
    public final static String START_END_LINE = "START_END_LINE";
    /**
     * Inside this class, Exception used as an expression, as in CONTENTS, resolves to this String
     * field rather than java.lang.Exception.
     */
    public final static String Exception = "Exception";
    public final static String ExceptionStack = "ExceptionStack";
    /**
     * Its text takes one argument, {0}, which FileScan fills with the log file name from
     * SiExLogUtil.getMsgLogName().
     */
    public final static String SEELOG = "SEELOG";
    /**
     * {0} receives the raw -time value the user typed, saved before prependDate replaced it with
     * null.
     */
    public final static String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    /**
     * {0} is the requested time and {1} is the current time, both formatted by
     * DateFormat.getDateTimeInstance() in FileScan.
     */
    public final static String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    /**
     * Logged at severe level whenever SISystem.isUserAdmin() returns false for scheduling or
     * unscheduling.
     */
    public final static String permissionDenied = "permissionDenied";

    /**
     * This routine is used to return the actual data as structured
     * in the message table.
     */
    public Object[][] getContents() {
        // Hands back the same static array on every call, not a copy.
        return CONTENTS;
    }// end getContents()


/**
 * Each row is a {key, text} pair; the row order has no effect on lookup, and the \n and \t escapes
 * shape the console layout of the usage and help output.
 */
private static final Object[][] CONTENTS = {

        // LOCALIZE THIS
        //
        // Localized messages/information.
		
		// de_fs-related messages

		{SIFS_NAME,
		 "\nde_fs:"},
		 
		{SIFS_INFO,
		 "This command schedules a file scan to be performed at a specific time " +
		 "or interval, or unschedules a previously scheduled file scan. " +
		 "(Note: This command can only be issued in a Deployment Engine " +
		 "run-time environment that was installed in multiuser mode.)"},
                
		{SIFS_USAGE,
		 "Command syntax:\n" +
		 "de_fs\t\t-time <date_time> [-freq <frequency>]\n" +
		 "de_fs\t\t-unschd\n" +
		 "de_fs\t-help | -h | -?\n" +
		 "de_fs\t\t-usage\n"},		 
		 
		{SIFS_HELP, 
		 "Command options:\n" +
		 "-time <date_time>\n" +
		 "Specifies the date and time of the file scan. The specified date and time must\n" +
		 "be later than the time when you issue the de_fs command. If a frequency other than\n" +
		 "the value once is used (see the -freq option), the -time option indicates the date\n" +
		 "and time of the first file scan (if the value once is used, the -time\n" +
		 "option indicates the date and time of the one-time-only file scan).\n" +
		 "<Date_time> values should be specified in the format\n" +
		 "<yyyy-mm-dd>T<hh:mm:ss>, where <yyyy> is the year, <mm>\n" +
		 "is the month (from 01 to 12), <dd> is the day of the month (from 01 to 31),\n" +
		 "T is a constant that separates the date and time, <hh> is the hour\n" +
		 "(from 00 to 23), <mm> is the minute (from 00 to 59), and <ss> is\n" +
		 "the second (from 00 to 59). When specifying a time for the current date, you only\n" +
		 "need to specify <hh:mm:ss>.\n" +
		 "-freq <frequency>\n" +
		 "Schedules the interval in which the file scan should occur. The following\n" +
		 "values are valid frequencies: once, daily, weekly, monthly. If you do not specify\n" +
		 "a frequency, the value once is used.\n" +
		 "-unschd\n" +
		 "Clears the schedule of all its file scan entries. The file scans associated\n" +
		 "with the cleared entries will not be performed. A new de_fs command must be issued\n" +
		 "to schedule any new file scans.\n" +
		 "-help | -h | -?\n" +
		 "Displays help for this command.\n" +
		 "-usage\n" +
		 "Displays usage information for this command."},	

		{START_END_LINE,
		"--------------------------------------------------------------------------------"},

		{Exception,
		 "ACUEX1155E " +
		 "A processing error occurred within Deployment Engine that you cannot resolve by yourself." },
                
        {ExceptionStack,
		 "ACUEX1156E " +
		 "Deployment Engine could not process the de_fs command." },	
            
        {SEELOG,
		 "ACUEX1157I " +
		 "See the log file {0} for details." },

        {SIFS_INVALIDTIMEFORMAT,
		 "ACUEX1158E " +
		 "The value specified for the -time option, {0}, is not valid.\n" +
		 "The value for the -time option must be in one of the following formats:\n" +
		 "\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
		 "\t<hh:mm:ss> (assumes that the file scan is to occur on the current date)\n" +		 
		 "An example of a valid specification for December 25th, 2006 at 7:12 p.m.:" +
		 "\t2006-12-25T19:12:00\n" +
		 "An example of a valid specification for today at 8:30 a.m.:" +
		 "\t08:30:00" },                     		     
        		 		       
        {SIFS_TIMEINTHEPAST,
   		 "ACUEX1159E " +
		 "The time that you specified, {0}, is earlier than the current time, {1}." },

        {permissionDenied,
		 "ACUEX1160E " +
		 "You do not have the required permission to perform " +
         "this operation. Ask your system administrator " +
		 "if you can be granted the necessary authorization." },                      

}; // end CONTENTS

}
