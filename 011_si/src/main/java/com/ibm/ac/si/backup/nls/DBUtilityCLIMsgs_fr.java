/*
 * Provides French text for the database backup and restore command line as a ListResourceBundle
 * that getBundle selects by the _fr suffix. Thirteen public constants name the keys, CONTENTS
 * pairs each with a template that starts with its ACUDB identifier, and getContents passes that
 * table to the bundle machinery on first lookup. Where the French text doubles an apostrophe, as
 * in qu''un, java.text.MessageFormat prints a single apostrophe when it formats the pattern.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * This is the French definition file for the backup/restore utility, which
 * backs up and restores the database information on the local computer.
 * Each message is a template; {0} and {1} are filled in by the caller.
 */

public class DBUtilityCLIMsgs_fr extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor ACOMSIT00 (C) Copyright Example Vendor 2003, 2004. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Names this class in full and has to be kept in step by hand with any rename of the class or
	 * package.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_fr";

	/**
	 * These values are the lookup keys and stay identical across the English, Spanish and French
	 * bundles; only the message column of CONTENTS is translated.
	 */
	public static final String backupdb = "backupdb";
	public static final String restoredb = "restoredb";
	/**
	 * Names the usage text for java -jar bkrs.jar, whose template covers both -b and -r and uses
	 * {0} for the default backup directory in each.
	 */
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	public static final String Dir_created = "Dir_created";
	public static final String dbreques_success = "dbreques_success";
	/**
	 * Its template puts the command name at {0} and the return code at {1}, inside the
	 * parentheses.
	 */
	public static final String dbRequest_failed = "dbRequest_failed";
	public static final String backupDBNotExist = "backupDBNotExist";
	/**
	 * Keys the message for a restore that finished while the database service did not restart.
	 */
	public static final String startDBWarning = "startDBWarning";
	/**
	 * Keys the message for a database service that could not be stopped, after which the text says
	 * no restore took place.
	 */
	public static final String stopDBWarning = "stopDBWarning";
	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile = "invalidBackupFile";
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";
	
/**
 * Hands the static table to ListResourceBundle; each row must be a String key followed by a
 * non-null value, or building the lookup map on first use fails with ClassCastException or
 * NullPointerException.
 */
public Object[][] getContents() {
return CONTENTS;
}

/**
 * Each message joins the identifier, a space and the text, with the three help rows adding a
 * newline after the identifier and a tab after each option name. Formatted through MessageFormat
 * with the arguments backupdb and 3, the dbRequest_failed row gives ACUDB0006E La commande
 * backupdb n'a pas abouti (code retour 3)., because the doubled apostrophe in n''a comes out
 * single.
 */
