/*
 * Provides the English messages of a command that lists installed maintenance, as a
 * ListResourceBundle. CONTENTS maps each key to its text, getContents returns that table, and the
 * bundle base class loads it into a map the first time a key is asked for. The public key
 * constants hold their own names as values, and the other language bundles use the same key
 * strings and the same ACUEX codes. A caller can therefore fetch, for example, the ExtraFields
 * text under any supported locale with one constant.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle when the locale language is en, because of the standard
 * _language suffix on bundle class names.
 */
public class silsmaint_msgs_en extends ListResourceBundle {
  /**
   * Not listed in CONTENTS, so getString cannot reach it; it exists only as a static field.
   */
  static final public String COPYRIGHT="Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /**
   * A hand-written copy of the class's fully qualified name, which must change along with any
   * rename or move.
   */
  static final public String CLASS_NAME="com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_en";
  
  /**
   * The bundle matches on this value, "SILISTMAINTENANCE_NAME", so the constant and the literal
   * string select the same row.
   */
  static final public String SILISTMAINTENANCE_NAME="SILISTMAINTENANCE_NAME";

  static final public String SILISTMAINTENANCE_INFO="SILISTMAINTENANCE_INFO";
  
  static final public String SILISTMAINTENANCE_USAGE="SILISTMAINTENANCE_USAGE";
  
  static final public String SILISTMAINTENANCE_HELP="SILISTMAINTENANCE_HELP";

  static final public String START_END_LINE="START_END_LINE";
  
  static final public String ListMaintenanceException="ListMaintenanceException";
  
  static final public String ListMaintenanceExceptionStack="ListMaintenanceExceptionStack";
  
  /**
   * The text for this key carries code ACUEX1357E, which is the same in every language bundle, so
   * the code identifies the message regardless of locale.
   */
  static final public String ExtraFields="ExtraFields";

  static final public String CannotCreateQuery="CannotCreateQuery";
  
  static final public String CannotGetResultFromSI="CannotGetResultFromSI";
  
  /**
   * The {0} in this key's text survives lookup unchanged. MessageFormat.format(text,
   * "/tmp/en.log") gives "ACUEX1363I See the log file /tmp/en.log for details.".
   */
  static final public String SEELOG="SEELOG";
  
  /**
   * Its English text is the only row in this table without an ACUEX code.
   */
  static final public String ListMaintenance_Success = "ListMaintenance_Success";

  /**
   * Keys must be Strings and no key or value may be null, or ListResourceBundle throws
   * NullPointerException while loading. The usage text uses two tabs to indent each continuation
   * line under the command name.
   */
  private static final Object[][] CONTENTS= {
    // LOCALIZE THE TRANSLATABLE STRINGS
    { 
    	SILISTMAINTENANCE_NAME,  	"\n" + "de_lsmaint:" 
    },
    { 
    	SILISTMAINTENANCE_INFO, 
    	"This command displays information about the installed maintenance for an application.\n" 
    },
    {
    	SILISTMAINTENANCE_USAGE,
    	"Command syntax:\n" +        
        "de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n" +
        "\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
        "\t\t[-ofile <filename>] [-fmt <format>]\n" +
        "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +        
        "de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n" +
        "\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
        "\t\t[-ofile <filename>] [-fmt <format>]\n" + 
        "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +        
        "de_lsmaint\t-help | -h | -?\n" +
        "de_lsmaint\t-usage\n"
    },
    {
    	SILISTMAINTENANCE_HELP,     	
    	"Command options:\n" +
        "-uuid <UUID>\n" + 
        "Specifies the unique identifier for an application. Although the value <UUID> is\n" + 
        "unique for each application, it is not unique for each application instance. Therefore, you\n" +  
        "might have to also specify a discriminant for the application instance, in order to uniquely\n" +
        "identify it.\n" +
        "-disc <discriminant>\n" + 
        "Identifies a particular installed instance of an application. In Deployment Engine,\n" + 
        "the value <discriminant> is usually, but not always, the path of the\n" +  
        "directory where the application is installed. But it is possible for a discriminant\n" +  
        "to have identifiers other than the installation directory. The -uuid and -disc options\n" +  
        "specified together identify an installed instance of an application uniquely.\n" +   
        "-updateversion <version>\n" +
        "Specifies the version of the installed incremental update to query. The original\n" + 
        "fix incremental update software package need not be present on the computer.\n" + 
        "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
        "Specifies one or more fix names, delimited by spaces, to query.\n" +
        "-ofile <filename>\n" +
        "Specifies the file name of an output file in which to save the query results.\n" +  
        "If you do not specify the -ofile option, the query results are displayed, but they\n" +
        "are not saved to an output file.\n" +
        "-fmt <format>\n" +
        "Specifies the format of the query results. This option supports the following\n" + 
        "formats: xml, text, html, or csv. If no format is specified, the default value is text.\n" +
        "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
        "Displays the specified field names only, along with their associated values.\n" +
        "In the option, indicate one or more field names, delimited by spaces. You can\n" +
        "specify any of the following field names: fixname, updateversion, maintbuildlevel,\n" + 
        "maintinstalldate, and mainttype. If the -field option is not specified, all fields\n" + 
        "are displayed.\n" +
        "-help | -h | -?\n" + 
        "Displays help for this command.\n" + 
        "-usage\n" + 
        "Displays usage information for this command."
    },

    { 
    	START_END_LINE, "--------------------------------------------------------------------------------" 
    },  
    { 
    	ListMaintenanceException, "ACUEX1355E A processing error occurred within Deployment Engine that you cannot resolve by yourself." 
    },  
    {
    	ListMaintenanceExceptionStack, "ACUEX1356E Deployment Engine could not process the de_lsmaint command." 
    },
    { 
    	ExtraFields, "ACUEX1357E The -field option has more values than are allowed." 
    },
    { 
    	CannotCreateQuery, "ACUEX1358E Cannot create query." 
    },
    { 
    	CannotGetResultFromSI, "ACUEX1360E Cannot retrieve the query results from the database." 
    },
    { 
    	SEELOG, "ACUEX1363I See the log file {0} for details."     
    },
    {
    	ListMaintenance_Success, "The request completed successfully."               
    }
  };

  /**
   * Hands back the same static array on every call, without copying it. A key missing here and in
   * any parent bundle makes getString throw MissingResourceException.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }
}
