/*
 * Supplies the Simplified Chinese texts for the change-management message keys as a
 * ListResourceBundle picked by the zh_CN suffix. getContents exposes the key-to-text table, which
 * callers format with the ChangeId and the operation name.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * Change Manager Messages NLS class for Simplified Chinese
 *
 */
public class ChangeManagerMessagesNLS_zh_CN extends ListResourceBundle {



	/**
	 * Unlike the Portuguese and Russian classes, this notice is kept entirely in English.
	 */
	public final static String COPYRIGHT =
		"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004." + //$NON-NLS-1$
		" All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp. " + //$NON-NLS-1$
		"End Copyright"; //$NON-NLS-1$


	/**
	 * The literal must match this class's real qualified name by hand.
	 */
	public final static String CLASS_NAME =
		"com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_zh_CN"; //$NON-NLS-1$


	/**
	 * Gives the bundle the CONTENTS array itself for building its lookup table.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}



	/**
	 * The same eight keys, with the same values, as the other locale classes.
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
	 * Here {0} (the ChangeId) comes before {1} (the operation) in each sentence, the reverse of
	 * the Portuguese and Russian order, while callers pass arguments in the same order.
	 */
	private final static Object[][] CONTENTS = {
		{RequestInitiatedSUCCESSFUL, "ACUCM1001I 已对 Touchpoint 启动 ChangeId {0} 的更改管理操作 {1}。"},
		{RequestCompletedSUCCESSFUL, "ACUCM1002I ChangeId {0} 的更改管理操作 {1} 成功完成。"},
		{RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I 已对 Touchpoint 启动 ChangeId {0} 的更改管理操作 {1} 的回滚。"},
		{RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I ChangeId {0} 的更改管理操作 {1} 的回滚成功完成。"},
		{changeComplete, "ACUCM1005I 软件包 {0} 的更改管理操作完成。"},
		{RequestCompletedUNSUCCESSFUL, "ACUCM3002E ChangeId {0} 的更改管理操作 {1} 失败。"},
		{RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E ChangeId {0} 的更改管理操作 {1} 的回滚失败。"},
		{media_required, "ACUCM3101E 建议的更改需要介质。然而，未曾提供介质信息。"},
	};
}