private static final Object[][] CONTENTS = {

				{backupdb,
				 "ACUDB0001I" + " \n" +
				 "Informations relatives à la commande de sauvegarde de base de données :" +
				 "backupdb [nom_fichier]" + "\n" +
				 "[nom_fichier]" + "\t" +
				 "Utilisez cette option pour indiquer le nom qualifié complet du fichier dans lequel les informations de sauvegarde " +
				 "de la base de données doivent être stockées. Tous les répertoires indiqués dans ce chemin de fichier doivent déjà exister. " +
				 "Deployment Engine ne crée pas de nouveaux répertoires. Indiquez une nouveau fichier plutôt qu''un fichier existant. Pour éviter " +
				 "toute perte involontaire de données, Deployment Engine n''écrase pas le fichier de sauvegarde existant. Si l''option nom_fichier " +
				 "n''est pas précisée, les informations de sauvegarde de base de données sont stockées dans un fichier par défaut portant " +
				 "l''horodatage en cours et placé dans le répertoire {0}." + " " +
				 "Exemple de commande :" + "backupdb c:\\si\\sibackup.zip"
				 			},	
				 			
				{restoredb, 
				 "ACUDB0002I" + " \n" +
				 "Informations relatives à la commande de restauration de base de données :" +
				 "restoredb [nom_fichier]" + "\n" +
				 "[nom_fichier]" + "\t" +
				 "Utilisez cette option pour indiquer le nom qualifié complet d''un fichier de sauvegarde de base de données valide " +
				 "à partir duquel les informations de sauvegarde peuvent être extraites et restaurées. La version du fichier de sauvegarde de " +
				 "base de données doit correspondre à la version en cours de Deployment Engine installée sur votre ordinateur. " +
				 "Si l''option nom_fichier n''est pas précisée, les informations de sauvegarde de base de données sont extraites du dernier " +
				 "fichier de sauvegarde situé dans le répertoire {0}." + " " +
				 "Exemple de commande :" + "restoredb c:\\si\\sibackup.zip"
				 			},
				 			
				{Usage_java_backup_restore, 
				 "ACUDB0003I" + " \n" +
				 "Informations relatives à la commande de sauvegarde/restauration de base de données :" +
				 "java -jar bkrs.jar -b [nom_fichier] | -r [nom_fichier]" + "\n" +
				 "-b [nom_fichier]" + "\t" +
				 "Cette option permet de sauvegarder la base de données et de stocker les informations la concernant dans un fichier de sauvegarde " +
				 "spécifié par un nom qualifié complet. Un chemin de fichier valide est requis, étant donné que Deployment Engine ne crée pas de répertoire. " +
				 "Il doit s''agir d''un nouveau fichier et non d''un fichier qui existe déjà. Pour éviter toute perte involontaire de données, Deployment " +
				 "Engine n''écrase pas le fichier de sauvegarde existant. Si un nom de fichier n''est pas indiqué avec l''option -b, les informations de " +
				 "sauvegarde de base de données sont stockées dans un fichier par défaut portant l''horodatage en cours et placé dans le répertoire {0}." + " " +
				 "Exemple de commande :" + "java -jar bkrs.jar -b c:\\si\\sibackup.zip" + "\n" +
				 "-r [nom_fichier]" + "\t" +
				 "Cette option permet d''extraire les information d''un fichier de sauvegarde de base de données spécifié par un nom qualifié complet " +
				 "et de restaurer la base de données. La version du fichier de sauvegarde de base de données doit correspondre à la version en cours " +
				 "de Deployment Engine. Si un nom de fichier n''est pas indiqué avec l''option -r, les informations de sauvegarde de base de données sont " +
				 "extraites du dernier fichier de sauvegarde situé dans le répertoire {0}." + " " +
				 "Exemple de commande :" + "java -jar bkrs.jar -r c:\\si\\sibackup.zip"
				 			},
				 			
				{Dir_created,
				 "ACUDB0004I" + " " + "Une commande de sauvegarde de base de données a été appelée, mais le répertoire {0} (répertoire par défaut " +
				 "dans lequel sont stockées les informations de sauvegarde de base de données) n''existe pas. Deployment Engine va créer le répertoire."
				 			},
				 			
				{dbreques_success,
				 "ACUDB0005I" + " " + "La commande {0} a abouti."
				 			},
				 			
				{dbRequest_failed, 
				 "ACUDB0006E" + " " + "La commande {0} n''a pas abouti (code retour {1})."
				 			},
				 			
				{backupDBNotExist,
				 "ACUDB0007E" + " " + "Deployment Engine n''a pas trouvé de fichier de sauvegarde de base de données dans le répertoire {0}. La base de données n''a pas été restaurée."
				 			},
				 			
				{startDBWarning,
				 "ACUDB0008W" + " " + "La commande de restauration de base de données a abouti, mais Deployment Engine n'a pas été en mesure de redémarrer le service de base de données." 
				 			},

				{stopDBWarning,
				 "ACUDB0009E" + " " + "Deployment Engine n'a pas pu arrêter le service de base de données. La base de données n'a pas été restaurée."
				 			},
				 			
				{backupFileExists, 
				 "ACUDB0010E" + " " + "Le fichier de sauvegarde de base de données spécifié {0} existe déjà. Pour éviter d''écraser des données de sauvegarde déjà présentes dans le fichier, " +
				 "Deployment Engine n''a pas traité la commande de sauvegarde de base de données."
				 		},		
				{invalidBackupFile, 
				 "ACUDB0011E" + " " + "Deployment Engine ne peut pas créer le fichier de sauvegarde de base de données spécifié {0}. La base de données n''a pas été sauvegardée."
				 		},
				{restoreFileNotExists, 
				 "ACUDB0012E" + " " + "Deployment Engine ne peut pas trouver ou lire le fichier de sauvegarde de base de données spécifié {0}. La base de données n''a pas été restaurée. "
				 		},		
				{restoreFileInvalid, 
				 "ACUDB0013E" + " " + "Le fichier de sauvegarde de base de données spécifié {0} ne contient pas de base de données. La base de données n''a pas été restaurée."
				 		},
};

}
