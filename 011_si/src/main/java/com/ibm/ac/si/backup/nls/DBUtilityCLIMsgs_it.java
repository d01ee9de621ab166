/*
 * Supplies the Italian text of the same database backup and restore command-line messages as a
 * ListResourceBundle. The key constants, their values and the thirteen ACUDB identifiers match the
 * Hungarian bundle row for row, so one key string resolves in either locale. ResourceBundle picks
 * this class by locale and calls getContents once to fill its lookup table. The message values
 * hold {0} and {1} placeholders for the caller to fill in after the lookup.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * The _it suffix makes this the Italian-language candidate for the
 * com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs base name. ResourceBundle creates the class through
 * its implicit public no-argument constructor, so that constructor must remain.
 */
public class DBUtilityCLIMsgs_it extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Materiali concessi su licenza - Propriet\u00e0 della IBM " + //$NON-NLS-1$
										 "ACOMSIT00 " + //$NON-NLS-1$
										 "(C) Copyright IBM Corp. 2003, 2004. Tutti i diritti riservati " + //$NON-NLS-1$
										 "Diritti limitati per gli utenti del governo statunitense - " + //$NON-NLS-1$
										 "L'utilizzo, la duplicazione o la distribuzione \u00e8 limitata " + //$NON-NLS-1$
										 "dal contratto GSA ADP Schedule con la IBM Corp."; //$NON-NLS-1$

	/**
	 * Names this exact class, including the _it suffix, and must match the package and class
	 * declarations if either changes.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_it"; 	//$NON-NLS-1$

	/**
	 * These constants are inlined into any class that reads them, and their values equal the
	 * Hungarian class's values. Changing one here without changing the other would make that key
	 * resolve in only one of the two locales.
	 */
	public static final String backupdb = "backupdb"; 												//$NON-NLS-1$

	public static final String restoredb = "restoredb"; 											//$NON-NLS-1$

	/**
	 * The {0} placeholder appears in both the -b text and the -r text, so the caller's first
	 * argument shows up twice in the output.
	 */
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore"; 			//$NON-NLS-1$
	
	public static final String Dir_created = "Dir_created"; 										//$NON-NLS-1$
	
	public static final String dbreques_success = "dbreques_success"; 								//$NON-NLS-1$
	
	/**
	 * Its message uses {0} for the command name and {1} for the return code. This order matches
	 * the Hungarian entry, so callers pass the same argument array for both locales.
	 */
	public static final String dbRequest_failed = "dbRequest_failed"; 								//$NON-NLS-1$
	
	public static final String backupDBNotExist = "backupDBNotExist"; 								//$NON-NLS-1$
	
	public static final String startDBWarning = "startDBWarning"; 									//$NON-NLS-1$
	
	public static final String stopDBWarning = "stopDBWarning"; 									//$NON-NLS-1$
	
	public static final String backupFileExists = "backupFileExists"; 								//$NON-NLS-1$
	
	public static final String invalidBackupFile = "invalidBackupFile"; 							//$NON-NLS-1$
	
	public static final String restoreFileNotExists = "restoreFileNotExists";						//$NON-NLS-1$
	
	public static final String restoreFileInvalid = "restoreFileInvalid";							//$NON-NLS-1$
	
	/**
	 * Gives ListResourceBundle the shared static array itself rather than a copy. Every row needs
	 * a non-null String key and a non-null value, or loading the bundle throws
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	private static final Object[][] CONTENTS = { 
							{ backupdb,
							  "ACUDB0001I \n" + //$NON-NLS-1$
 							  "Informazioni per il comando di backup database:" + //$NON-NLS-1$
							  "backupdb [nome_file]\n" + //$NON-NLS-1$
							  "[nome_file]\tUtilizzare questa opzione per specificare " + //$NON-NLS-1$
							  "il nome file completamente qualificato del file in cui " + //$NON-NLS-1$
							  "devono essere memorizzate le informazioni sul backup database. " + //$NON-NLS-1$
							  "E'' necessario che qualsiasi directory specificata " + //$NON-NLS-1$
							  "nel percorso file sia gi\u00E0 esistente; Deployment Engine " + //$NON-NLS-1$
							  "non creer\u00e0 nuove directory. Specificare un file nuovo " + //$NON-NLS-1$
							  "piuttosto che un file gi\u00E0 esistente. " + //$NON-NLS-1$
							  "Per evitare un''involontaria perdita di dati, Deployment Engine " + //$NON-NLS-1$
							  "non sovrascriver\u00E0 un file di backup esistente. " + //$NON-NLS-1$
							  "Se l''opzione nome_file non viene specificata, le informazioni " + //$NON-NLS-1$
							  "sul backup database vengono memorizzate in un file predefinito " + //$NON-NLS-1$
							  "denominato con il valore di data/ora corrente e ubicato " + //$NON-NLS-1$
							  "nella directory {0}. " + //$NON-NLS-1$
							  "Comando di esempio:backupdb c:\\si\\sibackup.zip" //$NON-NLS-1$
							}, 
							{ restoredb, 
							  "ACUDB0002I \n" + //$NON-NLS-1$
							  "Informazioni per il comando di ripristino database:" + //$NON-NLS-1$
							  "restoredb [nome_file]\n" + //$NON-NLS-1$
							  "[nome_file]\tUtilizzare questa opzione per specificare il nome " + //$NON-NLS-1$
							  "file completamente qualificato di un file di backup database " + //$NON-NLS-1$
							  "valido da cui \u00E8 possibile recuperare e ripristinare " + //$NON-NLS-1$
							  "le informazioni sul backup database. " + //$NON-NLS-1$
							  "E'' necessario che la versione del file di backup database " + //$NON-NLS-1$
							  "corrisponda alla versione corrente di Deployment Engine in " + //$NON-NLS-1$
							  "esecuzione sul computer. Se l''opzione nome_file non viene " + //$NON-NLS-1$
							  "specificata, le informazioni vengono recuperate dal file " + //$NON-NLS-1$
							  "di backup pi\u00f9 recente ubicato nella directory {0}. " + //$NON-NLS-1$
							  "Comando di esempio:restoredb c:\\si\\sibackup.zip" //$NON-NLS-1$
							}, 
							{ Usage_java_backup_restore, 
							  "ACUDB0003I \n" + //$NON-NLS-1$
							  "Informazioni per il comando di backup/ripristino database:" + //$NON-NLS-1$
							  "java -jar bkrs.jar -b [nome_file] | -r [nome_file]\n" + //$NON-NLS-1$
							  "-b [nome_file]\tQuesta opzione esegue il backup del database " + //$NON-NLS-1$
							  "e memorizza le informazioni relative al database in un " + //$NON-NLS-1$
							  "file di backup specificato utilizzando un nome file " + //$NON-NLS-1$
							  "completamente qualificato. E'' richiesto un percorso file " + //$NON-NLS-1$
							  "valido, poich\u00e9 Deployment Engine non crea nuove directory. " + //$NON-NLS-1$
							  "E'' necessario che il file specificato sia un file nuovo " + //$NON-NLS-1$
							  "e non un file gi\u00E0 esistente. Per evitare un''involontaria " + //$NON-NLS-1$
							  "perdita di dati, Deployment Engine non sovrascriver\u00E0 un " + //$NON-NLS-1$
							  "file di backup esistente. Se un nome file non viene " + //$NON-NLS-1$
							  "specificato con l''opzione -b, le informazioni relative " + //$NON-NLS-1$
							  "al backup database vengono memorizzate in un file " + //$NON-NLS-1$
							  "predefinito denominato con il valore di data/ora corrente " + //$NON-NLS-1$
							  "ed ubicato nella directory {0}. " + //$NON-NLS-1$
							  "Comando di esempio:java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" + //$NON-NLS-1$
							  "-r [nome_file]\tQuesta opzione recupera le informazioni da " + //$NON-NLS-1$
							  "un file di backup database specificato utilizzando " + //$NON-NLS-1$
							  "un nome file completamente qualificato, quindi ripristina " + //$NON-NLS-1$
							  "il database. E'' necessario che la versione del file di " + //$NON-NLS-1$
							  "backup database corrisponda alla versione corrente di " + //$NON-NLS-1$
							  "Deployment Engine. Se un nome file non viene specificato " + //$NON-NLS-1$
							  "con l''opzione -r, le informazioni relative al backup " + //$NON-NLS-1$
							  "database vengono recuperate dal file di backup pi\u00f9 " + //$NON-NLS-1$	
							  "recente ubicato nella directory {0}. " + //$NON-NLS-1$ 
							  "Comando di esempio:java -jar bkrs.jar -r c:\\si\\sibackup.zip" //$NON-NLS-1$
							}, 
							{ Dir_created, 
							  "ACUDB0004I E'' stato immesso un comando di backup database, " + //$NON-NLS-1$
							  "ma la directory {0}, la directory predefinita in cui " + //$NON-NLS-1$
							  "vengono memorizzate le informazioni relative al backup " + //$NON-NLS-1$
							  "database, non esiste. Deployment Engine creer\u00E0 la directory." //$NON-NLS-1$
							},	 
							{ dbreques_success, 
							  "ACUDB0005I Il comando {0} \u00e8 stato eseguito con successo." //$NON-NLS-1$
							}, 
							{ dbRequest_failed, 
							  "ACUDB0006E Il comando {0} non ha avuto esito positivo con " + //$NON-NLS-1$
							  "codice di ritorno {1}." //$NON-NLS-1$
							}, 
							{ backupDBNotExist,
							  "ACUDB0007E Impossibile per Deployment Engine trovare " + //$NON-NLS-1$
							  "file di backup database nella directory di backup " + //$NON-NLS-1$
							  "database {0}. Il database non \u00E8 stato ripristinato." //$NON-NLS-1$
							}, 
							{ startDBWarning, 
							  "ACUDB0008W Il comando di ripristino database \u00e8 stato " + //$NON-NLS-1$
							  "completato con successo, ma Deployment Engine non \u00E8 " + //$NON-NLS-1$
							  "stato in grado di riavviare il servizio database." //$NON-NLS-1$
							}, 
							{ stopDBWarning, 
							  "ACUDB0009E Deployment Engine non \u00E8 stato in grado di " + //$NON-NLS-1$
							  "chiudere il servizio database. Il database non \u00E8 " + //$NON-NLS-1$
							  "stato ripristinato." //$NON-NLS-1$
							}, 
							{ backupFileExists,
							  "ACUDB0010E Il file di backup database specificato {0} " + //$NON-NLS-1$
							  "\u00E8 gi\u00E0 esistente. Per evitare che i dati di " + //$NON-NLS-1$
							  "backup presenti correntemente nel file vengano " + //$NON-NLS-1$
							  "sovrascritti, Deployment Engine non ha elaborato " + //$NON-NLS-1$
							  "il comando di backup database." //$NON-NLS-1$
							}, 
							{ invalidBackupFile, 
							  "ACUDB0011E Deployment Engine non \u00E8 in grado di " + //$NON-NLS-1$
							  "creare il file di backup database specificato " + //$NON-NLS-1$
							  "{0}. Non \u00E8 stato eseguito il backup del " + //$NON-NLS-1$
							  "database." //$NON-NLS-1$
							},
							{ restoreFileNotExists,
							  "ACUDB0012E Deployment Engine non \u00E8 in grado di " + //$NON-NLS-1$
							  "trovare o di leggere il file di backup database " + //$NON-NLS-1$
							  "specificato {0}. Il database non \u00E8 stato ripristinato. " }, //$NON-NLS-1$
							{ restoreFileInvalid,
							  "ACUDB0013E Il file di backup database specificato {0} " + //$NON-NLS-1$
							  "non contiene il contenuto del database. Il database non " + //$NON-NLS-1$
							  "\u00E8 stato ripristinato." } };  //$NON-NLS-1$
}
