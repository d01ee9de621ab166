/*
 * Supplies the French text for the de_uninstfeat command as a ListResourceBundle: each public
 * String constant names a key, and CONTENTS pairs every key with its translated text. The
 * ResourceBundle machinery finds this class by the _fr suffix on its base name and calls
 * getContents to build its key lookup from the returned pairs. Callers then read messages through
 * getString with the key constants below rather than by touching CONTENTS. Texts holding {0} or
 * {1} are templates that the caller fills with its own arguments before printing.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/*
 * Resource bundle for messages
 *
 */

public class siuninstfeat_msgs_fr extends ListResourceBundle {

	/**
	 * Public constant carrying the legal notice text; it is not a key in CONTENTS, so getString
	 * cannot return it.
	 */
	public static final String COPYRIGHT =
			"Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users" +
    		" Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, written as a literal; nothing ties it to the real name,
	 * so it must be edited by hand if the class or package is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_fr";

	/**
	 * Each key constant holds its own name as its value, so a key string and its constant read the
	 * same. The same names appear in the Croatian bundle, and keeping them identical across locale
	 * classes lets one lookup work for every language. A key missing here is looked up in the
	 * parent bundle instead.
	 */
	public static final String SIUNINSTFEAT_NAME              = "SIUNINSTFEAT_NAME";
	public static final String SIUNINSTFEAT_INFO              = "SIUNINSTFEAT_INFO";
	public static final String SIUNINSTFEAT_USAGE             = "SIUNINSTFEAT_USAGE";
	public static final String SIUNINSTFEAT_HELP              = "SIUNINSTFEAT_HELP";
	/**
	 * Key for a separator line of dashes rather than a sentence.
	 */
	public static final String START_END_LINE                 = "START_END_LINE";
	/**
	 * From here on the keys name error and status messages; their texts in CONTENTS begin with an
	 * ACUEX code, except FeaturesSuccessfullyUninstalled, whose text carries no code.
	 */
	public static final String FatalExceptionDuringUninstall                  = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack             = "FatalExceptionDuringUninstallStack";
	/**
	 * Its text takes the unknown option as {0}.
	 */
	public static final String ResponseFileWithUnknownParameters              = "ResponseFileWithUnknownParameters";	
	public static final String FeaturesSuccessfullyUninstalled                = "FeaturesSuccessfullyUninstalled";
	public static final String ProductNotUniquelySpecified                    = "ProductNotUniquelySpecified";
	public static final String ProductCannotBeFound                           = "ProductCannotBeFound";	
	public static final String ErrorsDuringFeatureRemoval                     = "ErrorsDuringFeatureRemoval";
	public static final String AgregatedBy                                    = "AgregatedBy";
	public static final String FeaturesNotInstalled                           = "FeaturesNotInstalled";
	public static final String NotInstalledOrNotExist                         = "NotInstalledOrNotExist";
	public static final String RequiresRemovalOfAddittionalFeatures           = "RequiresRemovalOfAddittionalFeatures";
	public static final String FeaturesRequiredCannotBeRemoved                = "FeaturesRequiredCannotBeRemoved";
	public static final String TooManyFeaturesEntered                         = "TooManyFeaturesEntered";
	public static final String FeaturesFailedValidation                       = "FeaturesFailedValidation";
	public static final String FeaturesFailedValidationRules                  = "FeaturesFailedValidationRules";
	public static final String NoFeaturesToRemove                             = "NoFeaturesToRemove";
	public static final String FeaturesFailedNoContentRules                   = "FeaturesFailedNoContentRules";
	/**
	 * Its text takes the log file name as {0}.
	 */
	public static final String SEELOG                                         = "SEELOG";	

