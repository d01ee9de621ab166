/*
 * Supplies the English text for the database backup and restore command line as a
 * ListResourceBundle, whose getContents hands Java's resource lookup a fixed table of thirteen key
 * and message pairs. The public string constants name the keys, CONTENTS pairs each key with its
 * text, and getContents is the path the bundle machinery uses to reach that table. Nothing is
 * computed at run time: each message is a template that begins with its ACUDB identifier, and any
 * {0} or {1} in it is replaced when the caller formats it.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an English locale by the _en suffix on the shared
 * base name; the class holds no instance state, so every instance reads the same static table.
 */
public class DBUtilityCLIMsgs_en extends ListResourceBundle {

	/**
	 * This is the English definition file for the backup/restore utility, which
	 * backs up and restores the database information on the local computer.
	 * The message text is translated; the message identifiers (ACUDBnnnn) are not.
	 */

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor ACOMSIT00 (C) Copyright Example Vendor 2003, 2004. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Holds this class's fully qualified name; nothing derives it, so it has to be edited by hand
	 * if the package or class is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_en";

	/**
	 * Each key constant's value is its own name, so a caller can write
	 * DBUtilityCLIMsgs_en.backupdb rather than a bare string; the thirteen constants match the
	 * first column of CONTENTS one for one, and asking getString for a key that no bundle in the
	 * chain has throws MissingResourceException.
	 */
	public static final String backupdb = "backupdb";
	public static final String restoredb = "restoredb";
	/**
	 * Keys the combined usage text for the -b and -r options of bkrs.jar, separate from the
	 * backupdb and restoredb texts.
	 */
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	public static final String Dir_created = "Dir_created";
	/**
	 * The value must stay spelled exactly as the key in CONTENTS and in the other language
	 * bundles, since lookups match strings exactly.
	 */
	public static final String dbreques_success = "dbreques_success";
	/**
	 * Its message takes two arguments: {0} for the command name and {1} for the return code.
	 */
	public static final String dbRequest_failed = "dbRequest_failed";
	public static final String backupDBNotExist = "backupDBNotExist";
	public static final String startDBWarning = "startDBWarning";
	public static final String stopDBWarning = "stopDBWarning";
	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile = "invalidBackupFile";
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";
	
/**
 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map; a null
 * key or value in the table would throw NullPointerException at that point.
 */
public Object[][] getContents() {
return CONTENTS;
}

/**
 * Each row is a two-element array of key then message; the message is the identifier, a space and
 * the text, and the usage rows add a newline after the identifier and a tab after each option
 * name. For example, formatting the dbRequest_failed row with java.text.MessageFormat and the
 * arguments backupdb and 2 gives ACUDB0006E The backupdb command failed with return code 2. In the
 * Usage_java_backup_restore text, {0} appears twice, and MessageFormat fills both places with the
 * same first argument.
 */
private static final Object[][] CONTENTS = {

				{backupdb,
				 "ACUDB0001I" + " \n" +
				 "Information for the database backup command:" +
				 "backupdb [file_name]" + "\n" +
				 "[file_name]" + "\t" +
				 "Use this option to specify the fully qualified file name of the file where the database backup information is to be stored. " +
				 "Any directories specified in the file path must already exist; Deployment Engine will not create new directories. " +
				 "Specify a new file rather than an existing one. To prevent inadvertent data loss, Deployment Engine will not overwrite " +
				 "an existing backup file. If the file_name option is not specified, the database backup information is stored in a default " +
				 "file named with the current time stamp and located in directory {0}." + " " +
				 "Example command:" + "backupdb c:\\si\\sibackup.zip"
				 			},	
				 			
				{restoredb, 
				 "ACUDB0002I" + " \n" +
				 "Information for the database restore command:" +
				 "restoredb [file_name]" + "\n" +
				 "[file_name]" + "\t" +
				 "Use this option to specify the fully qualified file name of a valid database backup file from which the database backup information can be retrieved and restored. " +
				 "The version of the database backup file must match the current version of Deployment Engine running on your computer. " +
				 "If the file_name option is not specified, the database backup information is retrieved from the most recent backup file located in directory {0}." + " " +
				 "Example command:" + "restoredb c:\\si\\sibackup.zip"
				 			},
				 			
				{Usage_java_backup_restore, 
				 "ACUDB0003I" + " \n" +
				 "Information for the database backup/restore command:" +
				 "java -jar bkrs.jar -b [file_name] | -r [file_name]" + "\n" +
				 "-b [file_name]" + "\t" +
				 "This option backs up the database and stores the database information in a backup file specified using a fully qualified file name. " +
				 "A valid file path is required, because Deployment Engine does not create new directories. The specified file should be a new file and not a file that already exists. " +
				 "To prevent inadvertent data loss, Deployment Engine will not overwrite an existing backup file. " +
				 "If a file name is not specified with the -b option, the database backup information is stored in a default file named with the current time stamp and " +
				 "located in directory {0}." + " " +
				 "Example command:" + "java -jar bkrs.jar -b c:\\si\\sibackup.zip" + "\n" +
				 "-r [file_name]" + "\t" +
				 "This option retrieves information from a valid database backup file specified using a fully qualified file name, and then restores the database. " +
				 "The version of the database backup file must match the current version of Deployment Engine. " +
				 "If a file name is not specified with the -r option, the database backup information is retrieved from the most recent backup file located in directory {0}." + " " +
				 "Example command:" + "java -jar bkrs.jar -r c:\\si\\sibackup.zip"
				 			},
				 			
				{Dir_created,
				 "ACUDB0004I" + " " + "A database backup command was issued, but directory {0}, the default directory where database backup information is stored, does not exist. " +
				 "Deployment Engine will create the directory."
				 			},
				 			
				{dbreques_success,
				 "ACUDB0005I" + " " + "The {0} command completed successfully."
				 			},
				 			
				{dbRequest_failed, 
				 "ACUDB0006E" + " " + "The {0} command failed with return code {1}."
				 			},
				 			
				{backupDBNotExist,
				 "ACUDB0007E" + " " + "Deployment Engine could not find any database backup file in backup directory {0}. The database was not restored."
				 			},
				 			
				{startDBWarning,
				 "ACUDB0008W" + " " + "The database restore command completed successfully, but Deployment Engine was unable to restart the database service."
				 			},

				{stopDBWarning,
				 "ACUDB0009E" + " " + "Deployment Engine was unable to shut down the database service. The database was not restored."
				 			},
				 			
				{backupFileExists, 
				 "ACUDB0010E" + " " + "The specified database backup file {0} already exists. " +
				 "To prevent overwriting any backup data currently in the file, Deployment Engine did not process the database backup command."
				 		},		
				{invalidBackupFile, 
				 "ACUDB0011E" + " " + "Deployment Engine cannot create the specified database backup file {0}. The database was not backed up."
				 		},
				{restoreFileNotExists, 
				 "ACUDB0012E" + " " + "Deployment Engine cannot find or read the specified database backup file {0}. The database was not restored. "
				 		},		
				{restoreFileInvalid, 
				 "ACUDB0013E" + " " + "The specified database backup file {0} does not contain database content. The database was not restored."
				 		},
};

}
