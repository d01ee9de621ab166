/*
 * Holds the Swedish text for the feature-uninstall command: its name line, summary, usage and help
 * screens, and the error and status messages it prints. Because the class is a ListResourceBundle,
 * ResourceBundle.getBundle finds it when the base name is this class name without the _sv suffix
 * and the locale's language is Swedish. Callers then fetch each string by key. Each public String
 * constant names one key, CONTENTS pairs those keys with text, and getContents hands that table to
 * the bundle machinery, which turns it into a lookup map on first use.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Only data is declared here; key lookup, key enumeration and fallback to a parent bundle come
 * from ListResourceBundle.
 */
public class siuninstfeat_msgs_sv extends ListResourceBundle
{

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Equals this class's fully qualified name, which already carries the _sv suffix. A getBundle
	 * call given this name loads this class whatever the default locale is, unless a more specific
	 * bundle with a further suffix exists.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_sv";

	/**
	 * Every key constant's value is its own name, and the zh_CN bundle defines the same key
	 * strings, so a key from either class fetches the matching text in whichever locale bundle is
	 * loaded. CONTENTS uses these constants, so changing a value here changes the stored key too,
	 * and lookups that use the old string then miss.
	 */
	public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";

	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";

	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";

	public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";

	/**
	 * Maps to a row of dashes that is identical in the zh_CN bundle, so output framed with it
	 * looks the same in either language.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";

	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";

	/**
	 * Its text has one slot, {0}. If it is formatted with java.text.MessageFormat and the argument
	 * -foo, the message ends with the option name -foo followed by a period.
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	/**
	 * Unlike the error messages and SEELOG, this outcome message carries no ACUEX code prefix.
	 */
	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";

	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";

	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";

	public static final String AgregatedBy = "AgregatedBy";

	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";

	/**
	 * This and the other list messages end with a newline, a space, {0} and a space, so the
	 * substituted list starts on its own line, indented by one space. For the argument A B, the
	 * tail is a newline followed by " A B ".
	 */
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";

	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";

	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";

	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";

	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";

	/**
	 * Needs two arguments, one for {0} and one for {1}. MessageFormat given only one argument
	 * leaves the text {1} unchanged in the output.
	 */
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";

	/**
	 * Like FeaturesFailedValidationRules, its text ends with a newline, so printing it with
	 * println leaves a blank line after it.
	 */
	public static final String NoFeaturesToRemove = "NoFeaturesToRemove";

	public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";

	// Notice to user to look at the log file
	public static final String SEELOG = "SEELOG";

