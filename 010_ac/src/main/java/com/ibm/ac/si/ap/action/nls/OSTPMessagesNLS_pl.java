package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class OSTPMessagesNLS_pl extends ListResourceBundle{

	/**
	 * Unlike the other constants, this one is partly localized; nothing in the class reads it.
	 */
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT Northwind Systems 2003, 2004. Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems. End Copyright";
	/**
	 * Fully qualified name of this class, kept as a literal that must track any rename.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_pl";
	/**
	 * Key values equal the field names and match the sibling locale bundles exactly, which lookup
	 * by key depends on.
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
	 * Returns the same static array on each call for ListResourceBundle to load on first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * The text gives {0} as the sequence number and {1} as the action, so
	 * MessageFormat.format(pattern, 12, "A1") on the first row yields "ACUOS0045I Instalacja
	 * czynności A1, numer sekwencji 12, została zakończona pomyślnie." Ignore rows state that the
	 * error is ignored and the next action is processed, while Abort rows state that later actions
	 * are not processed. The verb endings agree with the noun in each row ("zakończone" after
	 * Wycofanie), so an edit to a noun needs a matching edit to its verb. The blank line before
	 * the closing brace adds no row.
	 */
	private static final Object[][] contents = { 
			{ InstallActionCompletedSUCCESSFUL, /* ACUOS0045I */ 
				"ACUOS0045I Instalacja czynno\u015Bci {1}, " +
				"numer sekwencji {0}, zosta\u0142a zako\u0144czona pomy\u015Blnie."
			}, 
			{ UndoActionCompletedSUCCESSFUL, /* ACUOS0057I */ 
				"ACUOS0057I Wycofanie czynno\u015Bci {1}, " +
				"numer sekwencji {0}, zosta\u0142o zako\u0144czone pomy\u015Blnie."
			},
			{ UninstallActionCompletedSUCCESSFUL, /* ACUOS0058I */ 
				"ACUOS0058I Deinstalacja czynno\u015Bci {1}, " +
				"numer sekwencji {0}, zosta\u0142a zako\u0144czona pomy\u015Blnie."
			},
			
			{ InstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0046I */ 
				"ACUOS0046I Instalacja czynno\u015Bci {1}, " +
				"numer sekwencji {0}, nie powiod\u0142a si\u0119. B\u0142\u0105d ten " +
				"zostanie zignorowany i zostanie przetworzona nast\u0119pna czynno\u015B\u0107."
			}, 
			{ UndoActionCompletedUNSUCCESSFULIgnore, /* ACUOS0059I */ 
				"ACUOS0059I Wycofanie czynno\u015Bci {1}, " +
				"numer sekwencji {0}, nie powiod\u0142o si\u0119. B\u0142\u0105d ten " +
				"zostanie zignorowany i zostanie przetworzona nast\u0119pna czynno\u015B\u0107."
			}, 
			{ UninstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0060I */ 
				"ACUOS0060I Deinstalacja czynno\u015Bci {1}, " +
				"numer sekwencji {0}, nie powiod\u0142a si\u0119. B\u0142\u0105d ten " +
				"zostanie zignorowany i zostanie przetworzona nast\u0119pna czynno\u015B\u0107."
			}, 
			
			{ InstallActionCompletedUNSUCCESSFULAbort, /* ACUOS0061W */ 
				"ACUOS0061W Instalacja czynno\u015Bci {1}, " +
				"numer sekwencji {0}, nie powiod\u0142a si\u0119. Kolejne czynno\u015Bci " +
				"nie zostan\u0105 przetworzone."
			}, 
			{ UndoActionCompletedUNSUCCESSFULAbort, /* ACUOS0062W */ 
				"ACUOS0062W Wycofanie czynno\u015Bci {1}, " +
				"numer sekwencji {0}, nie powiod\u0142o si\u0119. Kolejne czynno\u015Bci " +
				"nie zostan\u0105 przetworzone."
			}, 
			{ UninstallActionCompletedUNSUCCESSFULAbort  , /* ACUOS0063W */ 
				"ACUOS0063W Deinstalacja czynno\u015Bci {1}, " +
				"numer sekwencji {0}, nie powiod\u0142a si\u0119. Kolejne czynno\u015Bci " +
				"nie zostan\u0105 przetworzone."
			}, 				
	 					
	   };
}
