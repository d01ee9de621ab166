package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Title: siuninstfeat_msgs_en
 * Description:
 * Holds the text information for the de_uninstfeat command descriptions and messages.
 */
public class siuninstfeat_msgs_en extends ListResourceBundle
{
	/**
	 * The notice is a public constant so that it is compiled into the class file and travels with
	 * it, but it is never placed in CONTENTS, so it is not a message key and a lookup by its name
	 * finds nothing.
	 */
	public final static String COPYRIGHT="Licensed Materials - Property of IBM"+ //$NON-NLS-1$
	" (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved"+ //$NON-NLS-1$
	" US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP"+ //$NON-NLS-1$
	" Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Holds the fully qualified name of this bundle, suitable for passing to
	 * ResourceBundle.getBundle; it must be changed together with the package or class name, or a
	 * lookup by this string will no longer find the class.
	 */
	public final static String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_en"; //$NON-NLS-1$
	//	////////////////////////////////////////////////////////////////////////////
	// message key definitions
	////////////////////////////////////////////////////////////////////////////
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME"; //$NON-NLS-1$
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO"; //$NON-NLS-1$
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE"; //$NON-NLS-1$
	/** Used for NLS information on the de_uninstfeat command */
	public final static String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP"; //$NON-NLS-1$
	/** Used for NLS information on the command line*/
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$
	/** Used for the ACUEX1661E message */
	public final static String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall"; //$NON-NLS-1$
	/** Used for the ACUEX1662E message */
	public final static String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";  //$NON-NLS-1$
	/** Used for the ACUEX1663E message */
	public final static String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters"; //$NON-NLS-1$
	/** Used for the uninstall success message */
	public final static String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled"; //$NON-NLS-1$
	
	/** Used for the ACUEX1665E message */
	public final static String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";  //$NON-NLS-1$
	/** Used for the ACUEX1666E message */
	public final static String ProductCannotBeFound = "ProductCannotBeFound";  //$NON-NLS-1$
	/** Used for the ACUEX1667E message */
	public final static String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";  //$NON-NLS-1$
	/** Used for the ACUEX1668E message */
	public final static String AgregatedBy = "AgregatedBy";  //$NON-NLS-1$
	/** Used for the ACUEX1669E message */
	public final static String FeaturesNotInstalled = "FeaturesNotInstalled";  //$NON-NLS-1$
	/** Used for the ACUEX1670E message */
	public final static String NotInstalledOrNotExist = "NotInstalledOrNotExist";  //$NON-NLS-1$
	/** Used for the ACUEX1671E message */
	public final static String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";  //$NON-NLS-1$
	/** Used for the ACUEX1672E message */
	public final static String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";  //$NON-NLS-1$
	/** Used for the ACUEX1673E message */
	public final static String TooManyFeaturesEntered = "TooManyFeaturesEntered";  //$NON-NLS-1$
	/** Used for the ACUEX1674E message */
	public final static String FeaturesFailedValidation = "FeaturesFailedValidation";  //$NON-NLS-1$
	/** Used for the ACUEX1675E message */
	public final static String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";  //$NON-NLS-1$
	
	/** Used for the ACUEX1676E message */
	public final static String NoFeaturesToRemove = "NoFeaturesToRemove";  //$NON-NLS-1$
	/** Used for the ACUEX1677E message */
	public final static String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";  //$NON-NLS-1$
	
	/** Used for the ACUEX1678I message */
	public final static String SEELOG = "SEELOG"; //$NON-NLS-1$


	/**
	 * ListResourceBundle calls this method to build its key table, so every key that callers look
	 * up must appear as a pair in CONTENTS. A key missing here is not filled from this class, and
	 * a lookup falls through to the parent bundle or fails with MissingResourceException.
	 */
	public Object[][] getContents()
	{
        // Returns the shared static array rather than a copy; ListResourceBundle reads it once to
        // fill its own lookup table, so later changes to the array would not reach bundles already
        // loaded.
        return CONTENTS;
    }

