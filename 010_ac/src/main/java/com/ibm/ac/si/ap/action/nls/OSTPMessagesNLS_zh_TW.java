/*
 * Gives the Traditional Chinese texts for the nine install, undo and uninstall outcome messages,
 * packaged as a ListResourceBundle whose getContents returns the static table. The message numbers
 * and the {0} sequence-number and {1} action placeholders match those used in the other locale
 * bundles, so only the surrounding wording differs.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class OSTPMessagesNLS_zh_TW extends ListResourceBundle
{
	static public final String COPYRIGHT = 
			"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
			" End Copyright";
	/**
	 * Hard-coded qualified class name that has to follow any rename or package move.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_zh_TW";
	
	/**
	 * The lookup uses this string value; changing it here alone would leave this locale without
	 * the key and send lookups to a parent bundle.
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
        // Hands back the shared array without copying; the bundle loads it into its lookup table
        // once.
        return CONTENTS;
    }
    /**
     * The content field is used to store all the message ID - text pairs.
     * Successive message should be added and be separated via comma (,).
     */
    private final static Object[][] CONTENTS = {
		
		 { InstallActionCompletedSUCCESSFUL,
				"ACUOS0045I 安裝動作 {1}、序號 {0} 順利完成。" }
		,{ UndoActionCompletedSUCCESSFUL,
				"ACUOS0057I 復原動作 {1}、序號 {0} 順利完成。" }
		,{ UninstallActionCompletedSUCCESSFUL,
				"ACUOS0058I 解除安裝動作 {1}、序號 {0} 順利完成。" }
				
		,{ InstallActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0046I 安裝動作 {1}、序號 {0} 失敗。將忽略這個錯誤並處理下一個動作。" }
		,{ UndoActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0059I 復原動作 {1}、序號 {0} 失敗。將忽略這個錯誤並處理下一個動作。" }
		,{ UninstallActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0060I 解除安裝動作 {1}、序號 {0} 失敗。將忽略這個錯誤並處理下一個動作。" }
		
		,{ InstallActionCompletedUNSUCCESSFULAbort,
				"ACUOS0061W 安裝動作 {1}、序號 {0} 失敗。將不再處理後續的動作。" }
		,{ UndoActionCompletedUNSUCCESSFULAbort,
				"ACUOS0062W 復原動作 {1}、序號 {0} 失敗。將不再處理後續的動作。" }
		,{ UninstallActionCompletedUNSUCCESSFULAbort,
				"ACUOS0063W 解除安裝動作 {1}、序號 {0} 失敗。將不再處理後續的動作。" }
    };
}
