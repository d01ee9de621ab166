package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class OSTPMessagesNLS_zh_CN extends ListResourceBundle
{
	static public final String COPYRIGHT = 
			"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
			" End Copyright";
	/**
	 * Literal copy of the class's qualified name; it is not checked against the real name.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_zh_CN";

	/**
	 * Keys are matched by string value, not field name, so each value must stay identical to the
	 * matching key in the other locale bundles.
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
        // The same static array serves every instance and is read lazily on the first lookup.
        return CONTENTS;
    }
    /**
     * The content field is used to store all the message ID - text pairs.
     * Successive message should be added and be separated via comma (,).
     */
    private final static Object[][] CONTENTS = {
    	 
		 { InstallActionCompletedSUCCESSFUL,
				"ACUOS0045I 安装操作 {1}（序号为 {0}）成功完成。" }
		,{ UndoActionCompletedSUCCESSFUL,
				"ACUOS0057I 撤销操作 {1}（序号为 {0}）成功完成。" }
		,{ UninstallActionCompletedSUCCESSFUL,
				"ACUOS0058I 卸载操作 {1}（序号为 {0}）成功完成。" }
				
		,{ InstallActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0046I 安装操作 {1}（序号为 {0}）失败。将忽略此错误并处理下一操作。" }
		,{ UndoActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0059I 撤销操作 {1}（序号为 {0}）失败。将忽略此错误并处理下一操作。" }
		,{ UninstallActionCompletedUNSUCCESSFULIgnore,
				"ACUOS0060I 卸载操作 {1}（序号为 {0}）失败。将忽略此错误并处理下一操作。" }
		
		,{ InstallActionCompletedUNSUCCESSFULAbort,
				"ACUOS0061W 安装操作 {1}（序号为 {0}）失败。将不处理后续操作。" }
		,{ UndoActionCompletedUNSUCCESSFULAbort,
				"ACUOS0062W 撤销操作 {1}（序号为 {0}）失败。将不处理后续操作。" }
		,{ UninstallActionCompletedUNSUCCESSFULAbort,
				"ACUOS0063W 卸载操作 {1}（序号为 {0}）失败。将不处理后续操作。" }
    };
}
