/*
 * Provides the English messages for the de_lsapp command through Java's ListResourceBundle.
 * contents lists key/value rows, getContents exposes them, and the base class turns them into a
 * lookup map the first time a key is requested. The key constants let callers name each message
 * without spelling the key string. They match the Czech and German bundles key for key.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * The _en suffix makes ResourceBundle choose this class for English locales.
 */
public class silsprod_msgs_en extends ListResourceBundle {

	/**
	 * Only a constant; with no contents row it is not available through getString.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " +
        "(C) Copyright Examplesoft Inc. 2004, 2006. All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure restricted by " +
		"GSA ADP Schedule Contract with Examplesoft Inc."; 
	
	/**
	 * Must be updated by hand so it stays equal to the class's real fully qualified name.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_en";
	
	/**
	 * Called by ListResourceBundle, not by code that reads messages. It returns the static array
	 * itself, so the same rows back every instance of this bundle.
	 */
	public Object [] [] getContents() {
		return contents;
	}

	/**
	 * Keys for the help output. The name value starts with a newline, so the command name prints
	 * on a fresh line. The usage text indents wrapped option lists with tabs. The help text lists
	 * each option with its description beneath it.
	 */
	public static final String SILSPROD_NAME   = "SILSPROD_NAME";
	public static final String SILSPROD_INFO   = "SILSPROD_INFO";
	public static final String SILSPROD_USAGE  = "SILSPROD_USAGE";
	public static final String SILSPROD_HELP   = "SILSPROD_HELP";
	
	public static final String START_END_LINE  = "START_END_LINE";
	/**
	 * Keys for the error texts. Each value begins with its ACUEX message identifier, which stays
	 * the same in every language.
	 */
	public static final String CannotQuery     = "CannotQuery";
	public static final String ResultError     = "ResultError";
	public static final String Exception       = "Exception";
	public static final String ExceptionStack        = "ExceptionStack";
	public static final String FieldError      = "FieldError";
	/**
	 * Formatted with an argument through MessageFormat, {0} becomes that value: app.log gives "See
	 * the log file app.log for details." Fetched with plain getString, the braces stay in the
	 * text.
	 */
	public static final String SEELOG          = "SEELOG";
	public static final String ListProduct_Success    = "ListProduct_Success";

		


	/**
	 * Rows may appear in any order, but keep one row per key constant. ListResourceBundle throws
	 * NullPointerException on a null key or value, and a repeated key silently keeps only the last
	 * row.
	 */
	static private final Object[][] contents = {
		
			{SILSPROD_NAME, 
			"\nde_lsapp:"},
			
			
			{SILSPROD_INFO,
			"This command displays information about an installed application, and optionally saves that information to a file."},
			
			{SILSPROD_USAGE,	
			"Command syntax:\n"+
			"de_lsapp\n"+
			"de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n"+
			"\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n"+
			"\t\t... <fieldname_n>]\n"+
			"de_lsapp\t-help | -h | -?\n"+
			"de_lsapp\t-usage\n"},

				
			{SILSPROD_HELP,
			"Command options:\n" +
	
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
			
			"-ofile <filename>\n"+
			"Specifies the file name of an output file in which to save the query results.\n"+
			"If you do not specify the -ofile option, the query results are displayed, but they\n"+
			"are not saved to an output file. If no format is specified, the default value is text.\n"+
			
			"-fmt <format>\n"+
			"Specifies the format of the query results. This option supports the following\n"+
			"formats: xml, text, html, or csv.\n"+
			
			"-v | -verbose\n"+
			"Displays query results that additionally include sections of information about\n"+
			"the features, subfeatures, and maintenance for the application. Each feature,\n"+
			"subfeature, or maintenance section includes one or more fields, with each field\n"+
			"consisting of the name of the field and its associated values. If no features,\n"+
			"subfeatures, or maintenance appear in the query results, it means that the\n"+
			"application does not have them.\n"+
			
			"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"+
			"Displays the default fields (application name, version, UUID, and discriminant)\n"+
			"plus each additional field that you specify with the -field option. A displayed\n"+
			"field includes the name of the field and its associated values. In the option,\n"+
			"indicate one or more field names, delimited by spaces. You can specify any of\n"+
			"the following field names: prodbuildlevel, prodinstalldate, featname, featid,\n"+
			"featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate,\n"+
			"and mainttype. If the -field option is not specified, all fields are displayed.\n"+
			"-help | -h | -?\n"+
			"Displays help for this command.\n"+
			"-usage\n"+
			"Displays usage information for this command."},
			
			
			{START_END_LINE, 
			"--------------------------------------------------------------------------------"},
	
       		
			
			{CannotQuery, 
			"ACUEX1505E Cannot create query."},
			
						 			
			{ResultError,
			"ACUEX1507E Cannot retrieve the query results from the database."},
			

			{Exception,
			"ACUEX1509E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
           
            
            {ExceptionStack,
            "ACUEX1510E Deployment Engine could not process the de_lsapp command."},
			
			
			{FieldError, 
            "ACUEX1511E The -field option has more values than are allowed."},

		   
			{SEELOG,
			"ACUEX1513I See the log file {0} for details."},
			
            
			{ListProduct_Success,
            "The request completed successfully."}
			
	};

}
