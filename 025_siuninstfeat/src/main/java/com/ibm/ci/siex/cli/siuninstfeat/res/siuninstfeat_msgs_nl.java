/*
 * Supplies the Dutch texts of the de_uninstfeat command: its name line, a description, usage
 * syntax, option help, a separator line and the numbered error and status messages. CONTENTS pairs
 * each key string with its text, and getContents hands that array to ListResourceBundle, which
 * answers getString lookups from it. The public String constants repeat the keys so callers need
 * not type literals. Each constant's value must equal the first column of its CONTENTS row
 * exactly, including spellings such as AgregatedBy, or getString throws MissingResourceException
 * unless a parent bundle holds the key.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Dutch resource bundle that defines the help information and messages of the
 * siuninstfeat command.
 */
public class siuninstfeat_msgs_nl extends ListResourceBundle
{
    /**
     * fully qualified name of this class
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_nl";
    /**
     * copyright information
     */
    public static final String COPYRIGHT =
        "Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met IBM Corp.";
    /**
     * message keys mapped to their texts
     */
    private static final Object[][] CONTENTS =
    {
	{ "SIUNINSTFEAT_NAME", "\nde_uninstfeat:" },
	{ "SIUNINSTFEAT_INFO", "Deze opdracht verwijdert een ge\u00efnstalleerde functie van de computer. Ook alle bijbehorende subfuncties worden verwijderd." },
	{ "SIUNINSTFEAT_USAGE", "Opdrachtsyntaxis:\nde_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\nde_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\nde_uninstfeat\t-help | -h | -?\nde_uninstfeat\t-usage\n" },
	{ "SIUNINSTFEAT_HELP", "Opdrachtopties:\n-featid <featureID_1> <featureID_2> ... <featureID_n>\nBenoemt een of meer functie-ID's, gescheiden door spaties, waarmee wordt aangegeven welke functies moeten worden verwijderd.\n-uuid <UUID>\nGeeft het unieke ID van een toepassing aan. De waarde <UUID> is uniek voor elke toepassing, maar niet voor elke versie van een toepassing. U moet daarom mogelijk ook een discriminant opgeven als uniek ID voor de versie van de toepassing.\n-disc <discriminant>\nGeeft een bepaalde versie van een toepassing aan. In Deployment Engine geeft de waarde <discriminant> doorgaans het pad aan naar de directory waarin de toepassing is ge\u00efnstalleerd. Er is echter ook een andere waarde mogelijk dan de installatiedirectory. Samen vormen de opties -uuid en -disc een uniek ID voor de ge\u00efnstalleerde versie van een toepassing.\n-auto\nZorgt ervoor dat de in de opdracht opgegeven functies en de bijbehorende maintenance die daarvan afhankelijk is, worden verwijderd zonder dat u een prompt te zien krijgt. Als u deze optie niet opgeeft, en niet alle onderling afhankelijke maintenance in de opdracht is aangegeven, wordt er een foutbericht teruggezonden met de aanvullende maintenance die moet worden verwijderd.\n-help | -h | -?\nBeeldt Help af voor deze opdracht.\n-usage\nBeeldt gebruiksinformatie af voor deze opdracht." },
	{ "START_END_LINE", "--------------------------------------------------------------------------------" },
	// Error Messages
	{ "FatalExceptionDuringUninstall", "ACUEX1661E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen." },
	{ "FatalExceptionDuringUninstallStack", "ACUEX1662E Deployment Engine kon de opdracht de_uninstfeat niet verwerken." },
	{ "ResponseFileWithUnknownParameters", "ACUEX1663E Onbekende optie gevonden: {0}." },
	{ "FeaturesSuccessfullyUninstalled", "De functies zijn verwijderd." },
	{ "ProductNotUniquelySpecified", "ACUEX1665E De toepassing is niet uniek aangeduid. Gebruik zowel -uuid als -disc." },
	{ "ProductCannotBeFound", "ACUEX1666E Deployment Engine kan de opgegeven toepassing niet vinden." },
	{ "ErrorsDuringFeatureRemoval", "ACUEX1667E Deployment Engine kan de opgegeven functie niet verwijderen." },
	{ "AgregatedBy", "ACUEX1668E De toepassing die u hebt opgegeven, is geaggregeerd door een andere toepassing. Functies in geaggregeerde toepassingen kunnen niet rechtstreeks worden verwijderd." },
	{ "FeaturesNotInstalled", "ACUEX1669E De installatie van de functies is niet verwijderd. Niet alle functies die u hebt opgegeven zijn geldig voor de gewenste bewerking." },
	{ "NotInstalledOrNotExist", "ACUEX1670E De volgende functies zijn niet ge\u00efnstalleerd of bestaan niet: {0} " },
	{ "RequiresRemovalOfAddittionalFeatures", "ACUEX1671E Om de opgegeven functies te kunnen verwijderen, moeten ook de volgende afhankelijke functies worden verwijderd: {0} Als u de opdracht opnieuw uitvoert met de optie -auto, worden de afhankelijke functies automatisch samen met de opgegeven functies verwijderd. U kunt er ook voor kiezen de bovengenoemde functies te verwijderen met de opdracht de_uninstfeat en vervolgens de oorspronkelijke opdracht opnieuw uit te voeren." },
	{ "FeaturesRequiredCannotBeRemoved", "ACUEX1672E De volgende functies zijn vereist en kunnen niet worden verwijderd: {0} " },	
	{ "TooManyFeaturesEntered", "ACUEX1673E De volgende functies zijn meerdere keren opgegeven bij de optie -featid: {0} " },
	{ "FeaturesFailedValidation", "ACUEX1674E De volgende functies voldoen niet aan de validatieregels: {0} " },
	{ "FeaturesFailedValidationRules", "ACUEX1675E Een van de opgegeven functies voldoet niet aan de validatieregels.\nAls de functie {0} niet is ge\u00efnstalleerd, moet de functie {1} zijn ge\u00efnstalleerd.\n" },
	{ "NoFeaturesToRemove", "ACUEX1676E Er zijn geen functies verwijderd omdat voor de opgegeven toepassing geen functies zijn ge\u00efnstalleerd.\n" },
    { "FeaturesFailedNoContentRules", "ACUEX1677E Als u de opgegeven functies verwijdert, hebben de volgende functies geen content meer: {0} " },
	{ "SEELOG", "ACUEX1678I Zie voor meer informatie het logbestand {0}." },
	// End of Error Messages
    };

