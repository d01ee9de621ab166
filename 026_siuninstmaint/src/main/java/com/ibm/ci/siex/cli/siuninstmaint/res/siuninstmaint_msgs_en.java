/*
 * Supplies the English text for the de_uninstmaint maintenance-removal command as a
 * java.util.ListResourceBundle, pairing string keys with message patterns. The public key
 * constants name the entries, and getContents hands the CONTENTS table to the ListResourceBundle
 * machinery, which builds its lookup map from it on the first lookup. Under the standard
 * ResourceBundle naming scheme the _en suffix marks the locale served, so a key added here must
 * also be added to the es and fr classes, or lookups under those locales miss it and depend on a
 * parent bundle or end in MissingResourceException. Values with {0}-style slots come back from
 * getString unfilled.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Contains the externalized messages for the class
 */
public class siuninstmaint_msgs_en extends ListResourceBundle
{
 /**
  * Kept as a public constant only; it is not a key in CONTENTS, so no getString call can return
  * it.
  */
 public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - " +
                                        "Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
 
 /**
  * Fully qualified name of this class written out by hand; the compiler does not check it against
  * the real name, so a rename or package move must update it too.
  */
 public static final String CLASS_NAME            = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_en";
 /**
  * The value of each key constant equals its own identifier, so the string passed to getString
  * reads the same as the constant. These are compile-time constants, inlined into CONTENTS and
  * into any class that uses them, so changing a value means recompiling those users as well.
  */
 public static final String SIUNINSTMAINT_NAME    = "SIUNINSTMAINT_NAME";
 public static final String SIUNINSTMAINT_INFO    = "SIUNINSTMAINT_INFO";
 public static final String SIUNINSTMAINT_USAGE   = "SIUNINSTMAINT_USAGE";
 /**
  * The help value is joined at compile time into one string; unlike the info and usage values it
  * ends without a trailing newline.
  */
 public static final String SIUNINSTMAINT_HELP    = "SIUNINSTMAINT_HELP";

 public static final String START_END_LINE             = "START_END_LINE";
 /**
  * The value starts with a fixed message identifier and has no argument slots, as does the
  * ExceptionStack value.
  */
 public static final String Exception                  = "Exception";
 public static final String ExceptionStack             = "ExceptionStack";
 /**
  * The SEELOG value takes one argument, the log file location, at {0}; given "trace.log" it reads
  * "ACUEX1707I See the log file trace.log for details."
  */
 public static final String SEELOG                     = "SEELOG";
 /**
  * The returned text is placed after "\n ", so it starts on its own line indented by one space,
  * and a trailing space follows it.
  */
 public static final String SIReturnedMessage          = "SIReturnedMessage";
 /**
  * The value is only "{0} ", so it passes a caller's string through with one space appended:
  * "done" becomes "done ".
  */
 public static final String EmptyMessage               = "EmptyMessage";
 public static final String RequestCompletedSuccessfully= "RequestCompletedSuccessfully";
 public static final String RequestCompletedUnSuccessfully= "RequestCompletedUnSuccessfully";

 /**
  * The wait notice and the two completion messages take no arguments.
  */
 public static final String pleaseWait                 ="pleaseWait";
 /**
  * The UnInstallingMDVs value takes three slots used as position, total and package name: 2, 5 and
  * "fix_a" give "Uninstalling maintenance package 2 of 5 : fix_a ".
  */
 public static final String UnInstallingMDVs           ="UnInstallingMDVs";
 /**
  * The single-package form has one slot, the package name, and keeps the same trailing space.
  */
 public static final String UnInstallingMDV            ="UnInstallingMDV";


 /**
  * ListResourceBundle calls this when it first needs a key and copies the rows into its own map.
  * The shared static array itself is returned, not a copy, so edits made to it before that first
  * lookup change the table for every instance of this class.
  */
 public Object[][] getContents()
 {
   // CONTENTS is already initialised here, because static initialisation finishes before any
   // instance method can run, even though the field is declared below this method.
   return CONTENTS;
 }


