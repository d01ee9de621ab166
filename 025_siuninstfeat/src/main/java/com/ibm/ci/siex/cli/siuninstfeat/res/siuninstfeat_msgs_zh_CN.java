/*
 * Holds the simplified Chinese text for the feature-uninstall command, with the same keys, message
 * codes and placeholders as the Swedish bundle. Given the base name, ResourceBundle.getBundle
 * picks this class for a zh_CN locale, trying the _zh_CN class before any _zh class and the base
 * class. All non-ASCII characters are written as Unicode escapes, which the Java compiler turns
 * into characters before parsing, so the source file stays plain ASCII. getContents hands the
 * CONTENTS table to ListResourceBundle, which builds its key map from it on first use.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Declares only data; lookup, key enumeration and parent fallback come from ListResourceBundle.
 * The class must stay public with a public no-argument constructor so that getBundle can
 * instantiate it.
 */
public class siuninstfeat_msgs_zh_CN extends ListResourceBundle
{

	/**
	 * Not used as a key in CONTENTS, so a lookup on this bundle does not return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Matches this class's fully qualified name, including the _zh_CN suffix; it is a plain
	 * string, and nothing in this class reads it.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_zh_CN";

	/**
	 * Key values match the constant names and the Swedish bundle's keys exactly, so any caller's
	 * key string selects the same message here. CONTENTS uses these constants, so editing a value
	 * changes the stored key too, and lookups with the old string then miss.
	 */
	public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";

	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";

	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";

	public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";

	/**
	 * Its dashes are plain ASCII and identical to the Swedish entry, so this entry needs no
	 * translation.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";

	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";

	/**
	 * The {0} slot sits inside escaped text, but the escapes do not affect it, so a MessageFormat
	 * call with one argument fills it the same way as in the Swedish bundle.
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	/**
	 * Like its Swedish counterpart, this outcome message has no ACUEX code prefix.
	 */
	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";

	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";

	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";

	public static final String AgregatedBy = "AgregatedBy";

	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";

	/**
	 * Like the other list messages, its text ends with a newline, a space, {0} and a space, so the
	 * substituted list appears on its own line, indented by one space.
	 */
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";

	/**
	 * The {0} slot lies between two newlines, so the listed features sit on a line of their own
	 * between the lead sentence and the closing instructions.
	 */
	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";

	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";

	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";

	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";

	/**
	 * The two slots, {0} and {1}, need two arguments. The trailing newline means println output
	 * ends with a blank line, as with NoFeaturesToRemove.
	 */
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";

	public static final String NoFeaturesToRemove = "NoFeaturesToRemove";

	public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";

	// Notice to user to look at the log file
	public static final String SEELOG = "SEELOG";