    // declare keys for various messages throughout siuninstfeat
    public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";
    /**
     * Key of the description text, which says the command removes an installed feature together
     * with all of its subfeatures.
     */
    public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
    /**
     * Key of the tab-indented syntax text, which shows two accepted forms: -uuid required with
     * -disc optional, or -disc required with -uuid optional, plus the -help and -usage forms.
     */
    public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
    /**
     * Key of the per-option help, where each option line is followed by its explanation, in the
     * same order as the usage text.
     */
    public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";
    /**
     * Key of a plain row of dashes with no line break of its own, unlike the name text, which
     * starts with one.
     */
    public static final String START_END_LINE = "START_END_LINE";
    // Error Message Keys
    public static final String FatalExceptionDuringUninstall ="FatalExceptionDuringUninstall";
    /**
     * Like FatalExceptionDuringUninstall, this text has no placeholder, so it carries no detail of
     * the failure itself.
     */
    public static final String FatalExceptionDuringUninstallStack ="FatalExceptionDuringUninstallStack";
    /**
     * Its text has one placeholder, {0}, for the option that was not recognised.
     */
    public static final String ResponseFileWithUnknownParameters="ResponseFileWithUnknownParameters";
    /**
     * Success text; unlike the other message texts here it carries no ACUEX identifier.
     */
    public static final String FeaturesSuccessfullyUninstalled="FeaturesSuccessfullyUninstalled";
    /**
     * The text asks for both -uuid and -disc, in line with the help, which says only the pair
     * identifies one installed version.
     */
    public static final String ProductNotUniquelySpecified="ProductNotUniquelySpecified";
    public static final String ProductCannotBeFound="ProductCannotBeFound";
    public static final String ErrorsDuringFeatureRemoval="ErrorsDuringFeatureRemoval";
    /**
     * Spelled with one g; the value must stay identical to the CONTENTS key.
     */
    public static final String AgregatedBy="AgregatedBy";
    public static final String FeaturesNotInstalled ="FeaturesNotInstalled";
    /**
     * Takes the feature list in {0}; if a caller fills it with "f1 f2", the text ends with
     * "bestaan niet: f1 f2 ", trailing space included.
     */
    public static final String NotInstalledOrNotExist="NotInstalledOrNotExist";
    /**
     * The text names the dependent features in {0} and points the user to the -auto option or to
     * removing those features first.
     */
    public static final String RequiresRemovalOfAddittionalFeatures="RequiresRemovalOfAddittionalFeatures";
    public static final String FeaturesRequiredCannotBeRemoved="FeaturesRequiredCannotBeRemoved";
    public static final String TooManyFeaturesEntered="TooManyFeaturesEntered";
    public static final String FeaturesFailedValidation="FeaturesFailedValidation";
    /**
     * Takes two arguments: {0} is the feature that is not installed and {1} the feature that must
     * then be installed; swapping them inverts the rule shown.
     */
    public static final String FeaturesFailedValidationRules="FeaturesFailedValidationRules";
    public static final String NoFeaturesToRemove="NoFeaturesToRemove";
    /**
     * Its {0} receives the features that would be left without content.
     */
    public static final String FeaturesFailedNoContentRules="FeaturesFailedNoContentRules";
	// ends Error Messages
	public static final String SEELOG = "SEELOG";

    /**
     * Called by ListResourceBundle to obtain the rows; each row must hold a String key and a
     * non-null value, or loading the bundle fails.
     */
    @Override
	public Object[][] getContents() {
        // Returns the static array itself, not a copy, so a change a caller made to its rows would
        // show in every later call.
        return CONTENTS;
    }
}