 /**
  * Each row is {key, value}. ListResourceBundle throws NullPointerException while loading if
  * either is null, and if a key appears twice the later row wins; otherwise row order has no
  * effect on lookup. The usage value indents each continuation line with three tabs. If these
  * patterns go through java.text.MessageFormat, a literal apostrophe or brace in a row that has
  * slots must be escaped, or it is read as quoting.
  */
 private static final Object[][] CONTENTS = {

   {SIUNINSTMAINT_NAME    , "\n"+"de_uninstmaint:"},
   {SIUNINSTMAINT_INFO    , "This command is used to remove previously deployed maintenance from an application.\n"},
   {SIUNINSTMAINT_USAGE   , "Command syntax:\n" +
                            "de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"+
                            "\t\t\t[-auto] [-force]\n"+
                            "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
                            "\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n"+
                            "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
                            "\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n"+
                            "de_uninstmaint\t-help | -h | -?\n"+
                            "de_uninstmaint\t-usage\n"},
                            
   {SIUNINSTMAINT_HELP    , "Command options:\n" +
                            "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"+
                            "Specifies the file name of the software package (or packages) to be removed. The\n"+
                            "value of the -mfile option can be the file name of one or more fix software packages,\n" +
                            "delimited by spaces, or the file name of a single incremental update software package.\n"+
                            "Specify a fully qualified file name value, unless you are running the command locally\n"+
                            "to the fix or incremental update software package. Use this option when the original fix\n"+
                            "packages or incremental update software package is still present on the computer.\n"+
                            "-updateversion <version>\n"+
                            "Specifies the version of the installed incremental update to be removed. The original\n"+
                            "fix incremental update software package need not be present on the computer.\n"+
                            "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
                            "Specifies the name of one or more installed fixes to be removed. Delimit multiple fix\n"+
                            "names with spaces. The original fix software packages need not be present on the computer.\n"+
                            "-uuid <UUID>\n" +
                            "Specifies the unique identifier for an application. Although the value <UUID> is\n"+
                            "unique for each application, it is not unique for each application instance. Therefore, you\n" +
                            "might have to also specify a discriminant for the application instance, in order to uniquely\n"+
                            "identify it.\n" +
                            "-disc <discriminant>\n"+
                            "Identifies a particular installed instance of an application. In Deployment Engine,\n"+
                            "the value <discriminant> is usually, but not always, the path of the\n"+
                            "directory where the application is installed. But it is possible for a discriminant\n" +
                            "to have identifiers other than the installation directory. The -uuid and -disc options\n"+
                            "specified together identify an installed instance of an application uniquely.\n"+
                            "-auto\n" +
                            "Informs Deployment Engine that the fixes or incremental update specified in the command,\n"+
                            "plus any additional maintenance that is dependent on them, be removed without Deployment\n" +
                            "Engine prompting you to do so. If this option is not specified, and the command does not\n" +
                            "indicate all of the interdependent maintenance to be removed, the command returns an error\n" +
                            "message listing the additional maintenance that needs to be removed.\n" +
                            "-force\n" +
                            "Specifies that the fix or incremental update be removed regardless of an error\n" +
                            "indicating that a check has failed. To force maintenance processing despite a failed\n" +
                            "check is risky. For example, by forcing the maintenance removal to go forward, currently\n"+
                            "deployed software could be returned to a previous (backlevel) version that its dependent\n"+
                            "software cannot use. Following these changes, any software that depended on the\n" +
                            "now-backleveled software may no longer function properly. So use the -force option with\n"+
                            "caution. It is a good practice to consult with your application support personnel before\n" +
                            "using the -force option.\n" +
                            "-help | -h | -?\n" +
                            "Displays help for this command.\n" +
                            "-usage\n" +
                            "Displays usage information for this command."},

   {START_END_LINE               , "--------------------------------------------------------------------------------"},
   {Exception                    , "ACUEX1705E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
   {ExceptionStack               , "ACUEX1706E Deployment Engine could not process the de_uninstmaint command."},
   {SEELOG                       , "ACUEX1707I See the log file {0} for details."},
   {SIReturnedMessage            , "ACUEX1708E Deployment Engine returned the following message:\n {0} "},
   {EmptyMessage                 , "{0} "},
   {RequestCompletedSuccessfully , "Request completed successfully."},
   {RequestCompletedUnSuccessfully, "Request failed to complete."},

   {pleaseWait                   , "Please wait ..."},
   {UnInstallingMDVs             , "Uninstalling maintenance package {0} of {1} : {2} "},
   {UnInstallingMDV              , "Uninstalling maintenance package: {0} "}
};


}
