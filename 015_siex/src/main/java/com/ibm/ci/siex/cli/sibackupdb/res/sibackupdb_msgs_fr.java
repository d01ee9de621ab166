/*
 * Supplies the French text for the de_backupdb command-line tool as a
 * java.util.ListResourceBundle. The public String constants are the lookup keys, and CONTENTS
 * pairs each key with its localized message. ResourceBundle.getBundle picks this class by its _fr
 * suffix for a French locale under the same base name. It then calls getContents to build its
 * key-to-text table, and callers fetch text with getString or getObject using the constants. The
 * messages cover the command banner, usage and help text, errors and progress lines, and several
 * hold {0} or {1} placeholders that a caller fills with file names or times.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static CONTENTS table, so one instance serves every lookup. The JDK
 * creates it by name through the public no-argument constructor, which here is the implicit one.
 */
public class sibackupdb_msgs_fr extends ListResourceBundle

{

	/**
	 * A compile-time constant of the class only; it is not listed in CONTENTS, so this bundle
	 * itself supplies no text under that name.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (C) Copyright Northwind Systems " + "2004, 2006. "
			+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Fully qualified name of this class, matching the package and class declarations; moving or
	 * renaming the class without changing it leaves the constant stale.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_fr";

	// Startup messages

	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
	/**
	 * Each key constant's value equals its own name, so a caller may pass either the constant or
	 * the literal string. The same names and values appear in the Hungarian bundle, so one set of
	 * keys works whichever locale is chosen.
	 */
	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
	/**
	 * The text lists six invocation forms, and the option flags -bfile, -time, -freq and -unschd
	 * stay untranslated because they are what the user types.
	 */
	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
	/**
	 * The help text is one long string joined with +. Because the pieces end or begin with \n, the
	 * line wrapping the user sees is fixed here, and a piece edited without its newline runs two
	 * lines together.
	 */
	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";
	/**
	 * A row of dashes with no placeholders, identical in both bundles.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	// Application Exception Messages

	public static final String Exception = "Exception";
	/**
	 * Neither this entry nor Exception takes an argument; only this one names the de_backupdb
	 * command.
	 */
	public static final String ExceptionStack = "ExceptionStack";

	/**
	 * Expects one argument, {0}, the backup file that could not be overwritten. The doubled
	 * apostrophe in n''a follows java.text.MessageFormat quoting, where '' prints as a single
	 * apostrophe once the pattern is formatted.
	 */
	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";
	/**
	 * Takes {0}, the name given for the backup file, used when that name is a directory.
	 */
	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

	// Progress Messages

	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";
	/**
	 * Takes one argument {0}; like SIBACKUPDB_SUCCESS it carries no ACUEX code prefix.
	 */
	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
	/**
	 * {0} receives the log file name the user is pointed to.
	 */
	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
	/**
	 * The text names two accepted -time layouts: a full <aaaa-mm-jj>T<hh:mm:ss> value, or just
	 * <hh:mm:ss> for the current day. For example, an input of 08:30:00 fits the second form. {0}
	 * is the rejected value.
	 */
	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
	/**
	 * Takes two arguments in order, {0} the time the user gave and {1} the current time. For
	 * example, 08:30:00 and 09:15:00 yield a message saying 08:30:00 is earlier than 09:15:00.
	 */
	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
	/**
	 * Unlike the other keys this one is lower camel case, and bundle keys are case-sensitive, so
	 * lookups must use this exact spelling.
	 */
	public static final String permissionDenied = "permissionDenied";
	
