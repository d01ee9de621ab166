/*
 * Supplies the English text for the de_uninstmaint command as a ListResourceBundle. Each message
 * key is declared once as a String constant whose value equals its own name, and the CONTENTS
 * table pairs those same keys with display text. The command class logs these keys (for example
 * "SEELOG" or "UnInstallingMDV") rather than literal text, so a key renamed here without a
 * matching change in that caller stops resolving. Entries containing {0}-style placeholders are
 * MessageFormat patterns, filled from the parameters passed with the log call.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents on first access and answers
 * getString from that table. A key that is not listed there raises MissingResourceException.
 */
public class  siuninstmaint_msgs extends ListResourceBundle {

public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

/**
 * Holds this class's own fully qualified name, the form ResourceBundle.getBundle takes as a base
 * name. It has to change if the class is moved or renamed.
 */
public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs";

//Constants for the Keys in the message catalog
public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";

/**
 * Lookup is by string, not by constant, so each value must stay identical to the key text that
 * callers log.
 */
public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";

public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";

public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";

public static final String START_END_LINE = "START_END_LINE";

public static final String Exception = "Exception";

public static final String ExceptionStack = "ExceptionStack";

/**
 * SEELOG expects one insert: the message log file name, which the command takes from
 * SiExLogUtil.getMsgLogName().
 */
public static final String SEELOG = "SEELOG";

public static final String SIReturnedMessage = "SIReturnedMessage";

/**
 * EmptyMessage passes a single insert through unchanged, adding only a trailing space, so a cause
 * message reaches the console logger as its own text.
 */
public static final String EmptyMessage = "EmptyMessage";

public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";

public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

public static final String pleaseWait = "pleaseWait";

/**
 * The caller chooses between UnInstallingMDVs and UnInstallingMDV by insert count: more than one
 * insert selects this three-placeholder form.
 */
public static final String UnInstallingMDVs = "UnInstallingMDVs";

public static final String UnInstallingMDV = "UnInstallingMDV";

public Object[][] getContents()
{
        // Returns the shared static array itself rather than a copy, so any change to one of its
        // rows alters the bundle for every later lookup.
        return CONTENTS;
}

/**
 * Each row is a {key, text} pair. With inserts {"2","3","fixA"}, the UnInstallingMDVs pattern
 * renders "Uninstalling maintenance package 2 of 3 : fixA ". The help text is joined at compile
 * time into one string. The usage text embeds \n and \t so the console shows aligned syntax lines.
 */
private static final Object[][] CONTENTS =
{
//LOCALIZE THE VALUES GIVEN FOR THE FOLLOWING KEYS

{SIUNINSTMAINT_NAME,"\nde_uninstmaint:"},

{SIUNINSTMAINT_INFO,"This command is used to remove previously deployed maintenance from an application.\n"},

{SIUNINSTMAINT_USAGE,"Command syntax:\nde_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n\t\t\t[-auto] [-force]\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\nde_uninstmaint\t-help | -h | -?\nde_uninstmaint\t-usage\n"},

{SIUNINSTMAINT_HELP,"Command options:\n"+
"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\nSpecifies the file name of the software package (or packages) to be removed. The\n"+
"value of the -mfile option can be the file name of one or more fix software packages,\n"+
"delimited by spaces, or the file name of a single incremental update software package.\n"+
"Specify a fully qualified file name value, unless you are running the command locally\n"+
"to the fix or incremental update software package. Use this option when the original fix\n"+
"packages or incremental update software package is still present on the computer.\n"+
"-updateversion <version>\n"+
"Specifies the version of the installed incremental update to be removed. The original\n"+
"fix incremental update software package need not be present on the computer.\n"+
"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"+
"Specifies the name of one or more installed fixes to be removed. Delimit multiple fix\n"+
"names with spaces. The original fix software packages need not be present on the computer.\n"+
"-uuid <UUID>\n"+
"Specifies the unique identifier for an application. Although the value <UUID> is\n"+
"unique for each application, it is not unique for each application instance. Therefore, you\n"+
"might have to also specify a discriminant for the application instance, in order to uniquely\n"+
"identify it.\n"+
"-disc <discriminant>\n"+
"Identifies a particular installed instance of an application. In Deployment Engine,\n"+
"the value <discriminant> is usually, but not always, the path of the\n"+
"directory where the application is installed. But it is possible for a discriminant\n"+
"to have identifiers other than the installation directory. The -uuid and -disc options\n"+
"specified together identify an installed instance of an application uniquely.\n"+
"-auto\n"+
"Informs Deployment Engine that the fixes or incremental update specified in the command,\n"+
"plus any additional maintenance that is dependent on them, be removed without Deployment\n"+
"Engine prompting you to do so. If this option is not specified, and the command does not\n"+
"indicate all of the interdependent maintenance to be removed, the command returns an error\n"+
"message listing the additional maintenance that needs to be removed.\n"+
"-force\n"+
"Specifies that the fix or incremental update be removed regardless of an error\n"+
"indicating that a check has failed. To force maintenance processing despite a failed\n"+
"check is risky. For example, by forcing the maintenance removal to go forward, currently\n"+
"deployed software could be returned to a previous (backlevel) version that its dependent\n"+
"software cannot use. Following these changes, any software that depended on the\n"+
"now-backleveled software may no longer function properly. So use the -force option with\n"+
"caution. It is a good practice to consult with your application support personnel before\n"+
"using the -force option.\n"+
"-help | -h | -?\n"+
"Displays help for this command.\n"+
"-usage\n"+
"Displays usage information for this command."},

{START_END_LINE,"--------------------------------------------------------------------------------"},

{Exception,"ACUEX1705E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},

{ExceptionStack,"ACUEX1706E Deployment Engine could not process the de_uninstmaint command."},

{SEELOG,"ACUEX1707I See the log file {0} for details."},

{SIReturnedMessage,"ACUEX1708E Deployment Engine returned the following message:\n {0} "},

{EmptyMessage,"{0} "},

{RequestCompletedSuccessfully,"Request completed successfully."},

{RequestCompletedUnSuccessfully,"Request failed to complete."},

{pleaseWait,"Please wait ..."},

{UnInstallingMDVs,"Uninstalling maintenance package {0} of {1} : {2} "},

{UnInstallingMDV,"Uninstalling maintenance package: {0} "},
};

}
