/*
 * Provides the German text for the backup and restore command-line messages, laid out like the
 * default bundle: string constants name the keys, getContents hands the key/text table to
 * ListResourceBundle, and callers substitute the placeholders. Keys that this table has no row for
 * are answered by the parent bundle in the ResourceBundle.getBundle chain.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for locales whose language is de, matching on the _de
 * suffix of the class name.
 */
public class DBUtilityCLIMsgs_de extends ListResourceBundle { 
	
	/**
	 * Kept outside the lookup table, so no getString call returns this text.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM" + 
    " ACOMSIT00" + 
    " (C) Copyright IBM Corp. 2003, 2004. Alle Rechte vorbehalten" + 
    " US Government Users Restricted Rights - Use, duplication, or" + 
    " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Carries this German class's own name and differs from the default bundle's value only by the
	 * _de suffix; it must be updated by hand if the class moves.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_de";
	/**
	 * Key values copy the default bundle's strings exactly; a German row is found only when the
	 * caller's key equals one of them, which lets callers switch locale without changing the keys
	 * they pass.
	 */
	public static final String backupdb = "backupdb";
	public static final String restoredb = "restoredb";
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	public static final String Dir_created = "Dir_created";
	public static final String dbreques_success = "dbreques_success";
	/**
	 * The German pattern places the return code {1} before the closing verb; arguments are matched
	 * by index, not by position, so callers pass command then code in every locale.
	 */
	public static final String dbRequest_failed = "dbRequest_failed";
	
	public static final String backupDBNotExist = "backupDBNotExist";
	public static final String startDBWarning  = "startDBWarning";
	public static final String stopDBWarning = "stopDBWarning";

	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile  = "invalidBackupFile";
	
	/**
	 * The restore messages take the backup file path as {0}, just as their English counterparts
	 * do.
	 */
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";
	

