/*
 * Holds the French texts that de_lsfeat shows to the user, packaged as a
 * java.util.ListResourceBundle whose single table is the static CONTENTS array. The key constants
 * carry exactly the same names and values as in the other language bundles, so one key fetches the
 * matching French text when ResourceBundle resolves this class through the _fr suffix. On the
 * first lookup, ListResourceBundle calls getContents and copies the rows into its own map. From
 * then on, any key not found here is passed on to a parent bundle if one exists; otherwise
 * getString throws MissingResourceException. The class keeps no state of its own.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * This class contains translatable messages for de_lsfeat in
 * French.  Do not change any of the constants in this class.
 */

public class silsfeat_msgs_fr extends ListResourceBundle 
{

	//~ Static Fields ----------------------------------------------------------

        /** 
         * The copyright notice for this file.
         */
        public static final String COPYRIGHT =
    		  "Licensed Materials - Property of IBM " +
    		  "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
    		  "US Government Users Restricted Rights - " +
    		  "Use, duplication, or disclosure restricted by GSA ADP " +
    		  "Schedule Contract with IBM Corp.";


	/** This class' fully qualified classname. */
	public static final String CLASS_NAME =
			"com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_fr";

	/**
	 * Key values repeat the constant names verbatim. Keeping them identical across bundles lets
	 * one key text retrieve the same message in each language, and each must match a CONTENTS row
	 * exactly, including case.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	/**
	 * In the usage text the -field arguments of the first form read nom_fichier while the second
	 * form reads nom_zone. The help text describes -field with nom_zone names.
	 */
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
	/**
	 * The separator line is a plain run of hyphens, the same in every language bundle, so the
	 * command's output frame looks alike whatever the locale.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Each error text starts with a code ending in E, and the SEELOG text with one ending in I.
	 * The code is kept unchanged from language to language; only the sentence after it is French.
	 */
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String ListFeatureException = "ListFeatureException";
	public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
	/**
	 * The French SEELOG text includes a {0} placeholder for the log file name. ResourceBundle does
	 * not fill it, so the calling code must format the string, for instance with
	 * java.text.MessageFormat, or the braces appear literally.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * Like the name entry, the success text opens with a newline so it starts on its own line
	 * below any earlier command output.
	 */
	public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

	//~ Methods ----------------------------------------------------------------

	/**
	 * Get the contents of this object.
	 *
	 * @return The <code>CONTENTS</code> array.
	 */
	public Object[][] getContents() {
		// Hands back the shared static CONTENTS array directly. ListResourceBundle calls this
		// once, the first time a key is looked up, and a null key or value in any row causes a
		// NullPointerException at that point. Rows later in the array replace earlier rows with
		// the same key.
		return CONTENTS;
	} //getContents()








	//~ Static Fields ----------------------------------------------------------

