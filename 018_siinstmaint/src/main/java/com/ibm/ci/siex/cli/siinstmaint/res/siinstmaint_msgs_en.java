/*
 * Holds the English messages of a command-line maintenance tool as a ListResourceBundle.
 * getContents feeds the rows of contents to the base class, which builds a lookup table once and
 * answers key lookups from it, while the public constants give callers the key spellings. Entries
 * with numbered braces are patterns whose arguments the caller supplies. The help, usage and
 * status lines are used as they stand.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 *  siinstmaint_msgs_en<br>
 */
public class siinstmaint_msgs_en extends ListResourceBundle {

	/**
	 * Not a row of contents, so it never comes back from a key lookup; read the field directly.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication, or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


    /**
     * Returns the shared array without copying it; the base class reads it when building its
     * lookup table.
     */
    public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, text} pairs matched by exact key, so each key must stay spelled like its
	 * constant below or lookups through that constant miss. Message IDs such as ACUEX1262E stay
	 * the same across languages, and only the text after them changes.
	 */
	private static final Object[][] contents = new Object[][] {

	 {"START_END_LINE", "--------------------------------------------------------------------------------"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SEELOG", "ACUEX1264I See the log file {0} for details."}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_NAME", "\nde_instmaint:"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_INFO",
		"This command is used to deploy maintenance in order to modify or upgrade a previously installed application.\n"}, //$NON-NLS-1$


	 {"SIINSTMAINT_HELP",
		 "Command options:\n"+	  //$NON-NLS-1$
		"-disc <discriminant>\n"+ //$NON-NLS-1$
		"Identifies a particular installed instance of an application. In Deployment Engine,\n"+         		 //$NON-NLS-1$
		"the value <discriminant> is usually, but not always, the path of the\n"+                                     //$NON-NLS-1$
		"directory where the application is installed. But it is possible for a discriminant\n"+        //$NON-NLS-1$
		"to have identifiers other than the installation directory. This option is needed if\n"+           //$NON-NLS-1$
		"more than one instance of the same application is installed.\n"+    //$NON-NLS-1$
		"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"+ //$NON-NLS-1$
		"Specifies the file name of the software package (or packages) to be deployed as\n"+   							    //$NON-NLS-1$
		"maintenance. The value of the -mfile option can be the file name of one or more\n"+                               //$NON-NLS-1$
		"fix software packages, delimited by spaces, or the file name of a single incremental\n"+               //$NON-NLS-1$
		"update software package. Specify a fully qualified file name value, unless you are running\n"+    //$NON-NLS-1$
		"the command locally to the software package being deployed.\n"+       //$NON-NLS-1$
		"-force\n"+    //$NON-NLS-1$
		"Specifies that the fix or incremental update software package be installed\n"+               //$NON-NLS-1$
		"regardless of an error indicating that a check has failed. To force maintenance\n"+                        //$NON-NLS-1$
		"processing despite a failed check is risky. For example, if a check fails because\n"+        			  //$NON-NLS-1$
		"a memory requirement is not met, forcing the deployment to go forward will ultimately\n"+		      //$NON-NLS-1$
		"cause the maintenance deployment to fail anyway, due to insufficient memory for\n"+		  //$NON-NLS-1$
		"deployment. Even when the force succeeds, the upgraded application might no longer\n"+ 			 //$NON-NLS-1$
		"run correctly, or might not run at all. So use the -force option with caution.\n"+ 		  //$NON-NLS-1$
		"It is a good practice to consult with your application support personnel before\n"+  		//$NON-NLS-1$
		"using the -force option.\n"+  //$NON-NLS-1$
		"-help | -h | -?\n"+   //$NON-NLS-1$
		"Displays help for this command.\n"+  //$NON-NLS-1$
		"-usage\n"+   //$NON-NLS-1$
		"Displays usage information for this command."}, //$NON-NLS-1$

		{"SIINSTMAINT_USAGE",
			"Command syntax:\n"+	  //$NON-NLS-1$
			"de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"+         		 //$NON-NLS-1$
			"\t\t\t[-force]\n"+                                     //$NON-NLS-1$
			"de_instmaint\t-help | -h | -?\n"+        //$NON-NLS-1$
			"de_instmaint\t-usage\n"+        //$NON-NLS-1$
			""}, //$NON-NLS-1$

		 {"SIReturnedMessage", "ACUEX1265E Deployment Engine returned the following message:\n {0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"EmptyMessage", "{0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"Exception", "ACUEX1262E A processing error occurred within Deployment Engine that you cannot resolve by yourself."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"ExceptionStack", "ACUEX1263E Deployment Engine could not process the de_instmaint command."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"RequestCompletedSuccessfully", "Request completed successfully."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"RequestCompletedUnSuccessfully", "Request failed to complete."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"InstallingMDVs", "Installing maintenance package:  {0} of {1} : {2} "},	 //$NON-NLS-1$ //$NON-NLS-2$
		 {"InstallingMDV", "Installing maintenance package: {0} "}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"pleaseWait", "Please wait ..."}, // $NON-NLS-1$ //$NON-NLS-2$

	};

	/**
	 * Literal copy of this class's fully qualified name, which must be edited by hand if the class
	 * moves.
	 */
	public static final String CLASS_NAME   = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_en"; //$NON-NLS-1$

	public static final String SIINSTMAINT_HELP  = "SIINSTMAINT_HELP"; //$NON-NLS-1$
	public static final String SIINSTMAINT_INFO  = "SIINSTMAINT_INFO"; //$NON-NLS-1$
	public static final String SIINSTMAINT_NAME  = "SIINSTMAINT_NAME"; //$NON-NLS-1$
	/**
	 * The usage text lays out the syntax with tabs. The \t\t\t before [-force] indents it as a
	 * second line of the -mfile form, and how far it moves depends on the terminal's tab stops.
	 */
	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE"; //$NON-NLS-1$
	public static final String SEELOG    = "SEELOG"; //$NON-NLS-1$
	public static final String START_END_LINE  = "START_END_LINE"; //$NON-NLS-1$
	public static final String SIReturnedMessage    = "SIReturnedMessage"; //$NON-NLS-1$
	/**
	 * Pattern that prints its single argument followed by one space, with no message ID.
	 * Formatting the text abc yields abc plus a trailing space.
	 */
	public static final String EmptyMessage    = "EmptyMessage"; //$NON-NLS-1$
	public static final String Exception    = "Exception"; //$NON-NLS-1$
	public static final String ExceptionStack    = "ExceptionStack"; //$NON-NLS-1$
	/**
	 * This key and the next one give the final status lines; neither text has placeholders.
	 */
	public static final String RequestCompletedSuccessfully     = "RequestCompletedSuccessfully"; //$NON-NLS-1$
	public static final String RequestCompletedUnSuccessfully     = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$
	/**
	 * Three slots in order. With 2, 3 and fix.zip, the text becomes Installing maintenance
	 * package:  2 of 3 : fix.zip, keeping the two spaces after the colon and a trailing space.
	 */
	public static final String InstallingMDVs = "InstallingMDVs"; //$NON-NLS-1$
	public static final String InstallingMDV = "InstallingMDV"; //$NON-NLS-1$
	public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$
}
