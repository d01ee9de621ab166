package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
  *
  * Italian translatable messages from OSTP package.
  */
public class OSTPMessagesNLS_it extends ListResourceBundle {

 /**
  * The copyright for this class
  */
	public final static String COPYRIGHT = "Inizio del copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. Tutti i diritti riservati. Diritti limitati per gli utenti del governo statunitense - L'utilizzo, la duplicazione o la distribuzione è limitata dal contratto GSA ADP Schedule con la IBM Corp. Fine del copyright";

 /**
  *  The class identification to do message translation lookups
  */
	public final static String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_it";

 /**
  * Install of action success message
  */
    public static final String InstallActionCompletedSUCCESSFUL = "InstallActionCompletedSUCCESSFUL";
 /**
  * Undo of action success message
  */
    public static final String UndoActionCompletedSUCCESSFUL = "UndoActionCompletedSUCCESSFUL";
 /**
  * Uninstall of action success message
  */
    public static final String UninstallActionCompletedSUCCESSFUL = "UninstallActionCompletedSUCCESSFUL";
 /**
  * Install of action unsuccess and ignore message
  */
    public static final String InstallActionCompletedUNSUCCESSFULIgnore = "InstallActionCompletedUNSUCCESSFULIgnore";
 /**
  * Undo of action unsuccess and ignore message
  */
    public static final String UndoActionCompletedUNSUCCESSFULIgnore = "UndoActionCompletedUNSUCCESSFULIgnore";
 /**
  * Uninstall of action unsuccess and ignore message
  */
    public static final String UninstallActionCompletedUNSUCCESSFULIgnore = "UninstallActionCompletedUNSUCCESSFULIgnore";
 /**
  * Install of action unsuccess and abort message
  */
    public static final String InstallActionCompletedUNSUCCESSFULAbort = "InstallActionCompletedUNSUCCESSFULAbort";
 /**
  * Undo of action unsuccess and abort message
  */
    public static final String UndoActionCompletedUNSUCCESSFULAbort = "UndoActionCompletedUNSUCCESSFULAbort";
 /**
  * Uninstall of action unsuccess and abort message
  */
    public static final String UninstallActionCompletedUNSUCCESSFULAbort = "UninstallActionCompletedUNSUCCESSFULAbort";
    
	/**
	  * Return the contents of the NLS resources 
      * @see   ListResourceBundle#getContents()
	  */    
  	public Object[][] getContents()
  	{
    	return CONTENTS;
  	}

 /**
  * The array of messages
  */
	private static final Object[][] CONTENTS =
	  {
    	// Install action success to {1} action with {0} sequence number
      { InstallActionCompletedSUCCESSFUL,           "ACUOS0045I L'installazione dell'azione {1}, numero di sequenza {0} è stata completata correttamente." },
    	// Undo action success to {1} action with {0} sequence number
      { UndoActionCompletedSUCCESSFUL,              "ACUOS0057I L'annullamento dell'azione {1}, numero di sequenza {0} è stato completato correttamente." },
    	// Uninstall action success to {1} action with {0} sequence number
      { UninstallActionCompletedSUCCESSFUL,         "ACUOS0058I La disinstallazione dell''azione {1}, numero di sequenza {0} è stata completata correttamente." },
    	// Install action failed to {1} action with {0} sequence number
      { InstallActionCompletedUNSUCCESSFULIgnore,   "ACUOS0046I L'installazione dell'azione {1}, numero di sequenza {0} non è riuscita. Questo errore verrà ignorato e la prossima azione verrà elaborata." },
    	// Undo action failed to {1} action with {0} sequence number
      { UndoActionCompletedUNSUCCESSFULIgnore,      "ACUOS0059I L'annullamento dell'azione {1}, numero di sequenza {0} non è riuscito. Questo errore verrà ignorato e la prossima azione verrà elaborata." },
    	// Uninstall action failed to {1} action with {0} sequence number
      { UninstallActionCompletedUNSUCCESSFULIgnore, "ACUOS0060I La disinstallazione dell''azione {1}, numero di sequenza {0} non è riuscita. Questo errore verrà ignorato e la prossima azione verrà elaborata." },
    	// Install action failed to {1} action with {0} sequence number
      { InstallActionCompletedUNSUCCESSFULAbort,    "ACUOS0061W L'installazione dell'azione {1}, numero di sequenza {0} non è riuscita. Le azioni successive non verranno elaborate." },
    	// Undo action failed to {1} action with {0} sequence number
      { UndoActionCompletedUNSUCCESSFULAbort,       "ACUOS0062W L'annullamento dell'azione {1}, numero di sequenza {0} non è riuscito. Le azioni successive non verranno elaborate." },
    	// Uninstall action failed to {1} action with {0} sequence number
      { UninstallActionCompletedUNSUCCESSFULAbort,  "ACUOS0063W La disinstallazione dell''azione {1}, numero di sequenza {0} non è riuscita. Le azioni successive non verranno elaborate." }
   };
   
}
