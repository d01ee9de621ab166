/*
 * Supplies the default English text for the backup and restore command-line messages as a
 * java.util.ListResourceBundle. String constants name the message keys, getContents hands the
 * key/text table to the ListResourceBundle machinery, and callers look text up by key, then fill
 * the {0} and {1} placeholders with a directory, file name, command name or return code. The _cs
 * and _de classes beside it repeat the same key strings with translated text, so a translated
 * message is found only while its key string stays identical across the classes.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * Having no locale suffix, this is the root of the ResourceBundle.getBundle parent chain for its
 * base name, so a key that the _cs or _de table has no row for is answered from here.
 */
public class DBUtilityCLIMsgs extends ListResourceBundle { 
	
	/**
	 * Not one of the CONTENTS pairs, so no key lookup returns it; the pieces are literals, so the
	 * whole string is a compile-time constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" + 
    " ACOMSIT00" + 
    " (C) Copyright IBM Corp. 2003, 2004. All Rights Reserved" + 
    " US Government Users Restricted Rights - Use, duplication, or" + 
    " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Spells out this class's own fully qualified name; nothing derives it, so it must be edited
	 * by hand if the class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs";
	/**
	 * Each key constant's value equals its field name, and CONTENTS uses these fields as the first
	 * element of its rows. Changing a value here changes the key this bundle answers to, while the
	 * locale classes keep their own copy of the old literal.
	 */
	public static final String backupdb = "backupdb";
	public static final String restoredb = "restoredb";
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	public static final String Dir_created = "Dir_created";
	/**
	 * With backupdb passed as {0}, the text reads ACUDB0005I The backupdb command completed
	 * successfully.
	 */
	public static final String dbreques_success = "dbreques_success";
	/**
	 * Its message takes two arguments, the command as {0} and the return code as {1}: passing
	 * restoredb and 3 yields ACUDB0006E The restoredb command failed with return code 3.
	 */
	public static final String dbRequest_failed = "dbRequest_failed";
	
	public static final String backupDBNotExist = "backupDBNotExist";
	/**
	 * Neither warning text has a placeholder; the start message carries W because the restore
	 * itself completed, the stop message E because the restore did not run.
	 */
	public static final String startDBWarning  = "startDBWarning";
	public static final String stopDBWarning = "stopDBWarning";

	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile  = "invalidBackupFile";
	
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";

	/**
	 * Keys of the BackupFailedException messages.
	 */
	public static final String SolutionInstallInUse = "SolutionInstallInUse";
	/**
	 * Like SolutionInstallInUse, both texts take no arguments, so MessageFormat ignores any
	 * arguments a caller passes with them.
	 */
	public static final String BackupFailedGeneralError = "BackupFailedGeneralError";
	public static final String RestoreFailedGeneralError = "RestoreFailedGeneralError";
	

