/*
 * Holds the English texts for the de_uninstapp command: its name, description, usage and help, a
 * divider line, and the error and status messages. They are packaged as a ListResourceBundle whose
 * getContents returns the static CONTENTS table of key and text pairs. The _en suffix lets
 * ResourceBundle.getBundle pick this class for an English locale under the siuninstprod_msgs base
 * name. The key constants are spelled exactly like their values and match those in the other
 * locale classes, so any of these classes can serve the same lookups.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. The lookup table built from it by the superclass then answers
 * getString for the keys below.
 */
public class siuninstprod_msgs_en extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * The class's own fully qualified name as a string. It is unused by the lookup shown here and
	 * is not a key.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_en";

	/**
	 * Key strings equal their constant names, so getString("SEELOG") and getString(SEELOG) find
	 * the same entry.
	 */
	public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
	public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
	public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
	public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * This String key shares its simple name with java.lang.Exception. Code inside this class that
	 * needs the exception type in an ambiguous expression position would have to write
	 * java.lang.Exception.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
	public static final String ProductNotUnique = "ProductNotUnique";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
	public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
	/**
	 * The SEELOG text, for example "See the log file {0} for details.", becomes "See the log file
	 * trace.log for details." once {0} is formatted with a file name such as trace.log.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String sinotrunning = "sinotrunning";

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the one static table each time rather than a copy. ListResourceBundle reads its
		// rows as key and value pairs.
		return CONTENTS;
	}


	/**
	 * Each row is {key constant, English text}. The usage text lists two syntaxes, one led by
	 * -uuid and one by -disc, each with the other option in brackets. The help text is joined at
	 * compile time into a single string with embedded newlines. START_END_LINE maps to a fixed row
	 * of dashes, which callers can print as a divider.
	 */
	private static final Object[][] CONTENTS = {

		{SIUNINSTPROD_NAME, "\nde_uninstapp:"},
		{SIUNINSTPROD_INFO, "This command removes a previously installed application from the computer. Uninstalling an application causes all files associated with the application to be removed from the computer, and causes all entries for the application to be removed from the Deployment Engine installation database. Before anything is removed, however, Deployment Engine will first perform checks to see if any other software depends on the application.\n"},
		{SIUNINSTPROD_USAGE, "Command syntax:\nde_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\nde_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\nde_uninstapp\t-help | -h | -?\nde_uninstapp\t-usage\n" },
		{SIUNINSTPROD_HELP, "Command options:\n" +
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
				  "specified together identify an installed instance of an application uniquely. When\n" +
				  "uninstalling an application, specify both a discriminant and a UUID, unless one or\n" +
				  "the other is unique.\n" +
				  "-force\n" +
				  "Specifies that the application be removed regardless of an error indicating\n" +
				  "that a check has failed. To force application removal despite a failed check\n" +
				  "is risky. For example, by forcing the application removal to go forward, any\n" +
				  "software that depended on the removed software may no longer function properly.\n" +
				  "So use the -force option with caution. It is a good practice to consult with your\n" +
				  "application support personnel before using the -force option. If this option is not\n" +
				  "specified, and there are dependent applications, the command returns an error message\n" +
				  "listing the UUIDs associated with the dependent applications that need to be removed.\n" +
				  "-help | -h | -?\n" +
				  "Displays help for this command.\n" +
				  "-usage\n" +
				  "Displays usage information for this command." },
		{START_END_LINE, "--------------------------------------------------------------------------------" },
		{Exception, "ACUEX1761E A processing error occurred within Deployment Engine that you cannot resolve by yourself." },
		{ExceptionStack, "ACUEX1762E Deployment Engine could not process the de_uninstapp command." },
		{SuccessfullyUninstalled, "The application was successfully uninstalled." },
		{ProductNotUnique, "ACUEX1765E The application is not uniquely specified. Use both the -uuid and -disc options." },
		{ProductCannotBeFound, "ACUEX1766E Deployment Engine cannot find the specified application." },
		{ProductCannotBeUninstalled, "ACUEX1767E Deployment Engine cannot uninstall the specified application." },
		{AggregateByOtherProduct, "ACUEX1769E The application that you specified is aggregated by another application. Aggregated applications cannot be directly removed." },
		{SEELOG, "ACUEX1770I See the log file {0} for details." },
		{sinotrunning, "ACUEX1771E Deployment Engine is not responding. Verify that the ACSI service is running." },
	};

}