    /**
     * Each row is a key and its text. The keys are the public constants above, and each constant's
     * value equals its own name, so callers may use either the constant or the literal string.
     * Texts with {0} and {1} are patterns for java.text.MessageFormat, which fills them with the
     * caller's arguments; a single quote in such a text would be taken as quoting by
     * MessageFormat. Duplicate keys in this array would leave only one value visible, so each key
     * must appear once. The order of rows has no effect on lookup.
     */
    private static final Object CONTENTS[][] =
    {
		{SIUNINSTFEAT_NAME, "\nde_uninstfeat:"},
		
		{SIUNINSTFEAT_INFO, "This command removes an installed feature from the computer. Any subfeatures associated with the feature being removed are also removed."}, //$NON-NLS-1$
		
		{SIUNINSTFEAT_USAGE, "Command syntax:"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
					  "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "de_uninstfeat\t-help | -h | -?"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
					  "de_uninstfeat\t-usage"+"\n"}, //$NON-NLS-1$ //$NON-NLS-2$
		
		{SIUNINSTFEAT_HELP, "Command options:"+"\n"+ //$NON-NLS-1$ //$NON-NLS-2$
									"-featid <featureID_1> <featureID_2> ... <featureID_n>"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Specifies one or more feature identifiers, delimited by spaces, indicating which"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"features to remove."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-uuid <UUID>"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Specifies the unique identifier for an application. Although the value <UUID> is"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"unique for each application, it is not unique for each application instance. Therefore, you"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"might have to also specify a discriminant for the application instance, in order to uniquely"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"identify it."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-disc <discriminant>"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Identifies a particular installed instance of an application. In Deployment Engine,"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"the value <discriminant> is usually, but not always, the path of the"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"directory where the application is installed. But it is possible for a discriminant"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"to have identifiers other than the installation directory. The -uuid and -disc options"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"specified together identify an installed instance of an application uniquely."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-auto"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Informs Deployment Engine that the features specified in the command, plus"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"any additional maintenance that is dependent on them, be removed without Deployment"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Engine prompting you to do so. If this option is not specified, and the command does not"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"indicate all of the interdependent maintenance to be removed, the command returns an error"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"message listing the additional maintenance that needs to be removed."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-help | -h | -?"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Displays help for this command."+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"-usage"+"\n"+ //$NON-NLS-1$  //$NON-NLS-2$
									"Displays usage information for this command."}, //$NON-NLS-1$
		{START_END_LINE, "--------------------------------------------------------------------------------"}, //$NON-NLS-1$
		
		{FatalExceptionDuringUninstall, "ACUEX1661E A processing error occurred within Deployment Engine that you cannot resolve by yourself."}, //$NON-NLS-1$
		
		{FatalExceptionDuringUninstallStack, "ACUEX1662E Deployment Engine could not process the de_uninstfeat command."}, //$NON-NLS-1$
		
		{ResponseFileWithUnknownParameters, "ACUEX1663E Found unknown option {0}."}, //$NON-NLS-1$
		
		{FeaturesSuccessfullyUninstalled, "The features were successfully uninstalled."}, //$NON-NLS-1$
		
		{ProductNotUniquelySpecified, "ACUEX1665E The application is not uniquely specified. Use both the -uuid and -disc options."}, //$NON-NLS-1$
		{ProductCannotBeFound, "ACUEX1666E Deployment Engine cannot find the specified application."}, //$NON-NLS-1$
		{ErrorsDuringFeatureRemoval, "ACUEX1667E Deployment Engine cannot uninstall the specified feature."}, //$NON-NLS-1$
		{AgregatedBy, "ACUEX1668E The application that you specified is aggregated by another application. Features in aggregated applications cannot be directly removed."}, //$NON-NLS-1$
		{FeaturesNotInstalled, "ACUEX1669E The features were not uninstalled. Some or all of the features that you specified are not valid for the operation you requested."}, //$NON-NLS-1$
		{NotInstalledOrNotExist, "ACUEX1670E The following features are not installed or do not exist:\n {0} "}, //$NON-NLS-1$
		{RequiresRemovalOfAddittionalFeatures, "ACUEX1671E To remove the features that you specified, the following dependent features must also be removed:\n {0}\n"+ //$NON-NLS-1$
					"If you reissue your command with the -auto option, Deployment Engine will automatically remove the dependent features, along with the specified features, for you. Otherwise, you must first use the de_uninstfeat command to remove the above-listed features, and then reissue your original command again."}, //$NON-NLS-1$
		{FeaturesRequiredCannotBeRemoved, "ACUEX1672E The following features are required and cannot be removed:\n {0} "}, //$NON-NLS-1$
		{TooManyFeaturesEntered, "ACUEX1673E The following features were specified with the -featid option multiple times:\n {0} "}, //$NON-NLS-1$
		{FeaturesFailedValidation, "ACUEX1674E The following features failed feature validation rules:\n {0} "}, //$NON-NLS-1$
		{FeaturesFailedValidationRules, "ACUEX1675E A specified feature failed validation rules.\nWhen feature {0} is not installed, feature {1} must be installed.\n"}, //$NON-NLS-1$
		
		{NoFeaturesToRemove, "ACUEX1676E Features were not removed because the application specified in the command has no features installed.\n"}, //$NON-NLS-1$
		{FeaturesFailedNoContentRules, "ACUEX1677E Uninstalling the specified features will leave the following features without content:\n {0} "}, //$NON-NLS-1$
		
		{SEELOG,  "ACUEX1678I See the log file {0} for details."} //$NON-NLS-1$
    };
}
