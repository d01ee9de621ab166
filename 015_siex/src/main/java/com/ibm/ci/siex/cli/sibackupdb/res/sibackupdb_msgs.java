/*
 * Supplies the English message table for the backup-database command line tool as a
 * java.util.ListResourceBundle. Public String constants name each key, and getContents gives the
 * standard ResourceBundle lookup a two-column array that pairs each key with its text, so callers
 * fetch a message by passing one of these constants to getString or getObject. Several texts carry
 * numbered placeholders such as {0} and {1}, in the form that java.text.MessageFormat fills.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the CI.SIEx Deployment Engine utility to backup the installation database
 */
public class sibackupdb_msgs extends ListResourceBundle {

    //===============================================================
    public static final String COPYRIGHT   = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. " +
                                             "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " +
                                             "restricted by GSA ADP Schedule Contract with IBM Corp.";


    //===============================================================
    public static final String CLASS_NAME                              = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs";

    //===============================================================
    // All other static tags used in the code
    //===============================================================
    public static final String SIBACKUPDB_NAME                         = "SIBACKUPDB_NAME";
    /**
     * Each key constant holds a string equal to its own name, and the same constant is the first
     * column of its CONTENTS row, so changing a constant's value changes which text a lookup
     * finds; locale bundles must use identical key strings for their rows to match.
     */
    public static final String SIBACKUPDB_INFO                         = "SIBACKUPDB_INFO";
    public static final String SIBACKUPDB_USAGE                        = "SIBACKUPDB_USAGE";
    /**
     * The help text block opens with an empty line, so its value starts with a line break, as the
     * name entry's does; in the usage block each \t escape becomes a tab character.
     */
    public static final String SIBACKUPDB_HELP                         = "SIBACKUPDB_HELP";
    /**
     * The text for this key is a plain row of dashes with no placeholders.
     */
    public static final String START_END_LINE                          = "START_END_LINE";
    /**
     * Inside this class the simple name Exception used in an expression means this String field,
     * because a variable obscures a type of the same name; java.lang.Exception is still reachable
     * where only a type can appear.
     */
    public static final String Exception                               = "Exception";
    public static final String ExceptionStack                          = "ExceptionStack";
    /**
     * The file-in-use text takes one argument, {0}, the backup file name.
     */
    public static final String SIBACKUPDB_FILEINUSE                    = "SIBACKUPDB_FILEINUSE";
    /**
     * Takes one argument, {0}, the name given for the backup file.
     */
    public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG       = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    public static final String SIBACKUPDB_SUCCESS                      = "SIBACKUPDB_SUCCESS";
    public static final String SIBACKUPDB_WAITMSG                      = "SIBACKUPDB_WAITMSG";
    public static final String SIBACKUPDB_SEELOG                       = "SIBACKUPDB_SEELOG";
    /**
     * Takes one argument, {0}, the rejected -time value; formatting the text with the argument
     * "8:30" places that string after "-time option," on its first line. The remaining lines show
     * the accepted date-time and time-only forms, with tab characters from \t.
     */
    public static final String SIBACKUPDB_INVALIDTIMEFORMAT            = "SIBACKUPDB_INVALIDTIMEFORMAT";
    /**
     * Takes two arguments in order: {0} is the time the user gave and {1} is the current time, so
     * swapping them would produce a misleading message.
     */
    public static final String SIBACKUPDB_TIMEINTHEPAST                = "SIBACKUPDB_TIMEINTHEPAST";
    /**
     * The permission text has no placeholders, so it can be shown without formatting.
     */
    public static final String permissionDenied                        = "permissionDenied";
    /**
     * Takes one argument, {0}, the option that is no longer available.
     */
    public static final String SIBACKUPDB_NOLONGERSUPPORTED            = "SIBACKUPDB_NOLONGERSUPPORTED";


    //===============================================================
    public Object[][] getContents() {
        // Returns the same static array on every call; ListResourceBundle reads it when it first
        // needs a key and loads each row into a map, so a null key or value makes that load throw
        // NullPointerException, a non-String key throws ClassCastException, and a repeated key
        // keeps its last row. CONTENTS can be declared below this method because static
        // initialization finishes before any instance exists.
        return CONTENTS;
    }


