/*
 * Croatian counterpart of the French message bundle in the same package: a ListResourceBundle
 * found through the _hr suffix, whose getContents returns the {key, text} table that
 * ResourceBundle lookups read. Its key constants and their order match the French class one for
 * one. A key added or renamed in one locale class therefore needs the same change in the other and
 * in any sibling bundles. Within CONTENTS only the text column differs.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/*
 * Resource bundle for messages
 *
 */
 
public class siuninstfeat_msgs_hr extends ListResourceBundle {
    /**
     * Legal notice translated into Croatian; unlike the French class this constant is localized,
     * and it is not a key in CONTENTS.
     */
    public static final String COPYRIGHT =
        "Licencirani materijali - Vlasništvo IBM-a (C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridržana " +
    	"Ograničena prava za korisnike iz vlade SAD-a - korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom " +
    	"rasporeda s IBM Corp.";
    
	/**
	 * Literal copy of this class's fully qualified name, ending in _hr; a rename of the class or
	 * package has to be mirrored here by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_hr";
	
    /**
     * Keys whose value repeats their own name. They must stay string-equal to the French bundle's
     * keys, because a caller builds one key and the locale only decides which class answers it.
     * When a key is absent here, the lookup falls through to the parent bundle.
     */
    public static final String SIUNINSTFEAT_NAME              = "SIUNINSTFEAT_NAME";
	public static final String SIUNINSTFEAT_INFO              = "SIUNINSTFEAT_INFO";
	public static final String SIUNINSTFEAT_USAGE             = "SIUNINSTFEAT_USAGE";
	public static final String SIUNINSTFEAT_HELP              = "SIUNINSTFEAT_HELP";
    /**
     * Separator-line key; its text is the same row of dashes as in the French bundle.
     */
    public static final String START_END_LINE                 = "START_END_LINE";
	public static final String FatalExceptionDuringUninstall                  = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack             = "FatalExceptionDuringUninstallStack";
	/**
	 * Its text places the unrecognized option at {0}.
	 */
	public static final String ResponseFileWithUnknownParameters              = "ResponseFileWithUnknownParameters";	
	public static final String FeaturesSuccessfullyUninstalled                = "FeaturesSuccessfullyUninstalled";
	public static final String ProductNotUniquelySpecified                    = "ProductNotUniquelySpecified";
	public static final String ProductCannotBeFound                           = "ProductCannotBeFound";	
	public static final String ErrorsDuringFeatureRemoval                     = "ErrorsDuringFeatureRemoval";
	public static final String AgregatedBy                                    = "AgregatedBy";
	public static final String FeaturesNotInstalled                           = "FeaturesNotInstalled";
	public static final String NotInstalledOrNotExist                         = "NotInstalledOrNotExist";
	/**
	 * Its text lists the dependent features at {0}, then tells the user to rerun with -auto or to
	 * remove those features first.
	 */
	public static final String RequiresRemovalOfAddittionalFeatures           = "RequiresRemovalOfAddittionalFeatures";
	public static final String FeaturesRequiredCannotBeRemoved                = "FeaturesRequiredCannotBeRemoved";
	public static final String TooManyFeaturesEntered                         = "TooManyFeaturesEntered";
	public static final String FeaturesFailedValidation                       = "FeaturesFailedValidation";
	/**
	 * The only key here whose text uses two placeholders, {0} and {1}.
	 */
	public static final String FeaturesFailedValidationRules                  = "FeaturesFailedValidationRules";
	public static final String NoFeaturesToRemove                             = "NoFeaturesToRemove";
	public static final String FeaturesFailedNoContentRules                   = "FeaturesFailedNoContentRules";
	/**
	 * Its text puts the log file name at {0}.
	 */
	public static final String SEELOG                                         = "SEELOG";	

