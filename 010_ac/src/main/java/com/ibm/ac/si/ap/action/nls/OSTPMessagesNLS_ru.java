/*
 * Supplies the Russian texts for nine action-completion messages as a ListResourceBundle.
 * getContents hands the CONTENTS table to the ResourceBundle machinery, which builds a key lookup
 * from it on first use. Install, undo and uninstall each get three outcomes: success, a failure
 * that lets the next action run, and a failure that stops later actions. Every text takes {0} for
 * the sequence number and {1} for the action.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class OSTPMessagesNLS_ru extends ListResourceBundle
{
	static public final String COPYRIGHT = 
			"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004." +
			" Все права защищены." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
			" End Copyright";
	/**
	 * Holds the fully qualified class name as a literal, so it must be edited by hand if the class
	 * is moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_ru";
	
	/**
	 * Each key's value equals its field name, and lookups match on that value. It must be spelled
	 * the same in every locale bundle; otherwise the lookup moves to a parent bundle and throws
	 * MissingResourceException if none has the key.
	 */
	public static final String InstallActionCompletedSUCCESSFUL = "InstallActionCompletedSUCCESSFUL";
	public static final String UndoActionCompletedSUCCESSFUL = "UndoActionCompletedSUCCESSFUL";
	public static final String UninstallActionCompletedSUCCESSFUL = "UninstallActionCompletedSUCCESSFUL";
	
	public static final String InstallActionCompletedUNSUCCESSFULIgnore = "InstallActionCompletedUNSUCCESSFULIgnore";
	public static final String UndoActionCompletedUNSUCCESSFULIgnore = "UndoActionCompletedUNSUCCESSFULIgnore";
	public static final String UninstallActionCompletedUNSUCCESSFULIgnore = "UninstallActionCompletedUNSUCCESSFULIgnore";

	public static final String InstallActionCompletedUNSUCCESSFULAbort = "InstallActionCompletedUNSUCCESSFULAbort";
	public static final String UndoActionCompletedUNSUCCESSFULAbort = "UndoActionCompletedUNSUCCESSFULAbort";
	public static final String UninstallActionCompletedUNSUCCESSFULAbort = "UninstallActionCompletedUNSUCCESSFULAbort";
	
    /**
     * Provides the content for this resource bundle
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. ListResourceBundle reads it only once per
        // instance to fill its lookup table, so later changes to the array do not reach that
        // instance.
        return CONTENTS;
    }
    /**
     * The content field is used to store all the message ID - text pairs.
     * Successive message should be added and be separated via comma (,).
     */
    private final static Object[][] CONTENTS = {
    	
		 { InstallActionCompletedSUCCESSFUL,		
				"ACUOS0045I Установка действия {1}, номер последовательности {0} успешно завершена." }
		,{ UndoActionCompletedSUCCESSFUL,
				"ACUOS0057I Откат действия {1}, номер последовательности {0} успешно завершен." }
		,{ UninstallActionCompletedSUCCESSFUL,
				"ACUOS0058I Деинсталляция действия {1}, номер последовательности {0} успешно завершена." }
		
		,{ InstallActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0046I Установка действия {1}, номер последовательности {0} завершилась неудачно. Эта ошибка будет проигнорирована и будет обработано следующее действие." }
		,{ UndoActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0059I Откат действия {1}, номер последовательности {0} завершился неудачно. Эта ошибка будет проигнорирована и будет обработано следующее действие." }
		,{ UninstallActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0060I Деинсталляция действия {1}, номер последовательности {0} завершилась неудачно. Эта ошибка будет проигнорирована и будет обработано следующее действие." }
		
		,{ InstallActionCompletedUNSUCCESSFULAbort,
				"ACUOS0061W Установка действия {1}, номер последовательности {0} завершилась неудачно. Последующие действия обработаны не будут." }
		,{ UndoActionCompletedUNSUCCESSFULAbort,
				"ACUOS0062W Откат действия {1}, номер последовательности {0} завершился неудачно. Последующие действия обработаны не будут." }
		,{ UninstallActionCompletedUNSUCCESSFULAbort,
				"ACUOS0063W Деинсталляция действия {1}, номер последовательности {0} завершилась неудачно. Последующие действия обработаны не будут." }
    };
}