	/**
	 * Returns the shared static table each time. ListResourceBundle reads it once, on first
	 * lookup, and a null key or value in any row would make that first lookup throw.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/**
	 * Each row pairs a key with its text. The usage and help entries keep the option names and
	 * placeholder words such as featureID in ASCII, while the prose is escaped. The descriptions
	 * of -help and -usage write their escapes in lowercase hex, while the rest use uppercase; both
	 * forms denote the same characters, so either style works.
	 */
	private static final Object[][] CONTENTS = {

	// SIUNINSTFEAT help
			{ SIUNINSTFEAT_NAME, "\nde_uninstfeat\uFF1A" },

			{ SIUNINSTFEAT_INFO,
					"\u6B64\u547D\u4EE4\u53EF\u4ECE\u8BA1\u7B97\u673A\u4E2D\u9664\u53BB\u5DF2\u5B89\u88C5\u7684\u529F\u80FD\u90E8\u4EF6\u3002\u4EFB\u4F55\u4E0E\u8981\u9664\u53BB\u7684\u529F\u80FD\u90E8\u4EF6\u76F8\u5173\u8054\u7684\u5B50\u529F\u80FD\u90E8\u4EF6\u4E5F\u4F1A\u88AB\u9664\u53BB\u3002" },

			{ SIUNINSTFEAT_USAGE,

					// @formatter:off
				"\u547D\u4EE4\u8BED\u6CD5\uFF1A\n"
				+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n"
				+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n"
				+ "de_uninstfeat\t-help | -h | -?\n"
				+ "de_uninstfeat\t-usage\n"
					// @formatter:on
			},

			{ SIUNINSTFEAT_HELP,

					// @formatter:off
				"\u547D\u4EE4\u9009\u9879\uFF1A\n"
				+ "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "\u6307\u5B9A\u4E00\u4E2A\u6216\u591A\u4E2A\u529F\u80FD\u90E8\u4EF6\u6807\u8BC6\uFF08\u7528\u7A7A\u683C\u9694\u5F00\uFF09\uFF0C\u5E76\u6307\u793A\u8981\n"
				+ "\u9664\u53BB\u7684\u529F\u80FD\u90E8\u4EF6\u3002\n"
				+ "-uuid <UUID>\n"
				+ "\u6307\u5B9A\u5E94\u7528\u7A0B\u5E8F\u7684\u552F\u4E00\u6807\u8BC6\u3002\u5C3D\u7BA1\u503C <UUID> \u5BF9\n"
				+ "\u6BCF\u4E2A\u5E94\u7528\u7A0B\u5E8F\u662F\u552F\u4E00\u7684\uFF0C\u4F46\u5BF9\u6BCF\u4E2A\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u5E76\u4E0D\u662F\u552F\u4E00\u7684\u3002\u56E0\u6B64\uFF0C\n"
				+ "\u8FD8\u5FC5\u987B\u4E3A\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u6307\u5B9A\u5224\u522B\u5F0F\u6765\u552F\u4E00\u5730\n"
				+ "\u8BC6\u522B\u5B83\u3002\n"
				+ "-disc <discriminant>\n"
				+ "\u8BC6\u522B\u7279\u5B9A\u7684\u5DF2\u5B89\u88C5\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u3002\u5728 Deployment Engine \u4E2D\uFF0C\n"
				+ "\u503C <discriminant> \u901A\u5E38\u662F\uFF08\u4F46\u4E0D\u603B\u662F\uFF09\n"
				+ "\u5E94\u7528\u7A0B\u5E8F\u7684\u5B89\u88C5\u76EE\u5F55\u8DEF\u5F84\u3002\u4F46\u662F\u5224\u522B\u5F0F\u53EF\u4EE5\u5177\u6709\n"
				+ "\u9664\u5B89\u88C5\u76EE\u5F55\u4EE5\u5916\u7684\u6807\u8BC6\u3002\u540C\u65F6\u6307\u5B9A -uuid \u548C -disc \u9009\u9879\n"
				+ "\u53EF\u552F\u4E00\u5730\u8BC6\u522B\u5DF2\u5B89\u88C5\u7684\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u3002\n"
				+ "-auto\n"
				+ "\u901A\u77E5 Deployment Engine \u9664\u53BB\u8BE5\u547D\u4EE4\u4E2D\u6307\u5B9A\u7684\u529F\u80FD\u90E8\u4EF6\u548C\n"
				+ "\u4F9D\u8D56\u4E8E\u5B83\u4EEC\u7684\u4EFB\u4F55\u5176\u4ED6\u7EF4\u62A4\uFF0C\u800C\u65E0\u9700 Deployment Engine \u63D0\u793A\n"
				+ "\u60A8\u6267\u884C\u8BE5\u64CD\u4F5C\u3002\u5982\u679C\u672A\u6307\u5B9A\u6B64\u9009\u9879\uFF0C\u5E76\u4E14\u547D\u4EE4\u672A\u6307\u793A\n"
				+ "\u9664\u53BB\u6240\u6709\u76F8\u4E92\u4F9D\u8D56\u7684\u7EF4\u62A4\uFF0C\u5219\u8BE5\u547D\u4EE4\u4F1A\u8FD4\u56DE\u9519\u8BEF\u6D88\u606F\uFF0C\n"
				+ "\u5176\u4E2D\u5217\u51FA\u9700\u8981\u9664\u53BB\u7684\u5176\u4ED6\u7EF4\u62A4\u3002\n"
				+ "-help | -h | -?\n"
				+ "\u663e\u793A\u6b64\u547d\u4ee4\u7684\u5e2e\u52a9\u3002\n"
				+ "-usage\n"
				+ "\u663e\u793a\u6b64\u547d\u4ee4\u7684\u7528\u6cd5\u4fe1\u606f\u3002"
					// @formatter:on
			},

			{ START_END_LINE, "--------------------------------------------------------------------------------" },

			{ FatalExceptionDuringUninstall, "ACUEX1661E Deployment Engine \u4E2D\u53D1\u751F\u5904\u7406\u9519\u8BEF\uFF0C\u60A8\u65E0\u6CD5\u81EA\u5DF1\u89E3\u51B3\u3002" },

			{ FatalExceptionDuringUninstallStack, "ACUEX1662E Deployment Engine \u65E0\u6CD5\u5904\u7406 de_uninstfeat \u547D\u4EE4\u3002" },

			{ ResponseFileWithUnknownParameters, "ACUEX1663E \u53D1\u73B0\u672A\u77E5\u7684\u9009\u9879 {0}\u3002" },

			{ FeaturesSuccessfullyUninstalled, "\u529F\u80FD\u90E8\u4EF6\u5DF2\u6210\u529F\u5378\u8F7D\u3002" },

			{ ProductNotUniquelySpecified, "ACUEX1665E \u672A\u552F\u4E00\u5730\u6307\u5B9A\u5E94\u7528\u7A0B\u5E8F\u3002\u8BF7\u540C\u65F6\u4F7F\u7528 -uuid \u548C -disc \u9009\u9879\u3002" },

			{ ProductCannotBeFound, "ACUEX1666E Deployment Engine \u65E0\u6CD5\u627E\u5230\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u3002" },

			{ ErrorsDuringFeatureRemoval, "ACUEX1667E Deployment Engine \u65E0\u6CD5\u5378\u8F7D\u6307\u5B9A\u7684\u529F\u80FD\u90E8\u4EF6\u3002" },

			{ AgregatedBy, "ACUEX1668E \u60A8\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u662F\u7531\u5176\u4ED6\u5E94\u7528\u7A0B\u5E8F\u805A\u96C6\u7684\u3002\u4E0D\u80FD\u76F4\u63A5\u9664\u53BB\u88AB\u805A\u96C6\u5E94\u7528\u7A0B\u5E8F\u4E2D\u7684\u529F\u80FD\u90E8\u4EF6\u3002" },

			{ FeaturesNotInstalled, "ACUEX1669E \u529F\u80FD\u90E8\u4EF6\u672A\u5378\u8F7D\u3002\u6307\u5B9A\u7684\u67D0\u4E9B\u6216\u5168\u90E8\u529F\u80FD\u90E8\u4EF6\u5BF9\u4E8E\u60A8\u8BF7\u6C42\u7684\u64CD\u4F5C\u65E0\u6548\u3002" },

			{ NotInstalledOrNotExist, "ACUEX1670E \u4EE5\u4E0B\u529F\u80FD\u90E8\u4EF6\u672A\u5B89\u88C5\u6216\u4E0D\u5B58\u5728\uFF1A" + "\n" + " {0} " },

			{ RequiresRemovalOfAddittionalFeatures,
			 // @formatter:off
				"ACUEX1671E \u8981\u9664\u53BB\u60A8\u6307\u5B9A\u7684\u529F\u80FD\u90E8\u4EF6\uFF0C\u8FD8\u5FC5\u987B\u9664\u53BB\u4EE5\u4E0B\u4F9D\u8D56\u529F\u80FD\u90E8\u4EF6\uFF1A" + "\n"
				+ " {0}" + "\n"
				+ "\u5982\u679C\u60A8\u4F7F\u7528 -auto \u9009\u9879\u91CD\u65B0\u53D1\u51FA\u547D\u4EE4\uFF0CDeployment Engine \u5C06\u81EA\u52A8\u4E3A\u60A8\u9664\u53BB\u6307\u5B9A\u7684\u529F\u80FD\u90E8\u4EF6\u53CA\u5176\u4F9D\u8D56\u529F\u80FD\u90E8\u4EF6\u3002\u5426\u5219\uFF0C\u60A8\u5FC5\u987B\u9996\u5148\u4F7F\u7528 de_uninstfeat \u547D\u4EE4\u9664\u53BB\u4E0A\u9762\u5217\u51FA\u7684\u529F\u80FD\u90E8\u4EF6\uFF0C\u7136\u540E\u91CD\u65B0\u53D1\u51FA\u539F\u5148\u7684\u547D\u4EE4\u3002"
				// @formatter:on
			},

			{ FeaturesRequiredCannotBeRemoved, "ACUEX1672E \u4EE5\u4E0B\u529F\u80FD\u90E8\u4EF6\u662F\u5FC5\u9700\u7684\uFF0C\u4E0D\u80FD\u9664\u53BB\uFF1A" + "\n" + " {0} " },

			{ TooManyFeaturesEntered, "ACUEX1673E \u5DF2\u591A\u6B21\u4F7F\u7528 -featid \u9009\u9879\u6307\u5B9A\u4E86\u4EE5\u4E0B\u529F\u80FD\u90E8\u4EF6\uFF1A" + "\n" + " {0} " },

			{ FeaturesFailedValidation, "ACUEX1674E \u4EE5\u4E0B\u529F\u80FD\u90E8\u4EF6\u672A\u901A\u8FC7\u529F\u80FD\u90E8\u4EF6\u9A8C\u8BC1\u89C4\u5219\uFF1A" + "\n" + " {0} " },

			{ FeaturesFailedValidationRules,
			 // @formatter:off
				"ACUEX1675E \u67D0\u4E2A\u6307\u5B9A\u7684\u529F\u80FD\u90E8\u4EF6\u672A\u901A\u8FC7\u9A8C\u8BC1\u89C4\u5219\u3002" + "\n"
				+ "\u5982\u679C\u672A\u5B89\u88C5\u529F\u80FD\u90E8\u4EF6 {0}\uFF0C\u5FC5\u987B\u5B89\u88C5\u529F\u80FD\u90E8\u4EF6 {1}\u3002" + "\n"
				// @formatter:on
			},

			{ NoFeaturesToRemove,
			 // @formatter:off
				"ACUEX1676E \u672A\u9664\u53BB\u529F\u80FD\u90E8\u4EF6\uFF0C\u56E0\u4E3A\u547D\u4EE4\u4E2D\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u672A\u5B89\u88C5\u4EFB\u4F55\u529F\u80FD\u90E8\u4EF6\u3002" + "\n"
				// @formatter:on
			},

			{ FeaturesFailedNoContentRules, "ACUEX1677E \u5378\u8F7D\u6307\u5B9A\u7684\u529F\u80FD\u90E8\u4EF6\u5C06\u4F7F\u4EE5\u4E0B\u529F\u80FD\u90E8\u4EF6\u4E0D\u5305\u542B\u4EFB\u4F55\u5185\u5BB9\uFF1A" + "\n" + " {0} " },

			{ SEELOG, "ACUEX1678I \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6 {0} \u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002" }
	};

}