	/**
	 * Returns the same static table on every call. ListResourceBundle reads it once, when first
	 * asked for a key, and builds its map from it, so each row must hold a String key and a
	 * non-null value or that first lookup throws.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/**
	 * Each row is a key and its text, and row order does not affect lookup; if a key appeared in
	 * two rows, the later row would win when the map is built. The name entry begins with a
	 * newline, so printing it starts with a blank line. Any apostrophe added to text that has {n}
	 * slots would need doubling if that text goes through MessageFormat.
	 */
	private static final Object[][] CONTENTS = {

	// SIUNINSTFEAT help
			{ SIUNINSTFEAT_NAME, "\nde_uninstfeat:" },

			{ SIUNINSTFEAT_INFO,
					"Kommandot tar bort en installerad funktion från datorn. Alla underfunktioner till den funktionen tas också bort."},

			{ SIUNINSTFEAT_USAGE,
			// @formatter:off
				"Kommandosyntax:\n"
				+ "de_uninstfeat\t-featid <funktions-ID_1> <funktions-ID_2> ... <funktions-ID_n>\n"
				+ "\t\t-uuid <UUID> [-disc <särskiljare>] [-auto]\n"
				+ "de_uninstfeat\t-featid <funktions-ID_1> <funktions-ID_2> ... <funktions-ID_n>\n"
				+ "\t\t-disc <särskiljare> [-uuid <UUID>] [-auto]\n"
				+ "de_uninstfeat\t-help | -h | -?\n"
				+ "de_uninstfeat\t-usage\n"
			// @formatter:on
			},

			{ SIUNINSTFEAT_HELP,
			// @formatter:off
				"Kommandoalternativ:\n"
				+ "-featid <funktions-ID_1> <funktions-ID_2> ... <funktions-ID_n>\n"
				+ "En eller flera funktionsidentifierare, avgränsade av blanktecken. Anger\n"
				+ "vilka funktioner som ska tas bort.\n"
				+ "-uuid <UUID>\n"
				+ "En unik identifierare för ett program. Även om värdet <UUID> är unikt för varje program\n"
				+ "är det inte unikt för varje programförekomst. Därför kan du också behöva\n"
				+ "ange en särskiljare för programförekomsten så att den identifieras\n"
				+ "unikt.\n"
				+ "-disc <särskiljare>\n"
				+ "Identifierar en viss installerad förekomst av ett program. I Deployment Engine,\n"
				+ "är värdet för <särskiljare> oftast, men inte alltid, sökvägen till\n"
				+ "katalogen där programmet är installerat. Men värdet för en särskiljare (discriminant)\n"
				+ "kan ha andra identifierare än installationskatalogen. Om alternativen -uuid och -disc\n"
				+ "anges tillsammans identifierar de en installerad förekomst unikt.\n"
				+ "-auto\n"
				+ "Informerar Deployment Engine om att funktioner som anges i kommandot plus eventuellt\n"
				+ "annat underhåll som är beroende av dem, ska tas bort utan att Deployment\n"
				+ "Engine frågar om det. Om alternativet inte anges och kommandot inte\n"
				+ "anger att allt oberoende underhåll ska tas bort returnerar kommandot ett felmeddelande\n"
				+ "med en lista som anger ytterligare underhåll som behöver tas bort.\n"
				+ "-help | -h | -?\n"
				+ "Visar hjälp för kommandot.\n"
				+ "-usage\n"
				+ "Visar användningsinformation för kommandot."
		// @formatter:on
		},

			{ START_END_LINE, "--------------------------------------------------------------------------------" },

			{ FatalExceptionDuringUninstall, "ACUEX1661E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv."},

			{ FatalExceptionDuringUninstallStack, "ACUEX1662E Deployment Engine kunde inte bearbeta kommandot de_uninstfeat."},

			{ ResponseFileWithUnknownParameters, "ACUEX1663E Okänt alternativ hittades med namnet {0}."},

			{ FeaturesSuccessfullyUninstalled, "Funktionerna avinstallerades."},

			{ ProductNotUniquelySpecified, "ACUEX1665E Programmet är inte unikt specificerat. Använd båda alternativen -uuid och -disc."},

			{ ProductCannotBeFound, "ACUEX1666E Deployment Engine hittade inte det angivna programmet."},

			{ ErrorsDuringFeatureRemoval, "ACUEX1667E Deployment Engine kan inte avinstallera den angivna funktionen."},

			{ AgregatedBy, "ACUEX1668E Programmet som du angav är aggregerat av ett annat program. Funktioner i aggregerade program kan inte tas bort direkt."},

			{ FeaturesNotInstalled, "ACUEX1669E Funktionerna avinstallerades inte. En del av eller samtliga funktioner som du angav är inte giltiga för din begäran."},

			{ NotInstalledOrNotExist, "ACUEX1670E Följande funktioner är inte installerade eller finns inte:"+ "\n"+ " {0} "},

			{ RequiresRemovalOfAddittionalFeatures,
			 // @formatter:off
				"ACUEX1671E För att ta bort de funktioner som du angav måste också följande beroende funktioner också tas bort:"+ "\n"
				+ " {0}"+ "\n"
				+ "Om du kör kommandot igen med alternativet -auto tar Deployment Engine automatiskt bort de beroende funktionerna tillsammans med de angivna funktionerna. I annat fall måste du först använda kommandot de_uninstfeat och ta bort ovannämnda funktioner och sedan köra det ursprungliga kommandot igen."
				// @formatter:on
			},

			{ FeaturesRequiredCannotBeRemoved, "ACUEX1672E Följande funktioner krävs och kan inte tas bort:"+ "\n"+ " {0} "},

			{ TooManyFeaturesEntered, "ACUEX1673E Följande funktioner angavs flera gånger med alternativet -featid:"+ "\n"+ " {0} "},

			{ FeaturesFailedValidation, "ACUEX1674E Följande funktioner bryter mot valideringsreglerna:"+ "\n"+ " {0} "},

			{ FeaturesFailedValidationRules,
			 // @formatter:off
				"ACUEX1675E En angiven funktion bröt mot valideringsreglerna."+ "\n"
				+ "Om funktionen med IDt {0} inte är installerad måste i stället funktionen med IDt {1} installeras."+ "\n"
				// @formatter:on
			},

			{ NoFeaturesToRemove,
			 // @formatter:off
				"ACUEX1676E Funktioner togs inte bort eftersom programmet som anges i kommandot inte har några installerade funktioner."+ "\n"
				// @formatter:on
			},

			{ FeaturesFailedNoContentRules, "ACUEX1677E Avinstallera de angivna funktionerna leder till att följande funktioner saknar innehåll:"+ "\n"+ " {0} "},

			{ SEELOG, "ACUEX1678I Mer information finns i loggfilen {0}."}
			};

}
