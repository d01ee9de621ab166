/*
 * Brazilian Portuguese message bundle that ResourceBundle.getBundle finds for a pt_BR locale
 * through the class-name suffix; a plain pt locale does not match _pt_BR, so it does not reach
 * this class. The key constants are both what callers look up and the first column of the static
 * table returned by getContents. Each pattern reports the outcome of an install, undo or uninstall
 * action and takes a sequence number as {0} and an action as {1}.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class OSTPMessagesNLS_pt_BR extends ListResourceBundle{

	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT Northwind Systems 2003, 2004. Todos os Direitos Reservados. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems. End Copyright";
	/**
	 * Must equal this class's fully qualified name and be updated by hand on a rename.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_pt_BR";
	/**
	 * Key strings shared with the other locale bundles; any mismatch makes this locale fall back
	 * to the parent bundle for that message.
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
	 * Hands ListResourceBundle the same static array on every call; it is read when a key is first
	 * looked up.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * MessageFormat.format(pattern, 3, "B") on the undo success row yields "ACUOS0057I O desfazer
	 * da ação B, número de seqüência 3, foi concluído com êxito." Undo rows use the masculine
	 * "concluído" to agree with "O desfazer", while install and uninstall rows use "concluída", so
	 * each row's wording must stay grammatically consistent on its own. Ignore rows say the next
	 * action will be processed; Abort rows say later actions will not be.
	 */
	private static final Object[][] contents = { 
			{ InstallActionCompletedSUCCESSFUL, /* ACUOS0045I */ 
				"ACUOS0045I A instala\u00E7\u00E3o da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, foi conclu\u00EDda " +
				"com \u00EAxito."
			}, 
			{ UndoActionCompletedSUCCESSFUL, /* ACUOS0057I */ 
				"ACUOS0057I O desfazer da a\u00E7\u00E3o {1}, " + 
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, foi conclu\u00EDdo " +
				"com \u00EAxito."
			},
			{ UninstallActionCompletedSUCCESSFUL, /* ACUOS0058I */ 
				"ACUOS0058I A desinstala\u00E7\u00E3o da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, foi conclu\u00EDda " +
				"com \u00EAxito."
			},
			
			{ InstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0046I */ 
				"ACUOS0046I A instala\u00E7\u00E3o da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, falhou. Esse erro ser\u00E1 " +
				"ignorado e a pr\u00F3xima a\u00E7\u00E3o ser\u00E1 processada."
			}, 
			{ UndoActionCompletedUNSUCCESSFULIgnore, /* ACUOS0059I */ 
				"ACUOS0059I O desfazer da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, falhou. Esse erro ser\u00E1 " +
				"ignorado e a pr\u00F3xima a\u00E7\u00E3o ser\u00E1 processada."
			}, 
			{ UninstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0060I */ 
				"ACUOS0060I A desinstala\u00E7\u00E3o da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, falhou. Esse erro ser\u00E1 " +
				"ignorado e a pr\u00F3xima a\u00E7\u00E3o ser\u00E1 processada."
			}, 
			
			{ InstallActionCompletedUNSUCCESSFULAbort, /* ACUOS0061W */ 
				"ACUOS0061W A instala\u00E7\u00E3o da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, falhou. A\u00E7\u00F5es " +
				"subseq\u00FCentes n\u00E3o ser\u00E3o processadas."
			}, 
			{ UndoActionCompletedUNSUCCESSFULAbort, /* ACUOS0062W */ 
				"ACUOS0062W O desfazer da a\u00E7\u00E3o {1}, " + 
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, falhou. A\u00E7\u00F5es " +
				"subseq\u00FCentes n\u00E3o ser\u00E3o processadas."
			}, 
			{ UninstallActionCompletedUNSUCCESSFULAbort  , /* ACUOS0063W */ 
				"ACUOS0063W A desinstala\u00E7\u00E3o da a\u00E7\u00E3o {1}, " +
				"n\u00FAmero de seq\u00FC\u00EAncia {0}, falhou. A\u00E7\u00F5es " +
				"subseq\u00FCentes n\u00E3o ser\u00E3o processadas."
			}, 				
	 					
	   };
}
