/*
 * Supplies the Slovenian text for the de_uninstfeat command as a ListResourceBundle, so
 * ResourceBundle lookups for a Slovenian locale read their strings from the CONTENTS table
 * returned by getContents. The key constants use their own names as values and match those in the
 * other locale bundles, letting one constant select the right text in whichever bundle is loaded.
 * Entries cover the command heading, description, syntax and help, a divider, and the ACUEX-coded
 * messages, several with {0} or {1} placeholders a caller fills in. Nothing else is stored.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the de_uninstfeat CLI command containing the messages and other
 * strings used by this command, so that the text can be localized.
 */
	
public class siuninstfeat_msgs_sl extends ListResourceBundle {

	/* 
	 * COPYRIGHT:  This field must not be translated.
	 */
	public static final String COPYRIGHT = 
    	"Licen\u010dno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. " +
	    "Vse pravice so pridr\u017Eane. Omejene pravice uporabnikov ameri\u0161ke " +
	    "vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo " +
	    "GSA ADP z IBM Corp.";

	/* 
	 * The fully qualified name of this resource bundle class.
	 * This field must not be translated.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_sl";

	/**
	 * Key for the heading, whose leading newline separates the command name from earlier output.
	 */
	public static final String SIUNINSTFEAT_NAME  = "SIUNINSTFEAT_NAME";

	/**
	 * Key for the short description of removing a feature and its sub-features.
	 */
	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
	
	/**
	 * Key for the syntax block, whose two -featid forms differ in which of -uuid or -disc is
	 * required; tab characters indent the continuation lines.
	 */
	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
	
	/**
	 * Key for the option help; explanation lines are broken with \n at points suited to the
	 * Slovenian wording, so line lengths differ from other locales.
	 */
	public static final String SIUNINSTFEAT_HELP  = "SIUNINSTFEAT_HELP";
	
	/**
	 * Key for the dashed divider line.
	 */
	public static final String START_END_LINE = "START_END_LINE";
			
	/**
	 * Keys for ACUEX1661E and ACUEX1662E, shown when processing fails; neither takes an argument.
	 */
	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";

	/**
	 * Key for the unknown-option message; for the option -x the text ends "neznana možnost -x."
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	/**
	 * Key for the success message, which has no ACUEX code.
	 */
	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";

	/**
	 * Keys for the four application-lookup and removal errors, all without arguments.
	 */
	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";
	public static final String AgregatedBy = "AgregatedBy";

	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";
    /**
     * Here the period after {0} begins the next line, ahead of the advice to rerun the command
     * with -auto.
     */
    public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";
	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";
	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";

	/**
	 * The first key lists features that failed validation; the second uses {0} for the feature not
	 * installed and {1} for the feature that must then be installed, ending with a newline.
	 */
	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";
    /**
     * Key for the no-installed-features message, which takes no argument.
     */
    public static final String NoFeaturesToRemove = "NoFeaturesToRemove";

    /**
     * Key for the message naming, through {0}, the features that would be left without content.
     */
    public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";
	
	/**
	 * Key for informational message ACUEX1678I, whose {0} receives the log file name.
	 */
	public static final String SEELOG = "SEELOG";