	/**
	 * Called by the ResourceBundle machinery to read the key/value pairs. It hands back the shared
	 * static array itself on every call, so any change a caller made to that array would be seen
	 * by later calls.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Rows are {key, text} pairs whose keys come from the constants above; typing a key string
	 * here directly lets it drift from its constant. When formatted with java.text.MessageFormat,
	 * TooManyFeaturesEntered with the argument "f1 f2" puts "f1 f2" after the newline, and a
	 * doubled apostrophe as in l''option prints as l'option. FeaturesFailedValidationRules takes
	 * two arguments: the feature that is not installed as {0}, and the one that must then be
	 * installed as {1}. The usage text lists two forms, one with -uuid required and -disc
	 * optional, and one the other way round.
	 */
	private static final Object[][] CONTENTS = {
		{ SIUNINSTFEAT_NAME              , "\nde_uninstfeat :" },
		{ SIUNINSTFEAT_INFO              , "Cette commande permet de supprimer une fonction désinstallée de l'ordinateur." +
				" Toutes les sous-fonctions associées à la fonction supprimée le sont également." },
				{ SIUNINSTFEAT_USAGE             , "Syntaxe de la commande :\nde_uninstfeat\t-featid <ID_fonction_1> <ID_fonction_2> ... <ID_fonction_n>\n" + 
				"\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\nde_uninstfeat\t-featid <ID_fonction_1> <ID_fonction_2> ... <ID_fonction_n>\n" +
				"\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\nde_uninstfeat\t-help | -h | -?\nde_uninstfeat\t-usage\n" },
				{ SIUNINSTFEAT_HELP              , "Options de cette commande :\n" +
				"-featid <ID_fonction_1> <ID_fonction_2> ... <ID_fonction_n>\n" +
				"Spécifie un ou plusieurs identificateurs de fonction, délimités par des espaces, indiquant les\n" +
				"fonctions à supprimer.\n" +
				"-uuid <UUID>\n" +
				"Indique l'identificateur unique d'une application. Bien que la valeur <UUID> soit\n" +
				"unique pour chaque application, elle ne l'est pas pour chaque instance d'application. Par conséquent, vous\n" +
				"pouvez être amené à préciser un discriminant pour l'instance d'application afin de l'identifier de\n" +
				"de façon unique.\n" +
				"-disc <discriminant>\n" +
				"Identifie une instance particulière installée d'une application. Dans Deployment Engine,\n" +
				"la valeur <discriminant> est en général, mais pas toujours, le chemin d'accès au répertoire\n" +
				"dans lequel est installée l'application. Mais il est possible pour un discriminant\n" +
				"de disposer d'identificateurs autres que le répertoire d'installation. Les options -uuid et -disc\n" +
				"indiquées ensemble identifient de façon unique l'instance installée d'une application.\n" +
				"-auto\n" +
				"Informe Deployment Engine que les fonctions spécifiées dans la commande, plus\n" +
				"certaines maintenances supplémentaires qui dépendent d'elles, peuvent être supprimées sans que Deployment\n" +
				"Engine ne vous invite à le faire. Si cette option n'est pas précisée et que la commande n'indique pas\n" +
				"toutes les maintenances interdépendantes à supprimer, la commande renvoie un message d'erreur\n" +
				"répertoriant la maintenance supplémentaire à supprimer.\n" +
				"-help | -h | -?\n" +
				"Affiche l'aide associée à cette commande.\n" +
				"-usage\n" +
		"Affiche les informations d'utilisation de cette commande." },
		{ START_END_LINE                 , "--------------------------------------------------------------------------------" },
		{ FatalExceptionDuringUninstall                  , "ACUEX1661E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même." },
		{ FatalExceptionDuringUninstallStack             , "ACUEX1662E Deployment Engine n'a pas pu traiter la commande de_uninstfeat." },	
		{ ResponseFileWithUnknownParameters              , "ACUEX1663E Option inconnue {0} détectée." },	
		{ FeaturesSuccessfullyUninstalled                , "Les fonctions ont été correctement désinstallées." },
		{ ProductNotUniquelySpecified                    , "ACUEX1665E L'application n'est pas spécifiée de manière unique. Utilisez les options -uuid et -disc." },
		{ ProductCannotBeFound                           , "ACUEX1666E Deployment Engine n'a trouvé l'application spécifiée." },
		{ ErrorsDuringFeatureRemoval                     , "ACUEX1667E Deployment Engine n'a pas pu désinstaller la fonction spécifiée." },
		{ AgregatedBy                                    , "ACUEX1668E L'application que vous avez spécifiée est agrégée par une autre application. Les fonctions des applications agrégées ne peuvent pas être directement supprimées." },
		{ FeaturesNotInstalled                           , "ACUEX1669E Les fonctions n'ont pas été désinstallées. Certaines ou toutes les fonctions que vous avez spécifiées ne sont pas valides pour l'opération que vous avez demandée." },
		{ NotInstalledOrNotExist                         , "ACUEX1670E Les fonctions suivantes ne sont pas installées ou n'\'existent pas :\n {0} " },
		{ RequiresRemovalOfAddittionalFeatures           , "ACUEX1671E Pour supprimer les fonctions que vous avez spécifiées, les fonctions dépendantes suivantes doivent également être supprimées :\n {0}\n" +
				"Si vous exécutez de nouveau la commande avec l''option -auto, Deployment Engine supprime automatiquement les fonctions dépendantes avec les fonctions spécifiées. Sinon, vous devez préalablement utiliser la commande de_uninstfeat pour supprimer les fonctions mentionnées ci-dessus, puis exécuter de nouveau la commande d''origine." },
		{ FeaturesRequiredCannotBeRemoved                , "ACUEX1672E Les fonctions suivantes sont obligatoires et ne peuvent pas être supprimées :\n {0} " },	
		{ TooManyFeaturesEntered                         , "ACUEX1673E Les fonctions suivantes ont été spécifiées plusieurs fois avec l''option -featid :\n {0} " },	
		{ FeaturesFailedValidation                       , "ACUEX1674E Les fonctions suivantes ne répondent pas aux règles de validation :\n {0} " },	
		{ FeaturesFailedValidationRules                  , "ACUEX1675E Une fonction spécifiée a enfreint les règles de validation.\n" +
				"Si la fonction {0} n''est pas installée, la fonction {1} doit l''être.\n" },
				{ NoFeaturesToRemove                             , "ACUEX1676E Des fonctions n'ont pas été supprimées car aucune fonction n'est installée dans l'application indiquée dans la commande.\n" },	
				{ FeaturesFailedNoContentRules                   , "ACUEX1677E La désinstallation des fonctions spécifiées va laisser les fonctions suivantes sans contenu :\n {0} " },	
				{ SEELOG                                         , "ACUEX1678I Consultez le fichier journal {0} pour plus de détails." }

	};

}