	/**
	 * ListResourceBundle reads this to build its key-to-text lookup, and it hands back the shared
	 * static table rather than a copy. CONTENTS is filled during class initialisation, so it is
	 * already set when any instance calls this method.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	} 

	private static final Object[][] CONTENTS = {

		{ backupdb,
		  "ACUDB0001I \n" + //$NON-NLS-1$
		"Information for the database backup command:" + //$NON-NLS-1$
		"backupdb [file_name]\n" + //$NON-NLS-1$
		  "[file_name]\t" + //$NON-NLS-1$
		  "Use this option to specify the fully qualified file name of the file where the database backup information is to be stored. Any directories specified in the file path must already exist; Deployment Engine will not create new directories. Specify a new file rather than an existing one. To prevent inadvertent data loss, Deployment Engine will not overwrite an existing backup file. If the file_name option is not specified, the database backup information is stored in a default file named with the current time stamp and located in directory " + //$NON-NLS-1$
		  "{0}. " + //$NON-NLS-1$
		  "Example command:" + //$NON-NLS-1$
		  "backupdb c:\\si\\sibackup.zip" //$NON-NLS-1$
		},	
		{ restoredb,
		  "ACUDB0002I \n" + //$NON-NLS-1$
		  "Information for the database restore command:" + //$NON-NLS-1$
		  "restoredb [file_name]\n" + //$NON-NLS-1$
		  "[file_name]\t" + //$NON-NLS-1$
		  "Use this option to specify the fully qualified file name of a valid database backup file from which the database backup information can be retrieved and restored. The version of the database backup file must match the current version of Deployment Engine running on your computer. If the file_name option is not specified, the database backup information is retrieved from the most recent backup file located in directory {0}. " + //$NON-NLS-1$
		  "Example command:" + //$NON-NLS-1$
		  "restoredb c:\\si\\sibackup.zip" //$NON-NLS-1$
		},
		{ Usage_java_backup_restore,
			"ACUDB0003I \n" + //$NON-NLS-1$
			  "Information for the database backup/restore command:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -b [file_name] | -r [file_name]\n" + //$NON-NLS-1$
			  "-b [file_name]\t" + //$NON-NLS-1$
			  "This option backs up the database and stores the database information in a backup file specified using a fully qualified file name. A valid file path is required, because Deployment Engine does not create new directories. The specified file should be a new file and not a file that already exists. To prevent inadvertent data loss, Deployment Engine will not overwrite an existing backup file. If a file name is not specified with the -b option, the database backup information is stored in a default file named with the current time stamp and located in directory " + //$NON-NLS-1$
			  "{0}. " + //$NON-NLS-1$
			  "Example command:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" + //$NON-NLS-1$
			  "-r [file_name]\t" + //$NON-NLS-1$
			  "This option retrieves information from a valid database backup file specified using a fully qualified file name, and then restores the database. The version of the database backup file must match the current version of Deployment Engine. If a file name is not specified with the -r option, the database backup information is retrieved from the most recent backup file located in directory {0}. " + //$NON-NLS-1$
			  "Example command:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -r c:\\si\\sibackup.zip" //$NON-NLS-1$
			},
			{ Dir_created,
				  "ACUDB0004I A database backup command was issued, but directory " + //$NON-NLS-1$
				  "{0}, " + //$NON-NLS-1$
				  "the default directory where database backup information is stored, does not exist. Deployment Engine will create the directory." //$NON-NLS-1$
			},
			{ dbreques_success,
				  "ACUDB0005I The " + //$NON-NLS-1$
				  "{0} " + //$NON-NLS-1$
				  "command completed successfully." //$NON-NLS-1$
				},
			{ dbRequest_failed,
				"ACUDB0006E The " + //$NON-NLS-1$
				  "{0} " + //$NON-NLS-1$
				  "command failed with return code " + //$NON-NLS-1$
				  "{1}." //$NON-NLS-1$
				},	
		    { backupDBNotExist,
				    "ACUDB0007E Deployment Engine could not find any database backup file in backup directory " + //$NON-NLS-1$
			        "{0}. " + //$NON-NLS-1$
				    "The database was not restored." //$NON-NLS-1$
			},
			{ startDBWarning,
				  "ACUDB0008W The database restore command completed successfully, but Deployment Engine was unable to restart the database service." //$NON-NLS-1$
			},
			{ stopDBWarning,
				  "ACUDB0009E Deployment Engine was unable to shut down the database service. The database was not restored." //$NON-NLS-1$
		    },
		    { backupFileExists,
				   "ACUDB0010E The specified database backup file " + //$NON-NLS-1$
				   "{0} " + //$NON-NLS-1$
				   "already exists. To prevent overwriting any backup data currently in the file, Deployment Engine did not process the database backup command." //$NON-NLS-1$
			},
			{ invalidBackupFile,
				   "ACUDB0011E Deployment Engine cannot create the specified database backup file " + //$NON-NLS-1$
				   "{0}. " + //$NON-NLS-1$
				   "The database was not backed up." //$NON-NLS-1$
				},
			{ restoreFileNotExists,
				"ACUDB0012E Deployment Engine cannot find or read the specified database backup file " + //$NON-NLS-1$
				"{0}. " + //$NON-NLS-1$
				"The database was not restored. "//$NON-NLS-1$
			},
			{ restoreFileInvalid,
				   "ACUDB0013E The specified database backup file " + //$NON-NLS-1$
				   "{0} " + //$NON-NLS-1$
				   "does not contain database content. The database was not restored." //$NON-NLS-1$
				},
			{ SolutionInstallInUse,
				   "ACUDB0014E Deployment Engine is in use by another program. The database command was not processed." //$NON-NLS-1$
				},
			{ BackupFailedGeneralError,
				   "ACUDB0015E Deployment Engine was unable to back up the database." //$NON-NLS-1$
				},
			{ RestoreFailedGeneralError,
				   "ACUDB0016E Deployment Engine was unable to restore the database." //$NON-NLS-1$
				}
	};

}
