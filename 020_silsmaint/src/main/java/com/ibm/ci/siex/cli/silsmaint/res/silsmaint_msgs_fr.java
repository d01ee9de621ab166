/*
 * French text for the de_lsmaint command, selected by ResourceBundle.getBundle for French locales
 * through the _fr suffix of the class name. The String constants are lookup keys whose values
 * equal their own names, and CONTENTS maps each one to a French message. getContents gives that
 * table to ListResourceBundle, which answers getString from it and sends any key it lacks to the
 * parent bundle.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Reflection in getBundle needs this class public and instantiable through the implicit
 * no-argument constructor.
 */
public class silsmaint_msgs_fr extends ListResourceBundle {

	/**
	 * Not referenced by any table entry, so no lookup returns this text.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM " + "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	/**
	 * Repeats the fully qualified class name as a literal, so it does not follow a rename or
	 * package move on its own.
	 */
	public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_fr";

	/**
	 * ID used by ListMaintenance
	 */
	public final static String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	/**
	 * Keys must be spelled exactly as in the sibling locale files and at the call sites. Otherwise
	 * the lookup skips this bundle and uses the parent's text, or throws MissingResourceException
	 * if no bundle has it.
	 */
	public final static String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	/**
	 * Two syntax forms are listed, one requiring -disc and one requiring -uuid, and -fixname and
	 * -updateversion are offered as either-or choices in both. The wrapped lines are indented with
	 * a pair of tab characters.
	 */
	public final static String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public final static String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	/**
	 * Maps to the same dashed separator as the other locales, since the rule needs no translation.
	 */
	public final static String START_END_LINE = "START_END_LINE";
	/**
	 * Message codes at the start of the error texts stay identical to those in the other locale
	 * files, so only the wording changes by language.
	 */
	public final static String ListMaintenanceException = "ListMaintenanceException";
	public final static String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public final static String ExtraFields = "ExtraFields";
	public final static String CannotCreateQuery = "CannotCreateQuery";
	public final static String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * Holds the single {0} slot among the entries. The raw string comes back from getString, so a
	 * formatter such as MessageFormat must put the log file name in.
	 */
	public final static String SEELOG = "SEELOG";
	public final static String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Returns the shared static array directly. The base class loads the pairs from it and rejects
	 * a null key or value, and every key must be a String.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Static initialization fills this before any getContents call, even though it is declared
	 * later. Because the entries refer to the constant fields, renaming a field fails compilation,
	 * but altering a key string would not. The leading newline of the name entry leaves an empty
	 * line before "de_lsmaint :", whose space before the colon follows French typography.
	 */
	private static final Object[][] CONTENTS = {
			{ SILISTMAINTENANCE_NAME, "\n" + "de_lsmaint :" },
			{ SILISTMAINTENANCE_INFO,
					"Cette commande affiche les informations relatives à la maintenance installée d'une application.\n" },
			{
					SILISTMAINTENANCE_USAGE,
					"Syntaxe de la commande :\n"
							+ "de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <nom_correctif_1>\n"
							+ "\t\t<nom_correctif_2> ... <nom_correctif_n> | -updateversion <version>]\n"
							+ "\t\t[-ofile <nom_fichier>] [-fmt <format>]\n"
							+ "\t\t[-field <nom_zone_1> <nom_zone_2> ... <nom_zone_n>]\n"
							+ "de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <nom_correctif_1>\n"
							+ "\t\t<nom_correctif_2> ... <nom_correctif_n> | -updateversion <version>]\n"
							+ "\t\t[-ofile <nom_fichier>] [-fmt <format>]\n"
							+ "\t\t[-field <nom_zone_1> <nom_zone_2> ... <nom_zone_n>]\n" + "de_lsmaint\t-help | -h | -?\n" + "de_lsmaint\t-usage\n" },
			{
					SILISTMAINTENANCE_HELP,
					"Options de cette commande :\n"
							+ "-uuid <UUID>\n"
							+ "Indique l'identificateur unique d'une application. Bien que la valeur <UUID> soit\n"
							+ "unique pour chaque application, elle ne l'est pas pour chaque instance d'application. Par conséquent, vous\n"
							+ "pouvez être amené à préciser un discriminant pour l'instance d'application afin de l'identifier de\n"
							+ "de façon unique.\n"
							+ "-disc <discriminant>\n"
							+ "Identifie une instance particulière installée d'une application. Dans Deployment Engine,\n"
							+ "la valeur <discriminant> est en général, mais pas toujours, le chemin d'accès au répertoire\n"
							+ "dans lequel est installée l'application. Mais il est possible pour un discriminant\n"
							+ "de disposer d'identificateurs autres que le répertoire d'installation. Les options -uuid et -disc\n"
							+ "indiquées ensemble identifient de façon unique l'instance installée d'une application.\n"
							+ "-updateversion <version>\n"
							+ "Indique la version de la mise à jour incrémentielle installée à demander. Le module logiciel d'origine de\n"
							+ "mise à jour incrémentielle du correctif ne doit pas être installé sur l'ordinateur.\n"
							+ "-fixname <nom_correctif_1> <nom_correctif_2> ... <nom_correctif_n>\n"
							+ "Indique un ou plusieurs noms de correctif, délimités par des espaces, à demander.\n"
							+ "-ofile <nom_fichier>\n"
							+ "Indique le nom d'un fichier de sortie dans lequel sauvegarder les résultats de la requête.\n"
							+ "Si vous n'attribuez pas de valeur à l'option -ofile, les résultats de la requête s'affichent mais ne sont pas\n"
							+ "sauvegardés dans un fichier de sortie.\n"
							+ "-fmt <format>\n"
							+ "Indique le format des résultats de la requête. Cette option prend en charge les formats\n"
							+ "suivants : xml, texte, html ou csv. Si aucun format n'est précisé, la valeur par défaut est texte.\n"
							+ "-field <nom_zone_1> <nom_zone_2> ... <nom_zone_n>\n"
							+ "Affiche les noms de zone spécifiés uniquement, ainsi que leurs valeurs associées.\n"
							+ "Indiquez un ou plusieurs noms de zone dans l'option, délimités par des espaces. Vous pouvez\n"
							+ "indiquer l'un des noms de zone suivants : fixname, updateversion, maintbuildlevel,\n"
							+ "maintinstalldate et mainttype. Si l'option -field n'est pas spécifiée, toutes les zones\n"
							+ "s'affichent.\n" + "-help | -h | -?\n" + "Affiche l'aide associée à cette commande.\n" + "-usage\n"
							+ "Affiche les informations d'utilisation de cette commande." },

			{ START_END_LINE, "--------------------------------------------------------------------------------" },
			{ ListMaintenanceException,
					"ACUEX1355E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même." },
			{ ListMaintenanceExceptionStack,
					"ACUEX1356E Deployment Engine n'a pas pu traiter la commande de_lsmaint." },
			{ ExtraFields, "ACUEX1357E L'option -field contient plus de valeurs que le nombre admis." },
			{ CannotCreateQuery, "ACUEX1358E Impossible de créer la requête." },
			{ CannotGetResultFromSI,
					"ACUEX1360E Impossible d'extraire les résultats de la requête de la base de données." },
			{ SEELOG, "ACUEX1363I Consultez le fichier journal {0} pour plus de détails." },
			{ ListMaintenance_Success, "La requête a abouti." } };
}
