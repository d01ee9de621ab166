/*
 * Supplies the French texts for the de_fs command-line tool through the standard ResourceBundle
 * lookup, which picks this class when the base name com.ibm.ci.siex.cli.sifs.res.sifs_msgs is
 * requested for a French locale. Each public key constant is paired with its localized text in
 * CONTENTS, and getContents hands that table to ListResourceBundle, which builds its key map from
 * it. The key constants match those of the sibling language bundles, so callers can name a key
 * without knowing which locale was loaded.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * The resource to store all CLI messages and command help for de_fs commands.
 */
public class sifs_msgs_fr extends ListResourceBundle {
	
	/**
	 * Kept as a plain constant rather than a bundle entry: it does not appear in CONTENTS, so
	 * getString cannot return it.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	/**
	 * Fully qualified name of this resource bundle class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_fr";
	
	/**
	 * Each key constant holds its own name as its value and selects the matching row in CONTENTS;
	 * lookup is case-sensitive, so these strings must stay identical to the keys in the other
	 * language bundles.
	 */
	public static final String SIFS_NAME = "SIFS_NAME";
	public static final String SIFS_INFO = "SIFS_INFO";
	/**
	 * The usage and help texts carry their own \n and \t characters, so line breaks and column
	 * alignment come from the text itself.
	 */
	public static final String SIFS_USAGE = "SIFS_USAGE";
	public static final String SIFS_HELP = "SIFS_HELP";
	
	/**
	 * Maps to a single line of dashes with no trailing newline.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * Maps to message ACUEX1155E; its text has no placeholders, so it can be shown without
	 * formatting arguments.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * The text for this key has one placeholder, {0}, where the log file is named.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Takes the rejected -time value as {0}; its apostrophes are doubled because
	 * java.text.MessageFormat reads a single quote as the start of quoted text and renders '' as
	 * one apostrophe, so l''option prints as l'option.
	 */
	public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
	/**
	 * Takes two arguments in order: {0} is the requested time and {1} the current time.
	 */
	public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
	
	/**
	 * Maps to message ACUEX1160E, whose text takes no arguments.
	 */
	public static final String permissionDenied = "permissionDenied";
	
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy; ListResourceBundle reads it to build
		// its lookup table, and a null key or value in it would make that step throw
		// NullPointerException.
		return CONTENTS;
	}

	/**
	 * An array containing the messages and usage help for de_fs commands including exception error messages.
	 */
	private static final Object[][] CONTENTS = {
		{SIFS_NAME,	"\nde_fs :"},
		
		{SIFS_INFO, "Cette commande permet de planifier un balayage de fichier "
			+ "à une heure ou un intervalle particulier. "
			+ "Elle permet également d'annuler les balayages déjà planifiés "
			+ "(remarque : cette commande peut uniquement être appelée "
			+ "dans un environnement d'exécution de Deployment Engine installé en mode multi-utilisateurs)."
		},
		
		{SIFS_USAGE, "Syntaxe de la commande :\n" +
			"de_fs\t\t-time <date_heure> [-freq <fréquence>]\n" +
			"de_fs\t\t-unschd\n" +
			"de_fs\t-help | -h | -?\n" +
			"de_fs\t\t-usage\n"
		},
		
		{SIFS_HELP, "Options de cette commande :\n" +
			"-time <date_heure>\nIndique la date et l'heure du balayage de fichier. La date et l'heure doivent\n" +
			"être ultérieure à l'heure d'exécution de la commande de_fs. Si une fréquence autre que\n" +
			"la valeur once est utilisée (voir l'option -freq), l'option -time indique la date\n" +
			"et l'heure du premier balayage de fichier (si la valeur once est utilisée, l'option -time\n" +
			"indique la date et l'heure de balayage de fichier une fois uniquement).\n" +
			"Les valeurs <date_heure> doivent être indiquées au format\n" +
			"<aaaa-mm-jj>T<hh:mm:ss>, où <aaaa> est l'année, <mm> le mois (de 01 à 12)\n" +
			"et <jj> le jour du mois (de 01 à 31).\n" +
			"T est une constante qui sépare la date et l'heure, <hh> l'heure\n" +
			"(de 00 à 23), <mm> les minutes (de 00 à 59) et <ss> les\n" + 
			"secondes (de 00 à 59). Lorsque vous indiquez une heure de la date en cours, vous devez simplement\n" +
			"spécifier <hh:mm:ss>.\n" +
			"-freq <fréquence>\nPermet de planifier l'intervalle de balayage de fichier. Les valeurs suivantes\n" +
			"sont des fréquences valides : once, daily, weekly, monthly. Si vous ne précisez pas de\n" +
			"fréquence, la valeur once est utilisée.\n" +
			"-unschd\nPermet d'annuler la planification de toutes les entrées de balayage de fichier. Les balayages de fichier associés\n" +
			"aux entrées supprimées ne sont pas exécutés. Une nouvelle commande de_fs doit être appelée\n" +
			"pour planifier de nouveaux balayages.\n" +
			"-help | -h | -?\nAffiche l'aide associée à cette commande.\n" +
			"-usage\nAffiche les informations d'utilisation de cette commande."
		},

		{START_END_LINE, "--------------------------------------------------------------------------------"},
		
		{Exception, "ACUEX1155E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même."},
		{ExceptionStack, "ACUEX1156E Deployment Engine n'a pas pu traiter la commande de_fs."},
		{SEELOG, "ACUEX1157I Consultez le fichier journal {0} pour plus de détails."},		

		{SIFS_INVALIDTIMEFORMAT, "ACUEX1158E La valeur de l''option -time {0} n''est pas valide.\n" + 
			"La valeur de l''option -time doit être présentée dans l''un des formats suivants :\n" + 
			"\t<aaaa-mm-jj>T<hh:mm:ss>\n" +
			"\t<hh:mm:ss> (suppose que le balayage de fichier doit se produire à la date en cours) \n" + 
			"Voici un exemple d''une spécification valide pour le 25 décembre 2006 à 19:12 :\t2006-12-25T19:12:00 \n" +
			"Voici un exemple de spécification valide pour aujourd''hui 8:30 :\t08:30:00"
		},
		{SIFS_TIMEINTHEPAST, "ACUEX1159E L''heure que vous avez indiquée ({0}) est antérieure à l''heure en cours ({1})."},

		{permissionDenied, "ACUEX1160E Vous ne disposez pas des droits requis permettant d'exécuter cette opération. "
			+ "Demandez les autorisations nécessaires à votre administrateur système."
		}
		
	};
};