    //===============================================================
    private static final Object[][] CONTENTS = {
        //
        // sibackupdb messages
        //
        { SIBACKUPDB_NAME,
"""

de_backupdb:"""},
        { SIBACKUPDB_INFO,
"""
This command initiates an immediate backup of the current Deployment Engine installation database or schedules a backup to be performed at a specific time and frequency."""},
        { SIBACKUPDB_USAGE,
"""
Command syntax:

de_backupdb
de_backupdb\t-bfile <backupfile>
de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]
de_backupdb\t-unschd
de_backupdb\t-help | -h | -?
de_backupdb\t-usage"""},
        { SIBACKUPDB_HELP,
"""

Command options:
-bfile <backupfile>
Specifies the name of the backup file. If you do not specify your backup file
name as a fully qualified file name, the backup file will be located in the
directory from which you issue the de_backupdb command. If you do not specify this
option at all, the default location will be <DE_installation_dir>/backupdbs,
and the default file name will be a timestamp in the form <YYYYMMDDhhmm>.
(Note: To determine the location of <DE_installation_dir>, the directory where
Deployment Engine was installed, you can query your operating system for the
value of the SI_PATH environment variable.) For scheduled installation database
backups, the default name of the backup file--when the -bfile and -time options are
specified--will be the specified file name appended with the timestamp.
-time <date_time>
(Option available in multiuser mode only.) Specifies the date and time that
the backup should start. The specified date and time must be later than the
time when you issue the de_backupdb command. If a frequency other than the value
once is used (see the -freq option), the -time option indicates the date and time
of the first database backup (if the value once is used, the -time
option indicates the date and time of the one-time-only database backup).
<Date_time> values should be specified in the format
<yyyy-mm-dd>T<hh:mm:ss>, where <yyyy> is the year, <mm>
is the month (from 01 to 12), <dd> is the day of the month (from 01 to 31),
T is a constant that separates the date and time, <hh> is the hour
(from 00 to 23), <mm> is the minute (from 00 to 59), and <ss> is
the second (from 00 to 59). When specifying a time for the current date, you only
need to specify <hh:mm:ss>.
-freq <frequency>
(Option available in multiuser mode only.) Schedules the interval in which
the database backup should occur. The following values are valid frequencies: once,
daily, weekly, monthly. If you do not specify a frequency, the value once is used.
-unschd
(Option available in multiuser mode only.) Clears the schedule of all its
database backup entries. The database backups associated with the cleared entries
will not be performed. A new de_backupdb command must be issued to initiate or
schedule any new backups.
-help | -h | -?
Displays help for this command.
-usage
Displays usage information for this command."""},
        { START_END_LINE,
"--------------------------------------------------------------------------------"},
        { Exception,
"ACUEX1105E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
        { ExceptionStack,
"ACUEX1106E Deployment Engine could not process the de_backupdb command."},
        { SIBACKUPDB_FILEINUSE,
"ACUEX1107E Deployment Engine could not overwrite backup file {0}. This file is being used by another program."},
        { SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
"ACUEX1109E The name specified for the backup file, {0}, is a directory name."},
        { SIBACKUPDB_SUCCESS,
"Request completed successfully."},
        { SIBACKUPDB_WAITMSG,
"Backing up database to {0}; please wait ..."},
        { SIBACKUPDB_SEELOG,
"ACUEX1112I See the log file {0} for details."},
        { SIBACKUPDB_INVALIDTIMEFORMAT,
"""
ACUEX1113E The value specified for the -time option, {0}, is not valid.
The value for the -time option must be in one of the following formats:
\t<yyyy-mm-dd>T<hh:mm:ss>
\t<hh:mm:ss> (assumes that the backup is to occur on the current date)
An example of a valid specification for December 25th, 2006 at 7:12 p.m.:\t2006-12-25T19:12:00
An example of a valid specification for today at 8:30 a.m.:\t08:30:00"""},
        { SIBACKUPDB_TIMEINTHEPAST,
"ACUEX1114E The time that you specified, {0}, is earlier than the current time, {1}."},
        { permissionDenied,
"ACUEX1115E You do not have the required permission to perform this operation. Ask your system administrator if you can be granted the necessary authorization."},
        { SIBACKUPDB_NOLONGERSUPPORTED,
"The {0} option is no longer available in Deployment Engine version 1.4 and later."},
    }; // CONTENTS

}
