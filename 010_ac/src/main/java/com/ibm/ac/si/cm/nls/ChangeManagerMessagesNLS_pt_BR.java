/*
 * Supplies the Brazilian Portuguese change-management messages as a ListResourceBundle. The pt_BR
 * suffix in the class name is what lets ResourceBundle.getBundle choose this class for that
 * locale. getContents hands over the key-to-text table, and lookups then return text whose {0} and
 * {1} placeholders the caller fills in. Any key missing here falls back to the parent bundle in
 * the usual lookup chain.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * Change Manager Messages NLS class for Brazilian Portuguese
 *
 */
public class ChangeManagerMessagesNLS_pt_BR extends ListResourceBundle {



	public final static String COPYRIGHT =
		"Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004." + //$NON-NLS-1$
		" Todos os Direitos Reservados." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp. " + //$NON-NLS-1$
		"End Copyright"; //$NON-NLS-1$


	/**
	 * Holds this class's fully qualified name as a plain literal, so it has to be edited by hand
	 * if the class is moved or renamed.
	 */
	public final static String CLASS_NAME =
		"com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_pt_BR"; //$NON-NLS-1$


	/**
	 * ListResourceBundle calls this to build its lookup table; it returns the CONTENTS array
	 * itself, not a copy.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}



	/**
	 * Each key's value equals its own name, and the Russian and Chinese classes declare the same
	 * eight keys, so a caller's key works whichever locale is loaded.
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
	 * In this table {0} is the ChangeId and {1} the operation; the Portuguese sentences name {1}
	 * first, yet callers still pass the ChangeId as argument 0.
	 */
	private final static Object[][] CONTENTS = {
		{RequestInitiatedSUCCESSFUL, "ACUCM1001I A operação de Gerenciamento de Alterações, {1}, do ChangeId, {0}, foi iniciada para o Touchpoint."},
		{RequestCompletedSUCCESSFUL, "ACUCM1002I A operação de Gerenciamento de Alterações, {1}, do ChangeId, {0}, foi concluída com êxito."},
		{RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I O rollback da operação de Gerenciamento de Alterações, {1}, do ChangeId, {0}, foi iniciado para o Touchpoint."},
		{RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I O rollback da operação de Gerenciamento de Alterações, {1}, do ChangeId, {0}, foi concluído com êxito."},
		{changeComplete, "ACUCM1005I A operação de Gerenciamento de Alterações para o pacote, {0}, está concluída."},
		{RequestCompletedUNSUCCESSFUL, "ACUCM3002E A operação de Gerenciamento de Alterações, {1}, do ChangeId, {0}, falhou."},
		{RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E O rollback da operação de Gerenciamento de Alterações, {1}, do ChangeId, {0}, falhou."},
		{media_required, "ACUCM3101E A alteração proposta requer mídia. No entanto, as informações de mídia não foram fornecidas."},
	};
}
