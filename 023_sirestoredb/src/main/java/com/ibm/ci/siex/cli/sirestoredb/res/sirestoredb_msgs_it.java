/*
 * Provides the Italian texts for the restore-database command as a ListResourceBundle. The key
 * constants keep the same values as in the other locale classes, and getContents returns one
 * static table of pairs. The base class loads that table into a map on first use. Lookups for keys
 * it does not contain fall back to the parent bundle. Texts carrying {0} expect one argument
 * supplied by the caller.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The _it ending of the class name is what lets ResourceBundle.getBundle choose this class for an
 * Italian locale. It must stay aligned with the shared base name and keep its implicit public
 * no-argument constructor.
 */
public class sirestoredb_msgs_it  extends ListResourceBundle 
{
	
	/**
	 * This Italian legal notice is kept only as a public constant. It is absent from CONTENTS, so
	 * no resource lookup yields it.
	 */
	public static final String COPYRIGHT = "" +
			"Materiali concessi su licenza - Proprietà dell'IBM " +
			"(C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. " +
			"Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
			"L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP " +
			"Schedule Contract con la IBM Corp.";
			
	/**
	 * This value must match the real fully qualified class name character for character. It is not
	 * in the lookup table, so renaming the class silently leaves it stale unless it is edited too.
	 */
	public static final String CLASS_NAME = 
			"com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_it";
			
	// $NON-NLS-1$
	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
			
	// $NON-NLS-1$
	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
	
	// $NON-NLS-1$
	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
	
	// $NON-NLS-1$
	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";

	
	// $NON-NLS-1$
	public static final String START_END_LINE = "START_END_LINE";
	
	// ACUEX1555I
	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG"; 

	// ACUEX1556E
	public static final String ExceptionStack = "ExceptionStack"; 


	// Success from restoring the database.
	// $NON-NLS-1$
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	
	// Waiting for the database to be restored from the indicated saved file.
	// $NON-NLS-1$
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	
	// ACUEX1559E
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG"; 

	// ACUEX1560E
	public static final String SIRESTOREDB_FILEDOESNOTEXIST =  "SIRESTOREDB_FILEDOESNOTEXIST"; 
	
	// ACUEX1562E
	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE"; 
	
	// ACUEX1563E
	public static final String permissionDenied = "permissionDenied"; 
	
	// ACUEX1564E
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE"; 
	
	// ACUEX1565E
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE"; 
	
	/**
	 * @inheritDoc()
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// The same array instance is returned on every call. ListResourceBundle builds its
		// internal map from it just once, so later changes to the array do not show up in lookups.
		return CONTENTS;
	}

	
	/**
	 * Each entry is a key and its Italian text. A null in either position makes ListResourceBundle
	 * throw NullPointerException, and when a key repeats, the last entry wins. The command name
	 * de_restoredb, the flags, the SI_PATH name and the code that opens each error text are kept
	 * verbatim. The {0} placeholder in the log, wait, directory and file-existence texts must
	 * survive translation for the caller's argument.
	 */
	private static final Object[][] CONTENTS = 
	{
		// LOCALIZE THE VALUE 
		
		{SIRESTOREDB_NAME,
		"\n" + "de_restoredb:"
		}, 
				
		{SIRESTOREDB_INFO,
		 "Questo comando ripristina il database di installazione di Deployment Engine " +
		 "da una copia esistente.\n" +
		 "Attenzione: L'avvio di questo comando elimina il database corrente " +
		 "di installazione di Deployment Engine prima di ripristinare il " +
		 "database da una copia salvata."
		},
		
		{SIRESTOREDB_USAGE,
		"Sintassi del comando:\n" + "de_restoredb\n" +
		"de_restoredb\t-bfile <backupfile>\n" +
		"de_restoredb\t-help | -h | -?\n" + 
		"de_restoredb\t-usage"
		},
		
		{SIRESTOREDB_HELP,
		"\n" + 
		"Opzioni comando:\n" +
		"-bfile <backupfile>\n" + 
		"Indica il nome del file di backup che è necessario utilizzare per ripristinare il\n" +
		"database d'installazione. Specificare un nome completamente qualificato per indicare l'ubicazione\n" +
		"del file di backup, a meno che non si stia immettendo il comando dalla directory in cui\n" +
		"è attualmente ubicato il file di backup. L'ubicazione predefinita è\n" +
		"<DE_installation_dir>/backupdbs e il nome file predefinito è un valore data/ora\n" +
		"nel formato <YYYYMMDDhhmm>. Nota: per determinare l'ubicazione di\n" +
		"<DE_installation_dir>, la directory in cui è stato installato Deployment Engine, è possibile\n" +
		"eseguire una query al sistema operativo per il valore della variabile di ambiente SI_PATH.\n" +
		"Per i backup del database di installazione pianificati, il nome predefinito del file di backup\n" +
		"--quando sono specificate le opzioni -bfile e -time--sarà il nome file specificato\n" +
		"allegato al valore data/ora.\n" +
		"-help | -h | -?\n" + 
		"Visualizza la guida per questo comando.\n" + 
		"-usage\n" + 
		"Visualizza le informazioni sull'utilizzo per questo comando."
		},
		
		// $NON-NLS-1$
		{START_END_LINE,
		"--------------------------------------------------------------------------------"
		},
		
        {SIRESTOREDB_SEELOG,
        "ACUEX1555I Consultare il file di log {0} per i dettagli."
        },
        
        {ExceptionStack,
        "ACUEX1556E Deployment Engine non è stato in grado di elaborare il comando de_restoredb."
        },
        
        {SIRESTOREDB_SUCCESS,
        "Richiesta completata con esito positivo."
        },
        
        {SIRESTOREDB_WAITMSG,
        "Ripristino del database da {0} in corso; attendere ..."
        },
        
        {SIRESTOREDB_SPECIFYNONDIRECTORYMSG,
        "ACUEX1559E Il nome specificato per il file di backup, {0}, è un nome directory."
        },
        
        {SIRESTOREDB_FILEDOESNOTEXIST,
        "ACUEX1560E Il file di backup {0} non esiste."
        },
        
        {SIRESTOREDB_MISSINGRESOURCE,
        "ACUEX1562E Si è verificato un errore di elaborazione all'interno di " + 
        "Deployment Engine che è impossibile risolvere autonomamente."
        },
        
        {permissionDenied, 
        "ACUEX1563E Non si dispone dell'autorizzazione richiesta per eseguire " + 
        "questa operazione. Richiedere all'amministratore del sistema se è " + 
        "possibile ottenere la necessaria autorizzazione."
        },
        
        {SIRESTOREDB_CANNOTSTARTDATABASE, 
        "ACUEX1564E Si è verificato un errore durante l'avvio del database."
        },
        
        {SIRESTOREDB_CANNOTSTOPDATABASE,
        "ACUEX1565E Si è verificato un errore durante l'arresto del servizio database."
        }
		
	};
}
