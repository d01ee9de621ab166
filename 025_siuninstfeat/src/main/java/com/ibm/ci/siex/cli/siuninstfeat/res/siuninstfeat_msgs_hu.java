/*
 * Supplies the Hungarian texts for the de_uninstfeat command as a java.util.ListResourceBundle.
 * Each public String constant doubles as a lookup key, and the private contents table pairs every
 * such key with its translated message. ResourceBundle reads the table through getContents the
 * first time a key is requested and answers later getString calls from it, so the constants can be
 * passed to getString in place of literal key text. Messages holding {0} or {1} are MessageFormat
 * patterns whose arguments are filled in at the point of use, while the usage and help entries
 * carry their own line breaks and tabs.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Class to contain all Strings used in SIUninstFeat
 * 
 * The message id is the value of the static variable (String) of the same
 * name; the message text is the second entry of its row in the contents array.
 */
public class siuninstfeat_msgs_hu extends ListResourceBundle {

	/**
	 * The licence notice is a plain constant and not a row of contents, so getString never returns
	 * it and getKeys never lists it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Holds the fully qualified name of this same class; the _hu suffix is what lets
	 * ResourceBundle.getBundle choose this class for a Hungarian locale when it is given the base
	 * name without the suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_hu";

	/**
	 * Each key constant below holds exactly its own name as its value, and the contents rows refer
	 * to the constants, so changing a value changes the key that getString must be given. This
	 * key's text begins with a newline, so the command name starts on a fresh line after whatever
	 * was written before it.
	 */
	public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";

	/**
	 * The info text takes no argument and states that removing a feature also removes its
	 * subfeatures.
	 */
	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";

	/**
	 * The usage text gives two syntax lines for removal. Both need -featid; one requires -uuid
	 * with -disc optional, the other requires -disc with -uuid optional, and the \t characters
	 * indent each continuation line.
	 */
	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";

	/**
	 * The help text is one string joined with +. Most pieces end in \n, but the piece ending in
	 * "felsorolja" has none and the next piece begins with a space, so those two pieces form one
	 * output line.
	 */
	public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";

	/**
	 * The divider text is a single line of hyphens with no trailing newline.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";

	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";

	/**
	 * This text takes one argument, which the Hungarian wording puts in parentheses; formatting it
	 * with "-foo" yields "Ismeretlen paraméter (-foo) található.".
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";

	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";

	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";

	public static final String AgregatedBy = "AgregatedBy";

	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";

	/**
	 * The feature list passed as {0} lands on its own line, indented by one space after the "\n "
	 * that precedes it.
	 */
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";

	/**
	 * The one argument here is the list of dependent features, placed on a separate line; the \n
	 * after it moves the advice about rerunning with -auto onto the following line.
	 */
	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";

	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";

	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";

	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";

	/**
	 * This is the only text in the table with two arguments. Formatting it with "A" and "B"
	 * produces a second line saying that when feature A is not installed, feature B must be
	 * installed.
	 */
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";

	public static final String NoFeaturesToRemove = "NoFeaturesToRemove";

	public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";

	/**
	 * The text for this key expects {0} to be filled with the name of the log file to consult.
	 */
	public static final String SEELOG = "SEELOG";