    /**
     * Returns the same static array on every call, which ListResourceBundle turns into its
     * key-to-text map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = 
    {				 
    	{	SIUNINSTFEAT_NAME ,
    		"\nde_uninstfeat:"
    	},
    	{	SIUNINSTFEAT_INFO,
    		"Ta ukaz z ra\u010Dunalnika odstrani name\u0161\u010Deno " +
    		"komponento. Prav tako odstrani tudi katerekoli podkomponente, " +
    		"povezane s komponento."
    	},
    	{	SIUNINSTFEAT_USAGE ,
    		"Skladnja ukaza:\n" +
    		"de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
    		"\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n" +
    		"de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
    		"\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n" +
			"de_uninstfeat\t-help | -h | -?\n" + 
			"de_uninstfeat\t-usage\n"
    	},
    	{	SIUNINSTFEAT_HELP,  
    		"Ukazne mo\u017Enosti:\n" +
    		"-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
    		"Podaja enega ali ve\u010D identifikatorjev komponent, " +
    		"razmejenih s presledki,\n" + "ki ka\u017Eejo, katere " +
    		"komponente bodo odstranjene.\n" + 
    		"-uuid <UUID>\n" +
    		"Podaja unikatni identifikator aplikacije. " +
    		"\u010Ceprav je vrednost <UUID>\n" +
    		"unikatna za vsako aplikacijo, ni unikatna za vsak primerek " +
    		"aplikacije. Zato boste\n" +
    		"lahko morali podati tudi vrednost discriminant za primerek " +
    		"aplikacije, ki jo bo\n" +
    		"unikatno dolo\u010Dala.\n" +
    		"-disc <discriminant>\n" +
    		"Ozna\u010Duje dolo\u010Den name\u0161\u010Den primerek aplikacije. " +
    		"V razmestitvenem motorju\n" +
    		"je vrednost <discriminant> obi\u010Dajno, toda ne vedno, pot imenika,\n" +
    		"v katerem je name\u0161\u010Dena aplikacija. Vendar je mogo\u010De, da ima " +
    		"discriminant\n" +
    		"identifikatorje, ki niso namestitveni imenik. \u010Ce sta mo\u017Enosti " +
    		"-uuid in -disc\n" +
    		"podani skupaj, unikatno dolo\u010Data name\u0161\u010Den primerek aplikacije.\n" +
    		"-auto\n" +
    		"Obvesti razmestitveni motor, naj odstrani komponente, podane v ukazu,\n" +
    		"in katerekoli dodatne vzdr\u017Eevalne pakete, odvisne od njih, ne " +
    		"da bi razmestitveni\n" +
    		"motor v ta namen prikazal poziv. \u010Ce te mo\u017Enosti ne podate in " +
    		"ukaz ne ka\u017Ee\n" +
    		"odstranitve medsebojno odvisnih vzdr\u017Eevalnih paketov, vrne " +
    		"sporo\u010Dilo\n" +
    		"o napaki, ki navaja dodaten vzdr\u017Eevalni paket, ki" + 
    		" ga je potrebno odstraniti.\n" +
    		"-help | -h | -?\n" +
    		"Prika\u017Ee pomo\u010D za ta ukaz.\n" +
    		"-usage\n" +
    		"Prika\u017Ee informacije o uporabi za ta ukaz." 
    	},
 
		{	START_END_LINE, 
    		"--------------------------------------------------------------------------------"
    	},

		{   FatalExceptionDuringUninstall, 
		    "ACUEX1661E V razmestitvenem motorju je pri\u0161lo do napake med obdelovanjem, " +
		    "ki je ne morete re\u0161iti sami."
		},
		{   FatalExceptionDuringUninstallStack, 
			"ACUEX1662E Razmestitveni motor ni uspel obdelati ukaza de_uninstfeat."
		},
		{   ResponseFileWithUnknownParameters, 
			"ACUEX1663E Najdena je bila neznana mo\u017Enost {0}."
		},  
		{   FeaturesSuccessfullyUninstalled,
			"Komponente so bile uspe\u0161no odstranjene."
		},

		{   ProductNotUniquelySpecified, 
			"ACUEX1665E Aplikacija ni unikatno podana. Uporabite mo\u017Enosti " +
            "-uuid in -disc."
		},
		{   ProductCannotBeFound, 
			"ACUEX1666E Razmestitveni motor ne more najti podane aplikacije."
		},
		{   ErrorsDuringFeatureRemoval, 
			"ACUEX1667E Razmestitveni motor ne more odstraniti podane komponente."
		},
		{   AgregatedBy,
			"ACUEX1668E Aplikacija, ki ste jo podali, je agregirana z drugo " +
            "aplikacijo. Komponent v agregiranih aplikacijah ni mogo\u010De " +
            "neposredno odstraniti."
		},

		{   FeaturesNotInstalled, 
			"ACUEX1669E Komponente niso bile odstranjene. Nekatere ali vse " +
            "komponente, ki ste jih podali, niso veljavne za operacijo, ki ste " +
            "jo zahtevali."
		},
		{   NotInstalledOrNotExist, 
			"ACUEX1670E Naslednje komponente niso name\u0161\u010Dene ali ne " +
			"obstajajo:\n" + 
			"\u0020{0}."
		},
		{   RequiresRemovalOfAddittionalFeatures, 
			"ACUEX1671E \u010Ce \u017Eelite odstraniti komponente, ki ste jih " +
    		"podali, morate odstraniti tudi naslednje odvisne komponente:\n" +
    		"\u0020{0}\n" +
    		". \u010Ce ukaz znova izdate z mo\u017Enostjo -auto, bo razmestitveni motor " +
    		"za vas skupaj s podanimi komponentami samodejno odstranil tudi odvisne " +
    		"komponente. V nasprotnem primeru morate z ukazom de_uninstfeat najprej " +
    		"odstraniti zgoraj navedene komponente, nato pa znova izdati izvirni ukaz."
		},
		{   FeaturesRequiredCannotBeRemoved, 
			"ACUEX1672E Naslednje komponente so zahtevane in jih ni mogo\u010De " +
			"odstraniti:\n" + 
			"\u0020{0}."
		},
		{   TooManyFeaturesEntered, 
			"ACUEX1673E Naslednje komponente ste ve\u010Dkrat podali z mo\u017Enostjo " +
			"-featid:\n" + 
			"\u0020{0}."
		},

		{   FeaturesFailedValidation, 
			"ACUEX1674E Naslednje komponente niso prestale pravil za preverjanje " +
			"komponent:\n" + 
			"\u0020{0}."
		},
		{
            FeaturesFailedValidationRules,
            "ACUEX1675E Podana komponenta ni prestala pravil za preverjanje " +
            "veljavnosti.\n" +
            "\u010Ce komponenta {0} ni name\u0161\u010Dena, morate namestiti komponento " +
            "{1}.\n"
		},
        {
            NoFeaturesToRemove,
            "ACUEX1676E Komponente niso bile odstranjene, ker aplikacija, ki je " +
            "podana v ukazu, nima name\u0161\u010Denih komponent.\n"
		},
		{
		    FeaturesFailedNoContentRules, 
            "ACUEX1677E \u010Ce odstranite podane komponente, bodo ostale naslednje " +
            "komponente brez vsebine:\n" + 
            "\u0020{0}."
		},

        { 	SEELOG, 
            "ACUEX1678I Za podrobnosti preglejte datoteko dnevnika {0}."
        }
    };

}