    /**
     * Returns the same static array object every time rather than a fresh copy; ResourceBundle
     * reads it when first asked for a key of this bundle.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    
    /**
     * Table rows in {key, text} form, in the same order as the French class. Formatted with
     * java.text.MessageFormat, FeaturesFailedValidationRules with arguments A and B yields "Kada
     * dodatak A nije instaliran, dodatak B mora biti instaliran." on its second line. Texts with a
     * single {0} and no apostrophes print their argument exactly where the placeholder stands.
     * Texts without placeholders, such as the help and usage text, can be printed as read.
     */
    private static final Object[][] CONTENTS = {
		{ SIUNINSTFEAT_NAME              , "\nde_uninstfeat:" },
		{ SIUNINSTFEAT_INFO              , "Ova naredba uklanja instalirani dodatak s računala. Svi poddodaci pridruženi svojstvu koje se uklanja će također biti uklonjeni." },
		{ SIUNINSTFEAT_USAGE             , "Sintaksa naredbe:\nde_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
					"\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\nde_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
					"\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\nde_uninstfeat\t-help | -h | -?\nde_uninstfeat\t-usage\n" },
		{ SIUNINSTFEAT_HELP              , "Opcije naredbe:\n" +
					"-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
					"Navodi jedan ili više identifikatora dodatka odvojenih razmacima, čime se pokazuje\n" +
					"koje dodatke se želi ukloniti.\n" +
					"-uuid <UUID>\n" +
					"Navodi jedinstveni identifikator aplikacije. Iako je vrijednost <UUID>\n" +
					"jedinstvena za svaku aplikaciju, nije jedinstvena za svaku instancu aplikacije. Prema tome,\n" +
					"možda ćete za jednoznačno identificiranje instance aplikacije morati navesti i njezinu\n" +
					"diskriminantu.\n" +
					"-disc <discriminant>\n" +
					"Identificira određenu instaliranu instancu aplikacije. U Stroju za postavljanje\n" +
					"vrijednost <discriminant> je obično, ali ne uvijek, staza direktorija\n" +
					"gdje je aplikacija instalirana. No, moguće je da diskriminanta\n" +
					"ima i druge identifikatore osim instalacijskog direktorija. Opcije -uuid i -disc\n" +
					"navedene zajedno jednoznačno identificiraju instaliranu instancu aplikacije.\n" +
					"-auto\n" +
					"Obavještava Stroj za postavljanje da se dodaci navedeni u naredbi i sva\n" +
					"dodatna održavanja koja o njima ovise trebaju ukloniti, bez da Stroj za postavljanje\n" +
					"traži vašu dozvolu. Ako ova opcija nije navedena i naredba ne specificira\n" +
					"sva međuovisna održavanja koja se trebaju ukloniti, naredba vraća poruku greške\n" +
					"koja ispisuje dodatno održavanje koje treba ukloniti.\n" +
					"-help | -h | -?\n" +
					"Prikazuje pomoć za ovu naredbu.\n" +
					"-usage\n" +
					"Prikazuje informacije korištenja za ovu naredbu." },
		{ START_END_LINE                 , "--------------------------------------------------------------------------------" },
		{ FatalExceptionDuringUninstall                  , "ACUEX1661E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami." },
		{ FatalExceptionDuringUninstallStack             , "ACUEX1662E Stroj za postavljanje nije mogao obraditi naredbu de_uninstfeat." },	
		{ ResponseFileWithUnknownParameters              , "ACUEX1663E Pronađena je nepoznata opcija {0}." },	
		{ FeaturesSuccessfullyUninstalled                , "Dodaci su uspješno deinstalirani." },
		{ ProductNotUniquelySpecified                    , "ACUEX1665E Aplikacija nije jednoznačno specificirana. Upotrijebite i opciju -uuid i -disc." },
		{ ProductCannotBeFound                           , "ACUEX1666E Stroj za postavljanje ne može pronaći navedenu aplikaciju." },
		{ ErrorsDuringFeatureRemoval                     , "ACUEX1667E Stroj za postavljanje ne može deinstalirati navedeni dodatak." },
		{ AgregatedBy                                    , "ACUEX1668E Druga aplikacija je skupila aplikaciju koju ste naveli. " +
				"Dodaci u skupljenim aplikacijama se ne mogu izravno ukloniti." },
		{ FeaturesNotInstalled                           , "ACUEX1669E Dodaci nisu deinstalirani. Neki ili svi navedeni dodaci nisu važeći za zahtijevanu operaciju." },
		{ NotInstalledOrNotExist                         , "ACUEX1670E Sljedeći dodaci nisu instalirani ili ne postoje:\n {0} " },
		{ RequiresRemovalOfAddittionalFeatures           , "ACUEX1671E Za uklanjanje specificiranih dodataka potrebno je ukloniti i sljedeće zavisne dodatke:\n {0}\nAko ponovno izdate naredbu s opcijom -auto, Stroj za postavljanje će za vas automatski ukloniti i zavisna svojstva i specificirana svojstva. Inače, prvo morate pomoću naredbe de_uninstfeat ukloniti dodatke ispisane iznad i zatim ponovno izdati originalnu naredbu." },
		{ FeaturesRequiredCannotBeRemoved                , "ACUEX1672E Sljedeći dodaci su potrebni i ne mogu se ukloniti:\n {0} " },	
		{ TooManyFeaturesEntered                         , "ACUEX1673E Sljedeći dodaci su navedeni više puta s opcijom -featid:\n {0} " },	
		{ FeaturesFailedValidation                       , "ACUEX1674E Sljedeći dodaci nisu prošli pravila za provjeru valjanosti dodataka:\n {0} " },	
		{ FeaturesFailedValidationRules                  , "ACUEX1675E Navedeni dodatak nije prošao pravila provjere valjanosti.\n" +
					"Kada dodatak {0} nije instaliran, dodatak {1} mora biti instaliran.\n" },
		{ NoFeaturesToRemove                             , "ACUEX1676E Dodaci nisu uklonjeni jer aplikacija koja je navedena u naredbi nema instaliranih dodataka.\n" },	
		{ FeaturesFailedNoContentRules                   , "ACUEX1677E Deinstalacijom navedenih dodataka će neki dodaci ostati bez sadržaja:\n {0} " },	
		{ SEELOG                                         , "ACUEX1678I Za detalje pogledajte datoteku dnevnika {0}." }
    	
    };

}