	/**
	 * Returns the same static array on every call rather than a copy. ListResourceBundle copies
	 * the rows into its own lookup map on first use, so this method only serves that initial load.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, text} pair, and keys must stay distinct. Lookup is by key, so the row
	 * order, which follows the constants above, has no effect on results.
	 */
	private static final Object[][] contents = {
			{
					SIUNINSTFEAT_NAME,
					"\nde_uninstfeat:" },
			{
					SIUNINSTFEAT_INFO,
					"Ez a parancs eltávolít egy telepített funkciót a számítógépről. A funkcióhoz tartozó részfunkciók is eltávolításra kerülnek." },
			{
					SIUNINSTFEAT_USAGE,
					"Parancs szintaxis:\n"
							+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
							+ "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n"
							+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
							+ "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n"
							+ "de_uninstfeat\t-help | -h | -?\n"
							+ "de_uninstfeat\t-usage\n" },
			{
					SIUNINSTFEAT_HELP,
					"Parancs paraméterek:\n"
							+ "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
							+ "Megadja a funkcióazonosítókat szóközökkel elválasztva, jelezve, hogy\n"
							+ "melyik funkciót kell eltávolítani.\n"
							+ "-uuid <UUID>\n"
							+ "Egy alkalmazás egyedi azonosítóját adja meg. Bár az <UUID> érték minden\n"
							+ "alkalmazás esetében egyedi, nem egyedi az alkalmazáspéldányok esetében. Ennek következtében\n"
							+ "előfordulhat, hogy az egyedi azonosítás érdekében egy megkülönböztető jegyet\n"
							+ "(discriminant) is meg kell adni az alkalmazáspéldányhoz.\n"
							+ "-disc <discriminant>\n"
							+ "Az alkalmazás egy adott telepített példányát azonosítja. A Telepítési alrendszerben\n"
							+ "a <discriminant> értéke általában (de nem mindig) annak a könyvtárnak az\n"
							+ "elérési útvonala, ahol az alkalmazás telepítve van. A discriminant (megkülönböztető jegy) esetében\n"
							+ "lehetséges, hogy más az azonosítója, mint a telepítési könyvtár. Az együtt megadott\n"
							+ "-uuid és -disc paraméterek azonosítják egyedileg egy alkalmazás egy telepített példányát.\n"
							+ "-auto\n"
							+ "Tájékoztatja a Telepítési alrendszert arról, hogy a parancsban megadott\n"
							+ "funkciót és minden ettől függő kiegészítő karbantartást anélkül kell eltávolítani,\n"
							+ "hogy a Telepítési alrendszer felszólítaná Önt ennek végrehajtására. Ha ez a paraméter\n"
							+ "nincs megadva, és a parancs nem jelzi, hogy az összes kölcsönösen összefüggő\n"
							+ "karbantartást el kell távolítani, akkor a parancs hibaüzenetet ad vissza, amely felsorolja"
							+ " az összes eltávolítandó kiegészítő karbantartást.\n"
							+ "-help | -h | -?\n"
							+ "Megjeleníti a parancs súgóját.\n"
							+ "-usage\n"
							+ "Megjeleníti a parancs használati információit." },
			{
					START_END_LINE,
					"--------------------------------------------------------------------------------" },
			{
					FatalExceptionDuringUninstall,
					"ACUEX1661E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani." },
			{
					FatalExceptionDuringUninstallStack,
					"ACUEX1662E A Telepítési alrendszer nem képes a de_uninstfeat parancs feldolgozására" },
			{
					ResponseFileWithUnknownParameters,
					"ACUEX1663E Ismeretlen paraméter ({0}) található." },
			{
					FeaturesSuccessfullyUninstalled,
					"A funkciók sikeresen eltávolításra kerültek." },
			{
					ProductNotUniquelySpecified,
					"ACUEX1665E Az alkalmazás nincs egyedileg megadva. Használja az -uuid és a -disc paramétereket is." },
			{
					ProductCannotBeFound,
					"ACUEX1666E A Telepítési alrendszer nem találja a megadott alkalmazást." },
			{
					ErrorsDuringFeatureRemoval,
					"ACUEX1667E A Telepítési alrendszer nem képes a megadott funkció eltávolítására." },
			{
					AgregatedBy,
					"ACUEX1668E A megadott alkalmazást egy másik alkalmazás fogja össze. Az összefogott alkalmazások funkciói nem törölhetők közvetlenül." },
			{
					FeaturesNotInstalled,
					"ACUEX1669E A funkciók nem kerültek eltávolításra. A megadott funkciók némelyike, vagy a kár egyik sem érvényes a kért művelethez." },
			{
					NotInstalledOrNotExist,
					"ACUEX1670E A következő funkciók nincsenek telepítve vagy nem léteznek:\n {0} " },
			{
					RequiresRemovalOfAddittionalFeatures,
					"ACUEX1671E A megadott funkciók törléséhez a következő funkciókat is törölni kell:\n {0}\n"
							+ ". Ha ismét kiadja a parancsot az -auto paraméterrel, akkor a Telepítési alrendszer a függő funkciókat és a megadott funkciót is automatikusan törli Önnek. Ennek alternatívájaként először használja a de_uninstfeat parancsot a fentiekben felsorolt funkciók törléséhez, majd adja ki ismét az eredeti parancsot." },
			{
					FeaturesRequiredCannotBeRemoved,
					"ACUEX1672E A következő funkciókra szükség van és nem távolíthatók el:\n {0} " },
			{
					TooManyFeaturesEntered,
					"ACUEX1673E A következő funkciók a -featid paraméter használatával többször kerültek megadásra:\n {0} " },
			{
					FeaturesFailedValidation,
					"ACUEX1674E A következő funkciók esetében hibásak a funkcióérvényesítési szabályok:\n {0} " },
			{
					FeaturesFailedValidationRules,
					"ACUEX1675E Egy megadott funkció esetében meghiúsultak az érvényesítési szabályok.\n"
							+ "Ha a(z) {0} funkció nincs telepítve, akkor telepíteni kell a(z) {1} funkciót.\n" },
			{
					NoFeaturesToRemove,
					"ACUEX1676E A funkciók nem kerültek eltávolításra, mivel a parancsban megadott alkalmazásnak nincsenek telepített funkciói.\n" },
			{
					FeaturesFailedNoContentRules,
					"ACUEX1677E A megadott funkciók eltávolítása tartalom nélkül fogja hagyni a következő funkciókat:\n {0} " },
			{ SEELOG, "ACUEX1678I A részletekért tekintse meg a(z) {0} naplófájlt." } };
}