	/**
	 * ListResourceBundle calls this to build its lookup table and reads each row as {key, value}.
	 * A null key or value makes that load throw NullPointerException, and if a key appears twice
	 * the later row wins.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so a caller that changes its rows
		// changes them for every later reader.
		return CONTENTS;
	}

	/**
	 * Declared after getContents but filled when the class is initialized, before any instance can
	 * call getContents. The keys it uses are compile-time constants, so their position relative to
	 * this field does not matter.
	 */
	private static final Object[][] CONTENTS =
	{
			{ SIBACKUPDB_NAME, "\nde_backupdb:" },
			{ SIBACKUPDB_INFO, "Cette commande permet de lancer une sauvegarde immédiate de la base de données d'installation de Deployment Engine en cours ou de planifier une sauvegarde à un moment et une fréquence déterminées." },
			{ SIBACKUPDB_USAGE, "Syntaxe de la commande :\n" + "\nde_backupdb" + "\nde_backupdb\t-bfile <fichiersauvegarde>" + 
					"\nde_backupdb\t-time <date_heure> [-freq <fréquence>] [-bfile <fichiersauvegarde>]"
					+ "\nde_backupdb\t-unschd" +  "\nde_backupdb\t-help | -h | -?" + "\nde_backupdb\t-usage" },
			{
					SIBACKUPDB_HELP,
					"\nOptions de cette commande :\n" +
							"-bfile <fichiersauvegarde>\nIndique le nom du fichier de sauvegarde. Si vous ne précisez pas le nom de votre fichier de\n"
							+ "sauvegarde sous la forme d'un nom qualifié complet, le fichier de sauvegarde est placé dans le\n"
							+ "répertoire à partir duquel vous avez exécuté la commande de_backupdb. Si vous n'attribuez aucune\n"
							+ "valeur à cette option, l'emplacement par défaut est <rép_installation_DE>/backupdbs,\n"
							+ "et le nom de fichier par défaut est un horodatage sous la forme <JJMMAAAAhhmm>.\n"
							+ "(Remarque : pour déterminer l'emplacement de <ré_installation_DE>, qui est le répertoire dans lequel\n"
							+ "a été installé Deployment Engine, vous pouvez demander la valeur de la variable d'environnement\n"
							+ "SI_PATH au système d'exploitation). Dans le cas des sauvegardes planifiées de la base de données\n"
							+ "d'installation, le nom par défaut du fichier de sauvegarde (lorsque les options -bfile et -time sont\n"
							+ "spécifiées) est le nom de fichier spécifié auquel a été ajouté l'horodatage.\n"
							+ "-time <date_heure>\n(Option disponible en mode multi-utilisateurs uniquement). "
							+ "Spécifie la date et l'heure de\n"
							+ "démarrage de la sauvegarde. La date et l'heure indiquées doivent être ultérieures à l'heure\n"
							+ "d'exécution de la commande de_backupdb. Si vous utilisez une fréquence différente de la valeur"
							+ "\nonce (voir l'option -freq), l'option -time indique la date et l'heure"
							+ "\nde la première sauvegarde de la base de données (si la valeur once est utilisée, l'option -time\nindique la date et l'heure de la sauvegarde de base de données une fois uniquement).\n"
							+ "Les valeurs <date_heure> doivent être indiquées au format\n"
							+ "<aaaa-mm-jj>T<hh:mm:ss>, où <aaaa> est l'année, <mm> le mois (de 01 à 12)\n"
							+ "et <jj> le jour du mois (de 01 à 31).\n"
							+ "T est une constante qui sépare la date et l'heure, <hh> l'heure\n"
							+ "(de 00 à 23), <mm> les minutes (de 00 à 59) et <ss> les\n"
							+ "secondes (de 00 à 59). Lorsque vous indiquez une heure de la date en cours, vous devez simplement\n"
							+ "spécifier <hh:mm:ss>.\n"
							+ "-freq <fréquence>\n(Option disponible en mode multi-utilisateurs uniquement). Permet de planifier l'intervalle de\n"
							+ "sauvegarde de la base de données. Les valeurs suivantes sont des fréquences valides : once,"
							+ "\ndaily, weekly, monthly. Si vous ne précisez pas la fréquence, la valeur once est utilisée.\n"
							+ "-unschd\n(Option disponible en mode multi-utilisateurs uniquement). Permet d'annuler la planification de toutes les entrées\n"
							+ "de sauvegarde de la base de données. Les sauvegardes de base de données associées aux entrées annulées\n"
							+ "ne sont pas exécutées. Une nouvelle commande de_backupdb doit être appelée afin de lancer ou\n"
							+ "planifier de nouvelles sauvegardes.\n"
							+ "-help | -h | -?\nAffiche l'aide associée à cette commande.\n"
							+ "-usage\nAffiche les informations d'utilisation de cette commande." },
			{ START_END_LINE, "--------------------------------------------------------------------------------" },
			{ Exception, "ACUEX1105E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même." },
			{ ExceptionStack, "ACUEX1106E Deployment Engine n'a pas pu traiter la commande de_backupdb." },
			{ SIBACKUPDB_FILEINUSE, "ACUEX1107E Deployment Engine n''a pas pu écraser le fichier de sauvegarde {0}. Ce fichier est utilisé par un autre programme." },
			{ SIBACKUPDB_SPECIFYNONDIRECTORYMSG, "ACUEX1109E Le nom indiqué pour le fichier de sauvegarde ({0}) est un nom de répertoire." },
			{ SIBACKUPDB_SUCCESS, "La demande a abouti." },
			{ SIBACKUPDB_WAITMSG, "Sauvegarde de la base de données {0} ; veuillez patienter..." },
			{ SIBACKUPDB_SEELOG, "ACUEX1112I Consultez le fichier journal {0} pour plus de détails." },
			{ SIBACKUPDB_INVALIDTIMEFORMAT, "ACUEX1113E La valeur de l''option -time {0} n''est pas valide.\n"
					+ "La valeur de l''option -time doit être présentée dans l''un des formats suivants :\n"
			        + "\t<aaaa-mm-jj>T<hh:mm:ss>\n"
			        +  "\t<hh:mm:ss> (suppose que la sauvegarde doit se produire à la date en cours) \n"
			        + "Voici un exemple d''une spécification valide pour le 25 décembre 2006 à 19:12 :\t2006-12-25T19:12:00\n"
			        + "Voici un exemple de spécification valide pour aujourd''hui 8:30 :\t08:30:00" },
			{ SIBACKUPDB_TIMEINTHEPAST, "ACUEX1114E L''heure que vous avez indiquée ({0}) est antérieure à l''heure en cours ({1})." },
			{ permissionDenied, "ACUEX1115E Vous ne disposez pas des droits requis permettant d'exécuter cette opération. Demandez les autorisations nécessaires à votre administrateur système." }

	};
}
