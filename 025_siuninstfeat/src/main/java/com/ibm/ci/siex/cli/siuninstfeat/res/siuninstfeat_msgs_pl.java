/*
 * Supplies the Polish texts of the de_uninstfeat command under the same keys as the Dutch bundle:
 * name line, description, syntax, option help, separator and the numbered messages.
 * ListResourceBundle reads the CONTENTS rows through getContents and serves them by key. The _pl
 * suffix is what ResourceBundle.getBundle matches against a Polish locale for the base name
 * siuninstfeat_msgs. Unlike the Dutch texts, several messages here break the line and indent with
 * one space before {0}, and the help text is wrapped by embedded line breaks. Each public constant
 * must match its CONTENTS key character for character.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Polish resource bundle that defines the help information and messages of the
 * siuninstfeat command.
 */
public class siuninstfeat_msgs_pl extends ListResourceBundle
{
    /**
     * fully qualified name of this class
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_pl";
    /**
     * copyright information
     */
    public static final String COPYRIGHT =
        "Materia\u0142y licencjonowane - W\u0142asno\u015b\u0107 firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * message keys mapped to their texts
     */
    private static final Object[][] CONTENTS =
    {
	{ "SIUNINSTFEAT_NAME", "\nde_uninstfeat:" },
	{ "SIUNINSTFEAT_INFO", "Ta komenda usuwa zainstalowan\u0105 opcj\u0119 z komputera. Usuwane s\u0105 r\u00f3wnie\u017c wszystkie podopcje tej opcji." },
	{ "SIUNINSTFEAT_USAGE", "Sk\u0142adnia:\nde_uninstfeat\t-featid <ID_opcji_1> <ID_opcji_2> ... <ID_opcji_N>\n\t\t-uuid <UUID> [-disc <wyr\u00f3\u017cnik>] [-auto]\nde_uninstfeat\t-featid <ID_opcji_1> <ID_opcji_2> ... <ID_opcji_N>\n\t\t-disc <wyr\u00f3\u017cnik> [-uuid <UUID>] [-auto]\nde_uninstfeat\t-help | -h | -?\nde_uninstfeat\t-usage\n" },
	{ "SIUNINSTFEAT_HELP", "Opcje komendy:\n-featid <ID_opcji_1> <ID_opcji_2> ... <ID_opcji_N>\nOkre\u015bla jeden lub kilka identyfikator\u00f3w opcji (oddzielonych spacjami), wskazuj\u0105cych\nkt\u00f3re opcje maj\u0105 by\u0107 usuni\u0119te.\n-uuid <UUID>\nOkre\u015bla unikalny identyfikator aplikacji. Pomimo tego, \u017ce warto\u015b\u0107 <UUID> jest\nunikalna dla ka\u017cdej aplikacji, nie jest unikalna dla ka\u017cdej instancji aplikacji. Dlatego\nw celu unikalnej identyfikacji mo\u017ce zaj\u015b\u0107 potrzeba podania wyr\u00f3\u017cnika dla instancji aplikacji.\n\n-disc <wyr\u00f3\u017cnik>\nOkre\u015bla wybran\u0105 zainstalowan\u0105 instancj\u0119 aplikacji. W produkcie Deployment Engine\nwarto\u015b\u0107 <wyr\u00f3\u017cnik> jest zwykle (ale nie zawsze) \u015bcie\u017ck\u0105 katalogu, w kt\u00f3rym\nzainstalowano aplikacj\u0119. Dopuszczalne jest, aby wyr\u00f3\u017cnik mia\u0142 warto\u015b\u0107\ninn\u0105 ni\u017c katalog instalacyjny. Opcje -uuid i -disc podane jednocze\u015bnie\njednoznacznie okre\u015blaj\u0105 to\u017csamo\u015b\u0107 zainstalowanej instancji aplikacji.\n-auto\nInformuje produkt Deployment Engine, \u017ce opcje podane w komendzie (wraz z elementami, kt\u00f3re\ns\u0105 od nich zale\u017cne) maj\u0105 by\u0107 usuwane bez zadawania dalszych pyta\u0144 przez produkt Deployment\nEngine. Je\u015bli opcja ta nie zostanie podana i komenda nie zawiera identyfikator\u00f3w\nwszystkich zale\u017cnych element\u00f3w, zg\u0142oszony zostanie b\u0142\u0105d zawieraj\u0105cy\nelementy, kt\u00f3re musz\u0105 by\u0107 usuni\u0119te.\n-help | -h | -?\nWy\u015bwietla pomoc dla tej komendy.\n-usage\nWy\u015bwietla informacje o sk\u0142adni dla tej komendy." },
	{ "START_END_LINE", "--------------------------------------------------------------------------------" },
	// Error Messages
	{ "FatalExceptionDuringUninstall", "ACUEX1661E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00f3rego u\u017cytkownik nie mo\u017ce samodzielnie usun\u0105\u0107." },
	{ "FatalExceptionDuringUninstallStack", "ACUEX1662E Produkt Deployment Engine nie m\u00f3g\u0142 przetworzy\u0107 komendy de_uninstfeat." },
	{ "ResponseFileWithUnknownParameters", "ACUEX1663E Znaleziono nieznan\u0105 opcj\u0119 {0}." },
	{ "FeaturesSuccessfullyUninstalled", "Opcje zosta\u0142y pomy\u015blnie zdeinstalowane." },
	{ "ProductNotUniquelySpecified", "ACUEX1665E Aplikacja nie zosta\u0142a okre\u015blona w spos\u00f3b jednoznaczny. U\u017cyj obydwu opcji: -uuid i -disc." },
	{ "ProductCannotBeFound", "ACUEX1666E Produkt Deployment Engine nie mo\u017ce znale\u017a\u0107 podanej aplikacji." },
	{ "ErrorsDuringFeatureRemoval", "ACUEX1667E Produkt Deployment Engine nie mo\u017ce zdeinstalowa\u0107 wybranej opcji." },
	{ "AgregatedBy", "ACUEX1668E Podana aplikacja jest zagregowana przez inn\u0105 aplikacj\u0119. Opcje w zagregowanej aplikacji nie mog\u0105 by\u0107 bezpo\u015brednio usuwane." },
	{ "FeaturesNotInstalled", "ACUEX1669E Podane opcje nie zosta\u0142y zdeinstalowane. Niekt\u00f3re lub wszystkie opcje, kt\u00f3re zosta\u0142y podane, nie s\u0105 poprawne dla \u017c\u0105danej operacji." },
	{ "NotInstalledOrNotExist", "ACUEX1670E Nast\u0119puj\u0105ce opcje nie s\u0105 zainstalowane lub nie istniej\u0105:\n {0} " },
	{ "RequiresRemovalOfAddittionalFeatures", "ACUEX1671E Aby usun\u0105\u0107 podane opcje, nale\u017cy r\u00f3wnie\u017c usun\u0105\u0107 nast\u0119puj\u0105ce opcje zale\u017cne:\n {0}\nJe\u015bli komenda zostanie wydana ponownie z opcj\u0105 -auto, produkt Deployment Engine automatycznie usunie opcje zale\u017cne wraz z podanymi opcjami. W przeciwnym wypadku nale\u017cy u\u017cy\u0107 komendy de_uninstfeat do zdeinstalowania opcji zale\u017cnych, nast\u0119pnie ponownie wyda\u0107 poprzedni\u0105 komend\u0119." },
	{ "FeaturesRequiredCannotBeRemoved", "ACUEX1672E Nast\u0119puj\u0105ce opcje s\u0105 wymagane i nie mog\u0105 by\u0107 usuni\u0119te:\n {0} " },	
	{ "TooManyFeaturesEntered", "ACUEX1673E Nast\u0119puj\u0105ce opcje zosta\u0142y wielokrotnie podane wraz z opcj\u0105 -featid:\n {0} " },
	{ "FeaturesFailedValidation", "ACUEX1674E Nast\u0119puj\u0105ce opcje nie spe\u0142ni\u0142y regu\u0142 sprawdzania poprawno\u015bci:\n {0} " },
	{ "FeaturesFailedValidationRules", "ACUEX1675E Podana opcja nie spe\u0142ni\u0142a regu\u0142 sprawdzania poprawno\u015bci.\nGdy opcja {0} nie jest zainstalowana, opcja {1} musi by\u0107 zainstalowana.\n" },
	{ "NoFeaturesToRemove", "ACUEX1676E Opcje nie zosta\u0142y usuni\u0119te, poniewa\u017c podana aplikacja nie ma zainstalowanych \u017cadnych opcji.\n" },
    { "FeaturesFailedNoContentRules", "ACUEX1677E Zdeinstalowanie podanych opcji pozostawi nast\u0119puj\u0105ce opcje bez tre\u015bci:\n {0} " },
	{ "SEELOG", "ACUEX1678I Wi\u0119cej informacji zawiera plik dziennika {0}." },
	// End of Error Messages
    };