	/** All translatable messages etc. should be placed in this array. */
	private static final Object[][] CONTENTS = {
		//
		//SiListFeatureCmd name - translatable
		//
		{SILISTFEATURE_NAME,
			"\nde_lsfeat:"},

		//
		//SiListFeatureCmd one line description - same as SILISTFEATURE_INFO
		//
		{SILISTFEATURE_INFO,
			"Cette commande permet d'afficher des informations relatives aux fonctions" +
			" installées d'une application et d'éventuellement les sauvegarder dans un fichier.\n"},

		//
		//SiListFeatureCmd command usage
		//
		{SILISTFEATURE_USAGE,
			"Syntaxe de la commande :\n" +
			"de_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n" +
			"\t\t<ID_fonction_1> <ID_fonction_2> ... <ID_fonction_n>] [-ofile <nom_fichier>]\n" +
			"\t\t[-fmt <format>] [-field <nom_fichier_1> <nom_fichier_2> ... <nom_fichier_n>]\n" +
			"\t\t[-v | -verbose]\n" +
			"de_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n" +
			"\t\t<ID_fonction_1> <ID_fonction_2> ... <ID_fonction_n>] [-ofile <nom_fichier>]\n" +
			"\t\t[-fmt <format>] [-field <nom_zone_1> <nom_zone_2> ... <nom_zone_n>]\n" +
			"\t\t[-v | -verbose]\n" +
			"de_lsfeat\t-help | -h | -?\n" +
			"de_lsfeat\t-usage\n"},

//
//SiListFeatureCmd help operand usage
//
		{SILISTFEATURE_HELP,
			"Options de cette commande :\n" +
			"-uuid <UUID>\n" +
			"Indique l'identificateur unique d'une application. Bien que la valeur <UUID> soit\n" +
			"unique pour chaque application, elle ne l'est pas pour chaque instance d'application." +
			" Par conséquent, vous\n" +
			"pouvez être amené à préciser un discriminant pour l'instance d'application" +
			" afin de l'identifier de\n" +
			"de façon unique.\n" +

			"-disc <discriminant>\n" +
			"Identifie une instance particulière installée d'une application. Dans Deployment Engine,\n" +
			"la valeur <discriminant> est en général, mais pas toujours, le chemin d'accès au répertoire\n" +
			"dans lequel est installée l'application. Mais il est possible pour un discriminant\n" +
			"de disposer d'identificateurs autres que le répertoire d'installation. Les options -uuid et -disc\n" +
			"indiquées ensemble identifient de façon unique l'instance installée d'une application.\n" +

			"-featid <ID_fonction_1> <ID_fonction_2> ... <ID_fonction_n>\n" +
			"Spécifie un ou plusieurs identificateurs de fonction, délimités par des espaces, indiquant les\n" +
			"fonctions à demander.\n" +

			"-ofile <nom_fichier>\n" +
			"Indique le nom d'un fichier de sortie dans lequel sauvegarder les résultats de la requête.\n" +
			"Si vous n'attribuez pas de valeur à l'option -ofile, les résultats de la requête" +
			" s'affichent mais ne sont pas\n" +
			"sauvegardés dans un fichier de sortie.\n" +

			"-fmt <format>\n" +
			"Indique le format des résultats de la requête. Cette option prend en charge les formats\n" +
			"suivants : xml, texte, html ou csv. Si aucun format n'est précisé, la valeur par défaut est texte.\n" +

			"-v | -verbose\n" +
			"Affiche les noms de zone et les valeurs associées dans les résultats de la requête pour toutes\n" +
			"les fonctions et sous-fonctions de l'application. Si une fonction comprend des sous-fonctions, une\n" +
			"section distincte s'affiche pour chaque sous-fonction. La section est composée d'une ou\n" +
			"plusieurs zones de sous-fonction, elles mêmes composées du nom de zone et de ses valeurs\n" +
			"associées. Si aucune sous-fonction ne s'affiche dans les résultats de la requête, cela signifie que\n" +
			"l'application ne contient pas de sous-fonction.\n" +

			"-field <nom_zone_1> <nom_zone_2> ... <nom_zone_n>\n" +
			"Affiche les noms de zone par défaut uniquement, ainsi que leurs valeurs associées.\n" +
			"Indiquez un ou plusieurs noms de zone dans l'option, délimités par des espaces. Vous pouvez\n" +
			"indiquer l'un des noms de zone suivants : featname, featid et featinstalldate.\n" +
			"Si l'option -field n'est pas spécifiée, toutes les zones s'affichent.\n" +

			"-help | -h | -?\n" +
			"Affiche l'aide associée à cette commande.\n" +

			"-usage\n" +
			"Affiche les informations d'utilisation de cette commande."},

            //
            // SiListFeatureCmd line break
            //
            {START_END_LINE,
                "--------------------------------------------------------------------------------"},
            //
            // Cannot create Query
            //
            { CannotCreateQuery,
                "ACUEX1305E Impossible de créer la requête."},
            
            //
            // Cannot get result
            //
            {CannotGetResultFromSI, 
                "ACUEX1307E Impossible d'extraire les résultats de la requête de la base de données."},
            
            {ListFeatureException, 
                "ACUEX1309E Une erreur de traitement s'est produite au sein de Deployment Engine ;" +
                " vous ne pouvez pas la résoudre vous-même."},

            {ListFeatureExceptionStack, 
                    "ACUEX1310E Deployment Engine n'a pas pu traiter la commande de_lsfeat."},

            {SEELOG, 
                "ACUEX1312I Consultez le fichier journal {0} pour plus de détails."},


            //
            // Successful completion message
            //
            {SILISTFEATURE_SUCCESS, "\nLa requête a abouti."}
            
          }; //CONTENTS

}
