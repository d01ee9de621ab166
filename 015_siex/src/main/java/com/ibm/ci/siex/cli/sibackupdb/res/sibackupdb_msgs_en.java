/*
 * Supplies the English texts for the de_backupdb command line as a ListResourceBundle, keyed by
 * the same string constants as the German and Spanish bundles. getContents hands the static
 * CONTENTS table of key/text pairs to ListResourceBundle, which answers getString lookups from it.
 * Some texts are patterns with numbered slots for run-time values.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_en extends ListResourceBundle
{
	/**
	 * The notice is not a CONTENTS row, so it cannot be fetched through the bundle API.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of " +
		"IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US " +
		"Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Must stay equal to this class's package plus class name; nothing updates it automatically.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_en";

	/**
	 * Each key's value equals its field name. CONTENTS refers to the constant, so the table and
	 * the key cannot drift apart within this file.
	 */
	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";

	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";

	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";

	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";

	public static final String START_END_LINE = "START_END_LINE";

	/**
	 * The lookup key is the plain string "Exception". Within this class the field does not clash
	 * with the java.lang.Exception type, since fields and types live in separate namespaces.
	 */
	public static final String Exception = "Exception";

	public static final String ExceptionStack = "ExceptionStack";

	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";

	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";

	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";

	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";

	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";

	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";

	public static final String permissionDenied = "permissionDenied";

    /**
     * Kept public and argument-free so that ResourceBundle.getBundle can instantiate the class
     * reflectively.
     */
    public sibackupdb_msgs_en() {
     }

	/**
	 * Returns the same static array on every call. ListResourceBundle copies its rows into a
	 * lookup table on first access, so later changes to the array are not seen by an instance that
	 * has already been read.
	 */
	public Object[][] getContents() { return CONTENTS; }
		
	/**
	 * The help and usage texts embed "\n" line breaks, so they wrap at the same places whatever
	 * the console width, and "\t" separates the command name from its options.
	 * SIBACKUPDB_TIMEINTHEPAST takes two arguments: formatted with MessageFormat using
	 * "2006-12-25T19:12:00" and "2006-12-25T20:00:00", it reads "The time that you specified,
	 * 2006-12-25T19:12:00, is earlier than the current time, 2006-12-25T20:00:00." The other
	 * slotted entries use only {0}.
	 */
	private static final Object[][] CONTENTS = 
	{
	    {
		SIBACKUPDB_NAME, 
		"\n"+"de_backupdb:"
	    },
	    {
		SIBACKUPDB_INFO, 
		"This command initiates an immediate backup of the current Deployment " +
		"Engine installation database or schedules a backup to be performed at " +
		"a specific time and frequency."
	    },
	    {
		SIBACKUPDB_USAGE, 
		"Command syntax:"+"\n"+""+"\n"+"de_backupdb"+"\n"+"de_backupdb\t-bfile <backupfile>"+"\n"+"de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]"+"\n"+"de_backupdb\t-unschd"+"\n"+"de_backupdb\t-help | -h | -?"+"\n"+"de_backupdb\t-usage"
	    },
	    {
		SIBACKUPDB_HELP, 
		"\n"+"Command options:"+"\n"+"-bfile <backupfile>"+"\n"+"Specifies the name of the backup file. If you do not specify your backup file"+"\n"+"name as a fully qualified file name, the backup file will be located in the"+"\n"+"directory from which you issue the de_backupdb command. If you do not specify this"+"\n"+"option at all, the default location will be <DE_installation_dir>/backupdbs,"+"\n"+"and the default file name will be a timestamp in the form <YYYYMMDDhhmm>."+"\n"+"(Note: To determine the location of <DE_installation_dir>, the directory where"+"\n"+"Deployment Engine was installed, you can query your operating system for the"+"\n"+"value of the SI_PATH environment variable.) For scheduled installation database"+"\n"+"backups, the default name of the backup file--when the -bfile and -time options are"+"\n"+"specified--will be the specified file name appended with the timestamp."+"\n"+"-time <date_time>"+"\n"+"(Option available in multiuser mode only.) Specifies the date and time that"+"\n"+"the backup should start. The specified date and time must be later than the"+"\n"+"time when you issue the de_backupdb command. If a frequency other than the value"+"\n"+"once is used (see the -freq option), the -time option indicates the date and time"+"\n"+"of the first database backup (if the value once is used, the -time"+"\n"+"option indicates the date and time of the one-time-only database backup)."+"\n"+"<Date_time> values should be specified in the format"+"\n"+"<yyyy-mm-dd>T<hh:mm:ss>, where <yyyy> is the year, <mm>"+"\n"+"is the month (from 01 to 12), <dd> is the day of the month (from 01 to 31),"+"\n"+"T is a constant that separates the date and time, <hh> is the hour"+"\n"+"(from 00 to 23), <mm> is the minute (from 00 to 59), and <ss> is"+"\n"+"the second (from 00 to 59). When specifying a time for the current date, you only"+"\n"+"need to specify <hh:mm:ss>."+"\n"+"-freq <frequency>"+"\n"+"(Option available in multiuser mode only.) Schedules the interval in which"+"\n"+"the database backup should occur. The following values are valid frequencies: once,"+"\n"+"daily, weekly, monthly. If you do not specify a frequency, the value once is used."+"\n"+"-unschd"+"\n"+"(Option available in multiuser mode only.) Clears the schedule of all its"+"\n"+"database backup entries. The database backups associated with the cleared entries"+"\n"+"will not be performed. A new de_backupdb command must be issued to initiate or"+"\n"+"schedule any new backups."+"\n"+"-help | -h | -?"+"\n"+"Displays help for this command."+"\n"+"-usage"+"\n"+"Displays usage information for this command."
	    },
	    {
		START_END_LINE, 
		"--------------------------------------------------------------------------------"
	    },
	    {
		Exception, 
		"ACUEX1105E A processing error occurred within Deployment Engine that you cannot resolve by yourself."
	    },
	    {
		ExceptionStack, 
		"ACUEX1106E Deployment Engine could not process the de_backupdb command."
	    },
	    {
		SIBACKUPDB_FILEINUSE, 
		"ACUEX1107E Deployment Engine could not overwrite backup file {0}. This file is being used by another program."
	    },
	    {
		SIBACKUPDB_SPECIFYNONDIRECTORYMSG, 
		"ACUEX1109E The name specified for the backup file, {0}, is a directory name."
	    },
	    {
		SIBACKUPDB_SUCCESS, 
		"Request completed successfully."
	    },
	    {
		SIBACKUPDB_WAITMSG, 
		"Backing up database to {0}; please wait ..."
	    },
	    {
		SIBACKUPDB_SEELOG, 
		"ACUEX1112I See the log file {0} for details."
	    },
	    {
		SIBACKUPDB_INVALIDTIMEFORMAT, 
		"ACUEX1113E The value specified for the -time option, {0}, is not valid."+"\n"+"The value for the -time option must be in one of the following formats:"+"\n"+"\t<yyyy-mm-dd>T<hh:mm:ss>"+"\n"+"\t<hh:mm:ss> (assumes that the backup is to occur on the current date)"+"\n"+"An example of a valid specification for December 25th, 2006 at 7:12 p.m.:\t2006-12-25T19:12:00"+"\n"+"An example of a valid specification for today at 8:30 a.m.:\t08:30:00"
	    },
	    {
		SIBACKUPDB_TIMEINTHEPAST, 
		"ACUEX1114E The time that you specified, {0}, is earlier than the current time, {1}."
	    },
	    {
		permissionDenied, 
		"ACUEX1115E You do not have the required permission to perform this operation. Ask your system administrator if you can be granted the necessary authorization."
	    }
	};
};