	/**
	 * Hands ListResourceBundle the static table, which it reads to build its lookup for this
	 * locale; the table is created during class initialisation, before any instance exists.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	} 

	private static final Object[][] CONTENTS = {

		{ backupdb,
		  "ACUDB0001I \n" + //$NON-NLS-1$
		"Informationen zum Befehl f\u00FCr die Datenbanksicherung:" + //$NON-NLS-1$
		"backupdb [Dateiname]\n" + //$NON-NLS-1$
		  "[Dateiname]\t" + //$NON-NLS-1$
		  "Verwenden Sie diese Option zur Angabe des vollst\u00E4ndig qualifizierten Dateinamens der Datei, in der die Datenbankdaten gesichert werden sollen. Die im Dateipfad genannten Verzeichnisse m\u00FCssen bereits vorhanden sein. Deployment Engine erstellt keine neuen Verzeichnisse. Geben Sie statt einer bereits vorhandenen Datei eine neue Datei an. Zur Vermeidung versehentlichen Datenverlustes \u00FCberschreibt Deployment Engine keine bereits vorhandenen Sicherungsdateien. Wenn die Option ''Dateiname'' nicht angegeben wird, werden die Datenbankdaten in einer Standarddatei gesichert. Der Name dieser Datei besteht aus der aktuellen Zeitmarke. Die Datei befindet sich im Verzeichnis " + //$NON-NLS-1$
		  "{0}. " + //$NON-NLS-1$
		  "Beispiel f\u00FCr diesen Befehl:" + //$NON-NLS-1$
		  "backupdb c:\\si\\sibackup.zip" //$NON-NLS-1$
		},	
		{ restoredb,
		  "ACUDB0002I \n" + //$NON-NLS-1$
		  "Informationen zum Befehl f\u00FCr die Datenbankwiederherstellung:" + //$NON-NLS-1$
		  "restoredb [Dateiname]\n" + //$NON-NLS-1$
		  "[Dateiname]\t" + //$NON-NLS-1$
		  "Verwenden Sie diese Option zur Angabe des vollst\u00E4ndig qualifizierten Dateinamens einer g\u00FCltigen Datenbanksicherungsdatei, aus der die Sicherungsdaten abgerufen und wiederhergestellt werden k\u00F6nnen. Die Version der Sicherungsdatei muss mit der aktuellen Version von Deployment Engine auf Ihrem Computer \u00FCbereinstimmen. Wenn die Option ''Dateiname'' nicht angegeben wird, werden die Daten aus der letzten Sicherungsdatei im Verzeichnis " + //$NON-NLS-1$
		  "{0} abgerufen. " + //$NON-NLS-1$
		  "Beispiel f\u00FCr diesen Befehl:" + //$NON-NLS-1$
		  "restoredb c:\\si\\sibackup.zip" //$NON-NLS-1$
		},
		{ Usage_java_backup_restore,
			"ACUDB0003I \n" + //$NON-NLS-1$
			  "Informationen zum Befehl f\u00FCr die Datenbanksicherung/-wiederherstellung:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -b [Dateiname] | -r [Dateiname]\n" + //$NON-NLS-1$
			  "-b [Dateiname]\t" + //$NON-NLS-1$
			  "Mit dieser Option wird die Datenbank gesichert und die Datenbankinformation in einer Sicherungsdatei gespeichert, die mit Hilfe eines vollst\u00E4ndig qualifizierten Dateinamens angegeben wird. Ein g\u00FCltiger Dateipfad ist erforderlich, da Deployment Engine keine neuen Verzeichnisse erstellt. Es muss eine neue Datei angegeben werden und nicht eine, die es bereits gibt. Zur Vermeidung versehentlichen Datenverlustes \u00FCberschreibt Deployment Engine keine bereits vorhandenen Sicherungsdateien. Wenn mit der Option -b kein Dateiname angegeben wird, werden die Datenbankdaten in einer Standarddatei gesichert. Der Name dieser Datei besteht aus der aktuellen Zeitmarke. Die Datei befindet sich im Verzeichnis " + //$NON-NLS-1$
			  "{0}. " + //$NON-NLS-1$
			  "Beispiel f\u00FCr diesen Befehl:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" + //$NON-NLS-1$
			  "-r [Dateiname]\t" + //$NON-NLS-1$
			  "Mit dieser Option werden Informationen aus einer g\u00FCltigen Datenbanksicherungsdatei abgerufen, die mit Hilfe eines vollst\u00E4ndig qualifizierten Dateinamens angegeben wird, und die Datenbank anschlie\u00DFend wiederhergestellt. Die Version der Sicherungsdatei muss mit der aktuellen Version von Deployment Engine \u00FCbereinstimmen. Wenn mit der Option -r kein Dateiname angegeben wird, werden die Datenbankdaten aus der letzten Sicherungsdatei abgerufen, die sich im Verzeichnis " + //$NON-NLS-1$
			  "{0} befindet. " + //$NON-NLS-1$
			  "Beispiel f\u00FCr diesen Befehl:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -r c:\\si\\sibackup.zip" //$NON-NLS-1$
			},
			{ Dir_created,
				  "ACUDB0004I Es wurde ein Befehl zur Datenbanksicherung ausgegeben. Doch das Verzeichnis " + //$NON-NLS-1$
				  "{0}" + //$NON-NLS-1$
				  ", das Standardverzeichnis, in dem die Datenbankdaten gesichert werden, ist nicht vorhanden. Deployment Engine erstellt das Verzeichnis." //$NON-NLS-1$
			},
			{ dbreques_success,
				  "ACUDB0005I Der Befehl " + //$NON-NLS-1$
				  "{0} " + //$NON-NLS-1$
				  "wurde erfolgreich ausgef\u00FChrt." //$NON-NLS-1$
				},
			{ dbRequest_failed,
				"ACUDB0006E Der Befehl " + //$NON-NLS-1$
				  "{0} " + //$NON-NLS-1$
				  "ist mit R\u00FCckkehrcode " + //$NON-NLS-1$
				  "{1} fehlgeschlagen.", //$NON-NLS-1$
				},	
		    { backupDBNotExist,
				    "ACUDB0007E Deployment Engine konnte keine Datenbanksicherungsdatei im Sicherungsverzeichnis " + //$NON-NLS-1$
			        "{0}" + //$NON-NLS-1$
				    " finden. Die Datenbank wurde nicht wiederhergestellt." //$NON-NLS-1$
			},
			{ startDBWarning,
				  "ACUDB0008W Der Befehl zur Datenbankwiederherstellung wurde erfolgreich ausgef\u00FChrt, doch Deployment Engine konnte den Datenbankservice nicht neu starten." //$NON-NLS-1$
			},
			{ stopDBWarning,
				  "ACUDB0009E Deployment Engine konnte den Datenbankservice nicht abschalten. Die Datenbank wurde nicht wiederhergestellt." //$NON-NLS-1$
		    },
		    { backupFileExists,
				   "ACUDB0010E Die angegebene Datenbanksicherungsdatei " + //$NON-NLS-1$
				   "{0}" + //$NON-NLS-1$
				   " ist bereits vorhanden. Um zu verhindern, dass in der Datei befindliche Sicherungsdaten \u00FCberschrieben werden, hat Deployment Engine den Befehl zur Datenbanksicherung nicht verarbeitet." //$NON-NLS-1$
			},
			{ invalidBackupFile,
				   "ACUDB0011E Deployment Engine kann die angegebene Datenbanksicherungsdatei " + //$NON-NLS-1$
				   "{0}" + //$NON-NLS-1$
				   " nicht erstellen. Die Datenbank wurde nicht gesichert." //$NON-NLS-1$
				},
			{ restoreFileNotExists,
				"ACUDB0012E Deployment Engine kann die angegebene Datenbanksicherungsdatei " + //$NON-NLS-1$
				"{0}" + //$NON-NLS-1$
				" nicht finden oder schreiben. Die Datenbank wurde nicht wiederhergestellt. "//$NON-NLS-1$
			},
			{ restoreFileInvalid,
				   "ACUDB0013E Die angegebene Datenbanksicherungsdatei " + //$NON-NLS-1$
				   "{0}" + //$NON-NLS-1$
				   " enth\u00E4lt keinen Datenbankinhalt. Die Datenbank wurde nicht wiederhergestellt." //$NON-NLS-1$
				}
	};

}
