/*
 * Supplies the English texts for the uninstall command's console messages as a ListResourceBundle.
 * Public string constants name each key, and CONTENTS pairs every key with its text. Texts
 * containing {0} or {1} expect parameters from the caller, such as the option name, a list of
 * features or the log file name. The help and usage entries hold tabs and line breaks that lay out
 * the syntax screen.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, looking up a key that is not in CONTENTS throws
 * MissingResourceException rather than returning null.
 */
public class siuninstfeat_msgs extends ListResourceBundle {

    /**
     * A public text constant that is not among the CONTENTS pairs, so it cannot be fetched from
     * the bundle by key.
     */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of Sample Vendor " +
    "(C) Copyright Sample Vendor 2004, 2006. " +
    "All Rights Reserved " +
    "US Government Users Restricted Rights - " +
    "Use, duplication, or disclosure restricted by GSA ADP Schedule " +
    "Contract with Sample Vendor.";

    /**
     * Matches this class's package and name, so it can serve as the base name when the bundle is
     * loaded.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs";

	/**
	 * Each key constant's value equals its own name, so callers can pass either the constant or
	 * the same literal; UninstallFeature passes literals. Renaming a value here means changing
	 * those literals as well.
	 */
	public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";
    public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
	public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Used for the user-facing fatal error; the Stack variant below goes with diagnostic logging
	 * in UninstallFeature.
	 */
	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";
	/**
	 * Its text takes the unknown option as {0}.
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";
	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";
	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";
	/**
	 * Spelled as UninstallFeature spells it; the key must match exactly for the lookup to succeed.
	 */
	public static final String AgregatedBy = "AgregatedBy";
	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";
	/**
	 * Also used for the DEPENDENT cause of a feature selection exception, with the related feature
	 * IDs as {0}.
	 */
	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";
	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";
	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";
	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";
	/**
	 * The one key that UninstallFeature formats itself, with two inserts: the source feature fills
	 * {0} and the related feature fills {1}.
	 */
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";
	public static final String NoFeaturesToRemove = "NoFeaturesToRemove";
	public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";
	/**
	 * Logged at INFO level, with the message log name filling {0}.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Returns the static table itself; ListResourceBundle reads it to build its key lookup the
	 * first time a key is requested.
	 */
	public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row pairs one key constant with its text, and every key appears only once;
     * ListResourceBundle keeps the last row when a key repeats. The {n} placeholders follow
     * MessageFormat numbering, starting at {0}.
     */
    private static final Object[][] CONTENTS =
        {                    
			{SIUNINSTFEAT_NAME,
				"\nde_uninstfeat:"},
			{SIUNINSTFEAT_INFO,
				"This command removes an installed feature from the computer. " +
				"Any subfeatures associated with the feature being removed are also removed."},
			{SIUNINSTFEAT_USAGE,
				"Command syntax:\n" + 
				"de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
				"\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n" +
				"de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
				"\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n" +
				"de_uninstfeat\t-help | -h | -?\n" +
				"de_uninstfeat\t-usage\n"},
			{SIUNINSTFEAT_HELP,
				"Command options:\n"+
				"-featid <featureID_1> <featureID_2> ... <featureID_n>\n"+
				"Specifies one or more feature identifiers, delimited by spaces, indicating which\n"+
				"features to remove.\n"+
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
				"-auto\n"+
				"Informs Deployment Engine that the features specified in the command, plus\n"+
				"any additional maintenance that is dependent on them, be removed without Deployment\n"+
				"Engine prompting you to do so. If this option is not specified, and the command does not\n"+
				"indicate all of the interdependent maintenance to be removed, the command returns an error\n"+
				"message listing the additional maintenance that needs to be removed.\n"+
				"-help | -h | -?\n"+
				"Displays help for this command.\n"+
				"-usage\n"+
				"Displays usage information for this command."},
			{START_END_LINE,
				"--------------------------------------------------------------------------------"},
			{FatalExceptionDuringUninstall,
				"ACUEX1661E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
			{FatalExceptionDuringUninstallStack,
				"ACUEX1662E Deployment Engine could not process the de_uninstfeat command."},
			{ResponseFileWithUnknownParameters,
				"ACUEX1663E Found unknown option {0}."},
			{FeaturesSuccessfullyUninstalled,
				"The features were successfully uninstalled."},
			{ProductNotUniquelySpecified,
				"ACUEX1665E The application is not uniquely specified. Use both the -uuid and -disc options."},
			{ProductCannotBeFound,
				"ACUEX1666E Deployment Engine cannot find the specified application."},
			{ErrorsDuringFeatureRemoval,
				"ACUEX1667E Deployment Engine cannot uninstall the specified feature."},
			{AgregatedBy,
				"ACUEX1668E The application that you specified is aggregated by another application. " +
				"Features in aggregated applications cannot be directly removed."},
			{FeaturesNotInstalled,
				"ACUEX1669E The features were not uninstalled. Some or all of the features that you specified " +
				"are not valid for the operation you requested."},
			{NotInstalledOrNotExist,
				"ACUEX1670E The following features are not installed or do not exist:\n {0} "},
			{RequiresRemovalOfAddittionalFeatures,
				"ACUEX1671E To remove the features that you specified, the following dependent features must also be removed:\n {0}\n" +
				"If you reissue your command with the -auto option, Deployment Engine will automatically remove the dependent features, " +
				"along with the specified features, for you. Otherwise, you must first use the de_uninstfeat command to remove the above-listed features, and then reissue your original command again."},
			{FeaturesRequiredCannotBeRemoved,
				"ACUEX1672E The following features are required and cannot be removed:\n {0} "},
			{TooManyFeaturesEntered,
				"ACUEX1673E The following features were specified with the -featid option multiple times:\n {0} "},
			{FeaturesFailedValidation,
				"ACUEX1674E The following features failed feature validation rules:\n {0} "},
			{FeaturesFailedValidationRules,
				"ACUEX1675E A specified feature failed validation rules.\n" +
				"When feature {0} is not installed, feature {1} must be installed.\n"},
			{NoFeaturesToRemove,
				"ACUEX1676E Features were not removed because the application specified in the command has no features installed.\n"},
			{FeaturesFailedNoContentRules,
				"ACUEX1677E Uninstalling the specified features will leave the following features without content:\n {0} "},
			{SEELOG,
				"ACUEX1678I See the log file {0} for details."},
	};
}
