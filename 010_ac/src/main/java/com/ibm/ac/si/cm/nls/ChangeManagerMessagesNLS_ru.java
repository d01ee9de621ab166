/*
 * Supplies the Russian texts for the same eight change-management message keys as a
 * ListResourceBundle that ResourceBundle selects by the ru suffix in the class name. getContents
 * returns the key-to-text table, and each text keeps the same message ID prefix as the other
 * locales, so one message can be matched across languages.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * Change Manager Messages NLS class for Russian
 *
 */
public class ChangeManagerMessagesNLS_ru extends ListResourceBundle {



	/**
	 * Only the rights-reserved sentence is translated; the rest of the notice stays in English.
	 */
	public final static String COPYRIGHT =
		"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004." + //$NON-NLS-1$
		" Все права защищены." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp. " + //$NON-NLS-1$
		"End Copyright"; //$NON-NLS-1$


	/**
	 * A literal copy of this class's qualified name, which does not follow the class if it is
	 * renamed.
	 */
	public final static String CLASS_NAME =
		"com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_ru"; //$NON-NLS-1$


	/**
	 * Returns CONTENTS directly; the bundle reads it to build its key table.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}



	/**
	 * Key values equal their names, so the constant and the bare string find the same entry.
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
	 * Placeholders are indexed, not positional: with ChangeId "42" as argument 0 and operation
	 * "install" as argument 1, the RequestCompletedSUCCESSFUL text reads "…install (ID операции
	 * 42)…", so "install" comes first. changeComplete uses only {0}, the package, and
	 * media_required takes no arguments.
	 */
	private final static Object[][] CONTENTS = {
		{RequestInitiatedSUCCESSFUL, "ACUCM1001I Операция по изменению управления {1} (ID операции {0}) передана в службу взаимодействия."},
		{RequestCompletedSUCCESSFUL, "ACUCM1002I Операция по изменению управления {1} (ID операции {0}) успешно выполнена."},
		{RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I Откат операции по изменению управления {1} (ID операции {0}) передан в службу взаимодействия."},
		{RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I Откат операции по изменению управления {1} (ID операции {0}) успешно выполнен."},
		{changeComplete, "ACUCM1005I Операция по изменению управления для пакета {0} выполнена."},
		{RequestCompletedUNSUCCESSFUL, "ACUCM3002E Операция по изменению управления {1} (ID операции {0}) завершилась неудачно."},
		{RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E Откат операции по изменению управления {1} (ID операции {0}) завершился неудачно."},
		{media_required, "ACUCM3101E Для предлагаемого изменения требуется внешний носитель. Однако нет никакой информации о внешнем носителе."},
	};
}
