/*
 * Holds the root list resource bundle for the de_lsfeat command. Each message key is a public
 * constant whose value equals its own name, so the literal keys that ListFeature logs match these
 * entries exactly. getContents returns a single static two-column table pairing each key with its
 * text. The table holds the command name, description, syntax, option help, separator line,
 * numbered error and informational messages, and the success line.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * Root message bundle for the de_lsfeat command.
 */
public class silsfeat_msgs extends ListResourceBundle
{
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Sample Vendor (C) Copyright Sample Vendor 2004, 2006. " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or " +
    "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor";

  /**
   * Fully qualified name of this bundle, matching its package and class name.
   */
  public static final String CLASS_NAME = 
    "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs";

  /**
   * These keys select the blocks shown by displayHelp and displayUsage. Usage shows the name, info
   * and syntax blocks, and help adds the option text and the separator.
   */
  public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
  public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
  public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
  public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
  public static final String START_END_LINE = "START_END_LINE";
  
  /**
   * These keys are logged as severe when the query object or its result is unavailable.
   */
  public static final String CannotCreateQuery = "CannotCreateQuery";
  public static final String CannotGetResultFromSI = "CannotGetResultFromSI";

  /**
   * ListFeatureException goes to the console. ListFeatureExceptionStack is logged with the
   * exception as its stack-trace message.
   */
  public static final String ListFeatureException = "ListFeatureException";
  public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
  /**
   * Its text has a {0} placeholder that java.util.logging formatting fills with the log-name
   * parameter ListFeature supplies.
   */
  public static final String SEELOG = "SEELOG";
  public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

  /**
   * ListResourceBundle calls this to build its key lookup, and each row is a key followed by its
   * message.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Key and text pairs. Messages use embedded newlines and tabs for layout, and the error texts
   * carry their own message codes.
   */
  private static final Object[][] CONTENTS = {
{SILISTFEATURE_NAME,
"\nde_lsfeat:"},

{SILISTFEATURE_INFO,
"This command displays information about the installed features of an " +
"application, and optionally saves that information to a file.\n"},

{SILISTFEATURE_USAGE,
"Command syntax:\n" +
"de_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n" +
"\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
"\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
"\t\t[-v | -verbose]\n" +
"de_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n" +
"\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
"\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
"\t\t[-v | -verbose]\n" +
"de_lsfeat\t-help | -h | -?\n" +
"de_lsfeat\t-usage\n"},

{SILISTFEATURE_HELP,
"Command options:\n" +
"-uuid <UUID>\n" +
"Specifies the unique identifier for an application. Although the value <UUID> is\n" +
"unique for each application, it is not unique for each application instance. " +
"Therefore, you\n" +
"might have to also specify a discriminant for the application instance, in order to uniquely\n" +
"identify it.\n" +
"-disc <discriminant>\n" +
"Identifies a particular installed instance of an application. In Deployment Engine,\n" +
"the value <discriminant> is usually, but not always, the path of the\n" +
"directory where the application is installed. But it is possible for a discriminant\n" +
"to have identifiers other than the installation directory. The -uuid and -disc options\n" +
"specified together identify an installed instance of an application uniquely.\n" +
"-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
"Specifies one or more feature identifiers, delimited by spaces, indicating which\n" +
"features to query.\n" +
"-ofile <filename>\n" +
"Specifies the file name of an output file in which to save the query results.\n" +
"If you do not specify the -ofile option, the query results are displayed, but they\n" +
"are not saved to an output file.\n" +
"-fmt <format>\n" +
"Specifies the format of the query results. This option supports the following\n" +
"formats: xml, text, html, or csv. If no format is specified, the default value is text.\n" +
"-v | -verbose\n" +
"Displays in the query results the field names and associated values for all\n" +
"application features and subfeatures. When a feature includes a subfeature, a\n" +
"separate section is displayed for each subfeature. The section includes one or\n" +
"more subfeature fields, with each field consisting of the name of the field and\n" +
"its associated values. If no subfeatures appear in the query results, it means\n" +
"that the application has no subfeatures.\n" +
"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
"Displays the default field names only, along with their associated values.\n" +
"In the option, indicate one or more field names, delimited by spaces. You can\n" +
"specify any of the following field names: featname, featid, and featinstalldate.\n" +
"If the -field option is not specified, all fields are displayed.\n" +
"-help | -h | -?\n" +
"Displays help for this command.\n" +
"-usage\n" +
"Displays usage information for this command."},
  
{START_END_LINE,
"--------------------------------------------------------------------------------"},

/*Error messages*/
{CannotCreateQuery,
"ACUEX1305E Cannot create query."},

{CannotGetResultFromSI,
"ACUEX1307E Cannot retrieve the query results from the database."},

{ListFeatureException,
"ACUEX1309E A processing error occurred within Deployment Engine that you " +
"cannot resolve by yourself."},

{ListFeatureExceptionStack,
"ACUEX1310E Deployment Engine could not process the de_lsfeat command."},

{SEELOG,
"ACUEX1312I See the log file {0} for details."},

{SILISTFEATURE_SUCCESS,
"\nThe request completed successfully."},


    };
  
}
