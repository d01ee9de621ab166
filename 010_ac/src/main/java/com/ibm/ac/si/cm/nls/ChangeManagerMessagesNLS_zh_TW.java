/*
 * Supplies the Traditional Chinese texts for the change-management message keys as a
 * ListResourceBundle chosen by the zh_TW suffix. getContents returns the key-to-text table, and
 * callers fill the {0} ChangeId and {1} operation placeholders.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * Change Manager Messages NLS class for Traditional Chinese
 *
 */
public class ChangeManagerMessagesNLS_zh_TW extends ListResourceBundle {



	/**
	 * The notice stays fully in English here, as in the Simplified Chinese class.
	 */
	public final static String COPYRIGHT =
		"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004." + //$NON-NLS-1$
		" All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp. " + //$NON-NLS-1$
		"End Copyright"; //$NON-NLS-1$


	/**
	 * This literal must be updated by hand if the class is renamed.
	 */
	public final static String CLASS_NAME =
		"com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_zh_TW"; //$NON-NLS-1$


	/**
	 * Returns the CONTENTS array itself, from which the bundle builds its table.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}



	/**
	 * Key values match their names and match the other locale classes.
	 */
	public final static String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
	public final static String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
	public final static String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
	public final static String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
	public final static String changeComplete = "changeComplete";
	public final static String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
	public final static String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
	public final static String media_required = "media_required";


	/**
	 * In "變更 ID{0}" no space separates the label from {0}, so the substituted ChangeId directly
	 * follows it; for example, a ChangeId of 7 gives "變更 ID7".
	 */
	private final static Object[][] CONTENTS = {
		{RequestInitiatedSUCCESSFUL, "ACUCM1001I 變更 ID{0} 的「變更管理」作業 {1} 已起始至觸控點 。"},
		{RequestCompletedSUCCESSFUL, "ACUCM1002I 變更 ID{0} 的「變更管理」作業 {1} 順利完成。"},
		{RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I 回復變更 ID{0} 的「變更管理」作業 {1} 已起始至觸控點。"},
		{RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I 回復變更 ID{0} 的「變更管理」作業 {1} 順利完成。"},
		{changeComplete, "ACUCM1005I 套件 {0} 的「變更管理」作業已完成。"},
		{RequestCompletedUNSUCCESSFUL, "ACUCM3002E 變更 ID{0} 的「變更管理」作業 {1} 失敗。"},
		{RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E 回復變更 ID{0} 的「變更管理」作業 {1} 失敗。"},
		{media_required, "ACUCM3101E 提出的變更需要媒體。但未曾提供媒體資訊。"},
	};
}
