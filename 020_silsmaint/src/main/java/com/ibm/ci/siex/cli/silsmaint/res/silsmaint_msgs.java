/*
 * Supplies the English text for every message key that ListMaintenance logs: the command name,
 * description, syntax, help, separator line, the ACUEX-numbered errors, the log-file pointer and
 * the success notice. Each key constant's value equals its own name, so callers that pass the
 * literal strings, as ListMaintenance does, match the entries here. getContents hands the static
 * key/text table to the ListResourceBundle machinery, which performs the lookup.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * This class represents the resource strings for messages issued by the
 * de_lsmaint command.
 * 
 */
public class silsmaint_msgs extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (C) Copyright Northwind Systems 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    /**
     * Matches this class's fully qualified name, which is the base name needed to load it with
     * ResourceBundle.getBundle.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs"; //$NON-NLS-1$

    /**
     * Each key constant below holds its own name as its value, so the literal key strings used by
     * callers resolve to these entries.
     */
    public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME"; //$NON-NLS-1$

    public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO"; //$NON-NLS-1$

    public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE"; //$NON-NLS-1$

    public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP"; //$NON-NLS-1$

    public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$

    /**
     * Shown on the console when the command fails, alongside SEELOG.
     */
    public static final String ListMaintenanceException = "ListMaintenanceException"; //$NON-NLS-1$

    /**
     * Used as the log message that accompanies the exception stack at WARNING level.
     */
    public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack"; //$NON-NLS-1$

    /**
     * Issued when -field receives more values than its array allows, after which the command
     * stops.
     */
    public static final String ExtraFields = "ExtraFields"; //$NON-NLS-1$

    /**
     * Text for the branch where no SIQuery could be created.
     */
    public static final String CannotCreateQuery = "CannotCreateQuery"; //$NON-NLS-1$

    /**
     * Text for the case where querySI completed but getResult returned null.
     */
    public static final String CannotGetResultFromSI = "CannotGetResultFromSI"; //$NON-NLS-1$

    /**
     * The {0} placeholder is filled with the log file name that ListMaintenance passes as the
     * single log parameter.
     */
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
    
    /**
     * Printed only when the report was written to an -ofile target.
     */
    public static final String ListMaintenance_Success = "ListMaintenance_Success"; //$NON-NLS-1$
    
    /**
     * Returns the shared static table itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its text, and lookup goes by key, so row order does not matter.
     */
    private static final Object[][] contents = {
            { SILISTMAINTENANCE_NAME, "\nde_lsmaint:"},//$NON-NLS-1$
            {
                    SILISTMAINTENANCE_INFO,
                    "This command displays information about the installed maintenance for an application.\n" },//$NON-NLS-1$
            {
                    SILISTMAINTENANCE_USAGE,
                    "Command syntax:\n"//$NON-NLS-1$
                            + "de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"//$NON-NLS-1$
                            + "\t\t<fixname_2> ... <fixname_n> | "//$NON-NLS-1$
                            + "-updateversion <version>]\n"//$NON-NLS-1$
                            + "\t\t[-ofile <filename>] [-fmt <format>]\n"//$NON-NLS-1$
                            + "\t\t[-field <fieldname_1> <fieldname_2> ..."//$NON-NLS-1$
                            + " <fieldname_n>]\n"//$NON-NLS-1$
                            + "de_lsmaint\t-uuid <UUID> [-disc <discriminant>]"//$NON-NLS-1$
                            + " [-fixname <fixname_1>\n"//$NON-NLS-1$
                            + "\t\t<fixname_2> ... <fixname_n> |"//$NON-NLS-1$
                            + " -updateversion <version>]\n"//$NON-NLS-1$
                            + "\t\t[-ofile <filename>] [-fmt <format>]\n"//$NON-NLS-1$
                            + "\t\t[-field <fieldname_1> <fieldname_2> ..."//$NON-NLS-1$
                            + " <fieldname_n>]\n"//$NON-NLS-1$
                            + "de_lsmaint\t-help | -h | -?\n"//$NON-NLS-1$
                            + "de_lsmaint\t-usage\n"}, //$NON-NLS-1$
            {
                    SILISTMAINTENANCE_HELP,
                    "Command options:\n" //$NON-NLS-1$
            			+ "-uuid <UUID>\n" //$NON-NLS-1$
            			+ "Specifies the unique identifier for an application. Although the value <UUID> is\n" //$NON-NLS-1$
			            + "unique for each application, it is not unique for each application instance. Therefore, you\n" //$NON-NLS-1$
			            + "might have to also specify a discriminant for the application instance, in order to uniquely\n" //$NON-NLS-1$
			            + "identify it.\n" //$NON-NLS-1$
                    	+ "-disc <discriminant>\n" //$NON-NLS-1$
                    	+ "Identifies a particular installed instance of an application. In Deployment Engine,\n" //$NON-NLS-1$
                    	+ "the value <discriminant> is usually, but not always, the path of the\n" //$NON-NLS-1$
                    	+ "directory where the application is installed. But it is possible for a discriminant\n" //$NON-NLS-1$
                    	+ "to have identifiers other than the installation directory. The -uuid and -disc options\n" //$NON-NLS-1$
                    	+ "specified together identify an installed instance of an application uniquely.\n"  //$NON-NLS-1$
                    	+ "-updateversion <version>\n" //$NON-NLS-1$
                    	+ "Specifies the version of the installed incremental update to query. The original\n" //$NON-NLS-1$
                    	+ "fix incremental update software package need not be present on the computer.\n" //$NON-NLS-1$
                    	+ "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" //$NON-NLS-1$
                    	+ "Specifies one or more fix names, delimited by spaces, to query.\n" //$NON-NLS-1$ 
                    	+ "-ofile <filename>\n" //$NON-NLS-1$
                    	+ "Specifies the file name of an output file in which to save the query results.\n" //$NON-NLS-1$
                    	+ "If you do not specify the -ofile option, the query results are displayed, but they\n" //$NON-NLS-1$
                    	+ "are not saved to an output file.\n"  //$NON-NLS-1$
                    	+ "-fmt <format>\n" //$NON-NLS-1$
                    	+ "Specifies the format of the query results. This option supports the following\n" //$NON-NLS-1$
                    	+ "formats: xml, text, html, or csv. If no format is specified, the default value is text.\n" //$NON-NLS-1$ 
                    	+ "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" //$NON-NLS-1$ 
                    	+ "Displays the specified field names only, along with their associated values.\n"  //$NON-NLS-1$
                    	+ "In the option, indicate one or more field names, delimited by spaces. You can\n" //$NON-NLS-1$ 
                    	+ "specify any of the following field names: fixname, updateversion, maintbuildlevel,\n" //$NON-NLS-1$
                    	+ "maintinstalldate, and mainttype. If the -field option is not specified, all fields\n"  //$NON-NLS-1$
                    	+ "are displayed.\n"  //$NON-NLS-1$
                    	+ "-help | -h | -?\n"  //$NON-NLS-1$
                    	+ "Displays help for this command.\n" //$NON-NLS-1$
                        + "-usage\n" //$NON-NLS-1$
                    	+ "Displays usage information for this command."},  //$NON-NLS-1$
            {
                    START_END_LINE,
                    "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ 
           	{ListMaintenanceException,
					"ACUEX1355E A processing error occurred"
					+ " within Deployment Engine that you"
					+ " cannot resolve by yourself." }, 
		    //$NON-NLS-1$
		    {ListMaintenanceExceptionStack,
					"ACUEX1356E Deployment Engine"
					+ " could not process the de_lsmaint command." },  //$NON-NLS-1$			                
            { ExtraFields, "ACUEX1357E The -field option has more values than are allowed.", }, //$NON-NLS-1$ 
            { CannotCreateQuery, "ACUEX1358E Cannot create query." }, //$NON-NLS-1$ 
            { CannotGetResultFromSI, "ACUEX1360E Cannot retrieve the query results from the database." }, //$NON-NLS-1$ 
            { SEELOG, "ACUEX1363I See the log file {0} for details." }, //$NON-NLS-1$
            { ListMaintenance_Success, "The request completed successfully." }, //$NON-NLS-1$
    };
}
