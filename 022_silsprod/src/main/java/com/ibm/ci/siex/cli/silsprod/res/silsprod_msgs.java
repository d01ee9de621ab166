/*
 * Supplies the user-facing texts for the application-listing command as a list resource bundle,
 * pairing each string key with its message. Each public key constant holds its own name as its
 * value, so a caller may pass either the constant or the same literal, as ListProduct does.
 * getContents hands back the static CONTENTS table, from which ListResourceBundle builds its
 * lookup. The entries fall into help text, error messages and one success message.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle for silsprod messages.
 *
 *
 */
public class silsprod_msgs extends ListResourceBundle {

    /**
     * Legal notice kept as a constant; it is not an entry in CONTENTS, so no key lookup returns
     * it.
     */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM"
    + " (C) Copyright IBM Corp. 2004, 2006."
    + " All Rights Reserved US Govern"
    + "ment Users Restricted Rights - U"
    + "se, duplication, or disclosure r"
    + "estricted by GSA ADP Schedule Co"
    + "ntract with IBM Corp.";

    /**
     * Fully qualified class name, the form ResourceBundle.getBundle takes as the base name for a
     * bundle defined as a class.
     */
    public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs";
    
    /**
	 * The following keys relate displaying help.
	 */
    public static final String SILSPROD_NAME = "SILSPROD_NAME";
    /**
     * SILSPROD_INFO, SILSPROD_USAGE and SILSPROD_HELP follow SILSPROD_NAME in this order in
     * displayHelp; displayUsage stops after SILSPROD_USAGE.
     */
    public static final String SILSPROD_INFO = "SILSPROD_INFO";
    public static final String SILSPROD_USAGE = "SILSPROD_USAGE";
    public static final String SILSPROD_HELP = "SILSPROD_HELP";
    /**
     * A row of dashes printed last by displayHelp to close the help block.
     */
    public static final String START_END_LINE = "START_END_LINE";
				
    /**
	 * The following keys relate reporting errors for silsprod.
	 */
    public static final String CannotQuery = "CannotQuery"; 
    /**
     * CannotQuery and ResultError cover a missing query object or result, and FieldError the
     * -field name limit in ListProduct; each text starts with its own ACUEX code.
     */
    public static final String ResultError = "ResultError";
    public static final String Exception = "Exception";
    /**
     * ExceptionStack is logged together with the thrown exception, so the stack is attached to
     * this message rather than replacing it.
     */
    public static final String ExceptionStack = "ExceptionStack";
    public static final String FieldError = "FieldError"; 
    /**
     * SEELOG's text contains the placeholder {0}, which java.util.logging formatting fills with
     * the single parameter passed alongside it, the message log name.
     */
    public static final String SEELOG = "SEELOG";
    
    /**
     * The following key relates success messages.
     */
    public static final String ListProduct_Success =
                "ListProduct_Success";
    
    /*
     * Resource bundle property keys as shown above, and the associated strings to
     * display.
     */
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy; ListResourceBundle reads it
        // to build its key map, so every key must be a non-null String. The help texts carry their
        // own \n and \t characters, so their line layout comes from the strings themselves.
        return CONTENTS;
    }

    /*
     * Resource bundle property keys and their associated messages to display.
     */
    private static final Object[][] CONTENTS =
            {
            {SILSPROD_NAME,
             "\nde_lsapp:"},
     
            {SILSPROD_INFO,
             "This command displays information about an installed application, and optionally saves that information to a file."},

            {SILSPROD_USAGE,
             "Command syntax:\n"
             + "de_lsapp\n"
             
             + "de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n"              
             + "\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n"                                       
             + "\t\t... <fieldname_n>]\n"
   
             + "de_lsapp\t-help | -h | -?\n"
             
             + "de_lsapp\t-usage\n"},
             
            {SILSPROD_HELP,
             "Command options:\n"
             + "-uuid <UUID>\n"
             + "Specifies the unique identifier for an application. "
             + "Although the value <UUID> is\n"
             + "unique for each application, it is not unique for each application instance. "   
             + "Therefore, you\n"
             + "might have to also specify a discriminant for the application instance, "
             + "in order to uniquely\n"
             + "identify it.\n"             
             + "-disc <discriminant>\n"
             + "Identifies a particular installed instance of an application. "
             + "In Deployment Engine,\n"
             + "the value <discriminant> is usually, but not always, the path of the\n"
             + "directory where the application is installed. But it is possible for a "
             + "discriminant\n"
             + "to have identifiers other than the installation directory. The -uuid and "
             + "-disc options\n"
             + "specified together identify an installed instance of an application uniquely.\n"         
             + "-ofile <filename>\n"
             + "Specifies the file name of an output file in which to save the query results.\n"
             + "If you do not specify the -ofile option, the query results are displayed, "
             + "but they\n"
             + "are not saved to an output file. If no format is specified, the default value is text.\n"
             + "-fmt <format>\n"
             + "Specifies the format of the query results. This option supports the following\n"
             + "formats: xml, text, html, or csv.\n"             
             + "-v | -verbose\n"
             + "Displays query results that additionally include sections of information about\n"    
             + "the features, subfeatures, and maintenance for the application. Each feature,\n"
             + "subfeature, or maintenance section includes one or more fields, with each field\n"
             + "consisting of the name of the field and its associated values. If no features,\n"
             + "subfeatures, or maintenance appear in the query results, it means that the\n"
             + "application does not have them.\n"                
             + "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
             + "Displays the default fields (application name, version, UUID, and discriminant)\n"
             + "plus each additional field that you specify with the -field option. A displayed\n"
             + "field includes the name of the field and its associated values. In the option,\n"
             + "indicate one or more field names, delimited by spaces. You can specify any of\n"
             + "the following field names: prodbuildlevel, prodinstalldate, featname, featid,\n"
             + "featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate,\n"
             + "and mainttype. If the -field option is not specified, all fields are displayed.\n"             
             + "-help | -h | -?\n"
             + "Displays help for this command.\n"
             + "-usage\n"
             + "Displays usage information for this command."},
            {START_END_LINE,
             "--------------------------------------------------"
             + "------------------------------"},
            {CannotQuery,
             "ACUEX1505E Cannot create query."},
            {ResultError,
             "ACUEX1507E Cannot retrieve the query results from the database."},
            {Exception,
             "ACUEX1509E A processing error occurred within Deployment Engine that you "
             +"cannot resolve by yourself."},               
            {ExceptionStack,
             "ACUEX1510E Deployment Engine could not process the de_lsapp command."},
            {FieldError,
             "ACUEX1511E The -field option has more values than are allowed."},
            {SEELOG,
             "ACUEX1513I See the log file {0} for details."},
            {ListProduct_Success,
             "The request completed successfully."}};
            
}
