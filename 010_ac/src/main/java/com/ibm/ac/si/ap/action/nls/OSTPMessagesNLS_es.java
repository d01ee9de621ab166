package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
  *
  * Spanish translatable messages from OSTP package.
  */
public class OSTPMessagesNLS_es extends ListResourceBundle {

 /**
  * The copyright for this class
  */
	public final static String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";

 /**
  *  The class identification to do message translation lookups
  */
	public final static String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_es";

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
      { InstallActionCompletedSUCCESSFUL,           "ACUOS0045I La instalación de la acción {1}, número de secuencia {0}, ha finalizado satisfactoriamente." },
    	// Undo action success to {1} action with {0} sequence number
      { UndoActionCompletedSUCCESSFUL,              "ACUOS0057I La operación de deshacer la acción {1}, número de secuencia {0}, ha finalizado satisfactoriamente." },
    	// Uninstall action success to {1} action with {0} sequence number
      { UninstallActionCompletedSUCCESSFUL,         "ACUOS0058I La desinstalación de la acción {1}, número de secuencia {0}, ha finalizado satisfactoriamente." },
    	// Install action failed to {1} action with {0} sequence number
      { InstallActionCompletedUNSUCCESSFULIgnore,   "ACUOS0046I La instalación de la acción {1}, número de secuencia {0}, ha fallado. Este error se ignorará y se procesará la acción siguiente." },
    	// Undo action failed to {1} action with {0} sequence number
      { UndoActionCompletedUNSUCCESSFULIgnore,      "ACUOS0059I La operación de deshacer la acción {1}, número de secuencia {0}, ha fallado. Este error se ignorará y se procesará la acción siguiente." },
    	// Uninstall action failed to {1} action with {0} sequence number
      { UninstallActionCompletedUNSUCCESSFULIgnore, "ACUOS0060I La desinstalación de la acción {1}, número de secuencia {0}, ha fallado. Este error se ignorará y se procesará la acción siguiente." },
    	// Install action failed to {1} action with {0} sequence number
      { InstallActionCompletedUNSUCCESSFULAbort,    "ACUOS0061W La instalación de la acción {1}, número de secuencia {0}, ha fallado. No se procesarán las acciones subsiguientes." },
    	// Undo action failed to {1} action with {0} sequence number
      { UndoActionCompletedUNSUCCESSFULAbort,       "ACUOS0062W La operación de deshacer la acción {1}, número de secuencia {0}, ha fallado. No se procesarán las acciones subsiguientes." },
    	// Uninstall action failed to {1} action with {0} sequence number
      { UninstallActionCompletedUNSUCCESSFULAbort,  "ACUOS0063W La desinstalación de la acción {1}, número de secuencia {0}, ha fallado. No se procesarán las acciones subsiguientes." }
   };
   
}