    // declare keys for various messages throughout siuninstfeat
    public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";
    /**
     * Key of the description, which states that all subfeatures of the removed feature are removed
     * too.
     */
    public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
    /**
     * Key of the tab-indented syntax text; it ends with a line break, so anything printed right
     * after it starts on a fresh line.
     */
    public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
    /**
     * Key of the help text, whose explanations are wrapped by embedded line breaks rather than
     * left to the console; the -uuid entry ends with an empty line, from the doubled \n.
     */
    public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";
    /**
     * Key of the dash separator, whose text is identical to the one in the Dutch bundle.
     */
    public static final String START_END_LINE = "START_END_LINE";
    // Error Message Keys
    public static final String FatalExceptionDuringUninstall ="FatalExceptionDuringUninstall";
    /**
     * Fixed text without placeholders, like the message before it.
     */
    public static final String FatalExceptionDuringUninstallStack ="FatalExceptionDuringUninstallStack";
    /**
     * {0} receives the unrecognised option; for example, -foo yields "Znaleziono nieznaną opcję
     * -foo."
     */
    public static final String ResponseFileWithUnknownParameters="ResponseFileWithUnknownParameters";
    /**
     * Success text, the only message here without an ACUEX identifier.
     */
    public static final String FeaturesSuccessfullyUninstalled="FeaturesSuccessfullyUninstalled";
    /**
     * Both -uuid and -disc are demanded because, as the help text explains, the UUID alone does
     * not single out an installed instance.
     */
    public static final String ProductNotUniquelySpecified="ProductNotUniquelySpecified";
    public static final String ProductCannotBeFound="ProductCannotBeFound";
    public static final String ErrorsDuringFeatureRemoval="ErrorsDuringFeatureRemoval";
    /**
     * Kept with its single g so that it matches the CONTENTS row.
     */
    public static final String AgregatedBy="AgregatedBy";
    public static final String FeaturesNotInstalled ="FeaturesNotInstalled";
    /**
     * In this bundle the text puts a line break and a space before {0}, so a list such as "f1 f2"
     * prints on its own line after the colon.
     */
    public static final String NotInstalledOrNotExist="NotInstalledOrNotExist";
    /**
     * Same layout: the dependent features in {0} go on their own line, followed on a new line by
     * the advice about -auto.
     */
    public static final String RequiresRemovalOfAddittionalFeatures="RequiresRemovalOfAddittionalFeatures";
    public static final String FeaturesRequiredCannotBeRemoved="FeaturesRequiredCannotBeRemoved";
    /**
     * {0} receives the feature IDs that were given more than once with -featid.
     */
    public static final String TooManyFeaturesEntered="TooManyFeaturesEntered";
    public static final String FeaturesFailedValidation="FeaturesFailedValidation";
    /**
     * {0} is the feature that is not installed and {1} the one that must then be installed; the
     * order matters because the text states a one-way rule.
     */
    public static final String FeaturesFailedValidationRules="FeaturesFailedValidationRules";
    public static final String NoFeaturesToRemove="NoFeaturesToRemove";
    /**
     * {0} lists the features that would be left without content after the removal.
     */
    public static final String FeaturesFailedNoContentRules="FeaturesFailedNoContentRules";
	// ends Error Messages
	public static final String SEELOG = "SEELOG";

    /**
     * ListResourceBundle reads the rows through this method; a null key or value, or a key that is
     * not a String, makes loading fail.
     */
    @Override
	public Object[][] getContents() {
        // Hands out the shared static array, not a copy.
        return CONTENTS;
    }
}
