package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * Console texts for de_instmaint; the keys are the message names passed to the loggers in
 * InstallMaintenance.
 */
public class siinstmaint_msgs extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "(C) Copyright IBM Corp. 2004, 2006." //$NON-NLS-1$
			+ " All Rights Reserved " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Fully qualified name of this bundle, for loading it by name.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs"; //$NON-NLS-1$

	/**
	 * Each constant's value is the same as its name, so the string literals in InstallMaintenance
	 * match these keys.
	 */
	public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP"; //$NON-NLS-1$

	public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO"; //$NON-NLS-1$

	public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME"; //$NON-NLS-1$

	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE"; //$NON-NLS-1$

	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$

	/**
	 * A processing error occurred within Deployment Engine
	 */
	public static final String Exception = "Exception"; //$NON-NLS-1$

	/**
	 * Deployment Engine could not process the command
	 */
	public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$

	/**
	 * See the log file {0} for details.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * Deployment Engine returned the following message:
	 */
	public static final String SIReturnedMessage = "SIReturnedMessage"; //$NON-NLS-1$

	/**
	 * Message text shown as is
	 */
	public static final String EmptyMessage = "EmptyMessage"; //$NON-NLS-1$

	/**
	 * Request completed successfully.
	 */
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully"; //$NON-NLS-1$

	/**
	 * Request failed to complete.
	 */
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$

	/**
	 * Installing maintenance package {0} of {1}
	 */
	public static final String InstallingMDVs = "InstallingMDVs"; //$NON-NLS-1$

	/**
	 * Installing maintenance package
	 */
	public static final String InstallingMDV = "InstallingMDV"; //$NON-NLS-1$

	/**
	 * Please wait
	 */
	public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$

	/**
	 * Returns the shared static table itself rather than a copy.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Every key must appear here once; a key used by the command but missing here cannot be
	 * resolved from this bundle.
	 */
	private static final Object[][] CONTENTS = {
			{
					SIINSTMAINT_HELP,
					"Command options:\n" + //$NON-NLS-1$
							"-disc <discriminant>\n" + //$NON-NLS-1$
							"Identifies a particular installed instance of an application. In Deployment Engine,\n" + //$NON-NLS-1$
							"the value <discriminant> is usually, but not always, the path of the\n" + //$NON-NLS-1$
							"directory where the application is installed. But it is possible for a discriminant\n" + //$NON-NLS-1$
							"to have identifiers other than the installation directory. This option is needed if\n" + //$NON-NLS-1$
							"more than one instance of the same application is installed.\n" //$NON-NLS-1$
							+ "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" + //$NON-NLS-1$
							"Specifies the file name of the software package (or packages) to be deployed as\n" + //$NON-NLS-1$
							"maintenance. The value of the -mfile option can be the file name of one or more\n" + //$NON-NLS-1$
							"fix software packages, delimited by spaces, or the file name of a single incremental\n" + //$NON-NLS-1$
							"update software package. Specify a fully qualified file name value, unless you are running\n" + //$NON-NLS-1$
							"the command locally to the software package being deployed.\n" //$NON-NLS-1$
							+ "-force\n" + //$NON-NLS-1$
							"Specifies that the fix or incremental update software package be installed\n" + //$NON-NLS-1$
							"regardless of an error indicating that a check has failed. To force maintenance\n" + //$NON-NLS-1$
							"processing despite a failed check is risky. For example, if a check fails because\n" + //$NON-NLS-1$
							"a memory requirement is not met, forcing the deployment to go forward will ultimately\n" + //$NON-NLS-1$
							"cause the maintenance deployment to fail anyway, due to insufficient memory for\n" + //$NON-NLS-1$
							"deployment. Even when the force succeeds, the upgraded application might no longer\n" + //$NON-NLS-1$
							"run correctly, or might not run at all. So use the -force option with caution.\n" + //$NON-NLS-1$
							"It is a good practice to consult with your application support personnel before\n" + //$NON-NLS-1$
							"using the -force option.\n" + //$NON-NLS-1$
							"-help | -h | -?\n" + //$NON-NLS-1$
							"Displays help for this command.\n" + //$NON-NLS-1$
							"-usage\n" + //$NON-NLS-1$
							"Displays usage information for this command." //$NON-NLS-1$
			},
			{
					SIINSTMAINT_INFO,
					"This command is used to deploy maintenance in order to modify or upgrade a " + //$NON-NLS-1$
							"previously installed application.\n" //$NON-NLS-1$
			}, { SIINSTMAINT_NAME, "\nde_instmaint:" }, //$NON-NLS-1$
			{
					SIINSTMAINT_USAGE,
					"Command syntax:\n" + //$NON-NLS-1$
							"de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" + //$NON-NLS-1$
							"\t\t\t[-force]\n" + //$NON-NLS-1$
							"de_instmaint\t-help | -h | -?\n" + //$NON-NLS-1$
							"de_instmaint\t-usage\n" //$NON-NLS-1$
			},
			{ START_END_LINE, "--------------------------------------------------------------------------------" }, //$NON-NLS-1$
			/**
			 * A processing error occurred within Deployment Engine
			 */
			{ Exception, "ACUEX1262E A processing error occurred within Deployment Engine " + //$NON-NLS-1$
					"that you cannot resolve by yourself." }, //$NON-NLS-1$
			/**
			 * Deployment Engine could not process the command
			 */
			{ ExceptionStack, "ACUEX1263E Deployment Engine could not process the de_instmaint command." }, //$NON-NLS-1$
			/**
			 * See the log file {0} for details.
			 */
			{ SEELOG, "ACUEX1264I See the log file {0} for details." }, //$NON-NLS-1$
			/**
			 * Deployment Engine returned the following message:
			 */
			{ SIReturnedMessage, "ACUEX1265E Deployment Engine returned the following message:\n {0} " }, //$NON-NLS-1$
			/**
			 * Message text shown as is
			 */
			{ EmptyMessage, "{0} " }, //$NON-NLS-1$
			/**
			 * Request completed successfully.
			 */
			{ RequestCompletedSuccessfully, "Request completed successfully." }, //$NON-NLS-1$
			/**
			 * Request failed to complete.
			 */
			{ RequestCompletedUnSuccessfully, "Request failed to complete." }, //$NON-NLS-1$	
			/**
			 * Installing maintenance package {0} of {1}
			 */
			{ InstallingMDVs, "Installing maintenance package:  {0} of {1} : {2} " }, //$NON-NLS-1$
			/**
			 * Installing maintenance package {0}
			 */
			{ InstallingMDV, "Installing maintenance package: {0} " }, //$NON-NLS-1$
			/**
			 * Please wait
			 */
			{ pleaseWait, "Please wait ..." } //$NON-NLS-1$

	// END OF MATERIAL TO LOAD
	};
}
