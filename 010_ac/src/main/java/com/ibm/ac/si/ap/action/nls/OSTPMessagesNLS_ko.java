/*
 * Korean counterpart of the other OSTPMessagesNLS locale bundles: a ListResourceBundle chosen
 * through the _ko suffix that maps the same nine keys to Korean message patterns. Callers pass the
 * key constants to the bundle, which finds the matching row in the static table returned by
 * getContents. Keys missing here fall back to the parent bundle. Every pattern starts with a
 * message ID and uses {0} and {1} as argument markers.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class OSTPMessagesNLS_ko extends ListResourceBundle {

	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT Northwind Systems 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems. End Copyright";
	/**
	 * Must match this class's fully qualified name and be changed by hand on any rename.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_ko";
	/**
	 * These keys are the same strings used in the other locale bundles; renaming one here alone
	 * makes lookups for this locale fall back to the parent bundle's text for that message.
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
	 * Returns the one static table on every call; ListResourceBundle reads it when a lookup first
	 * needs it.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each pattern is split across string literals joined with +, which the compiler folds into a
	 * single constant, so the split points have no effect at runtime. Row order does not affect
	 * lookup, which goes by key. If a pattern is formatted with java.text.MessageFormat and only
	 * one argument is passed, the unmatched {1} is left in the output as literal text, so callers
	 * need to supply both arguments.
	 */
	private static final Object[][] contents = { 
			{ InstallActionCompletedSUCCESSFUL, /* ACUOS0045I */ 
				"ACUOS0045I \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc758 " + 
				"\uc124\uce58\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
			}, 
			{ UndoActionCompletedSUCCESSFUL, /* ACUOS0057I */ 
				"ACUOS0057I \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc758 " + 
				"\uc2e4\ud589\ucde8\uc18c\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
			},
			{ UninstallActionCompletedSUCCESSFUL, /* ACUOS0058I */ 
				"ACUOS0058I \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc758 " + 
				"\uc124\uce58 \uc81c\uac70\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
			},
			
			{ InstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0046I */ 
				"ACUOS0046I \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc774(\uac00) " + 
				"\uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. " +
				"\uc774 \uc624\ub958\ub294 \ubb34\uc2dc\ub418\uba70 \ub2e4\uc74c \uc870\uce58\uac00 \ucc98\ub9ac\ub429\ub2c8\ub2e4."
			}, 
			{ UndoActionCompletedUNSUCCESSFULIgnore, /* ACUOS0059I */ 
				"ACUOS0059I \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc774(\uac00) " + 
				"\uc2e4\ud589\ucde8\uc18c\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. " +
				"\uc774 \uc624\ub958\ub294 \ubb34\uc2dc\ub418\uba70 \ub2e4\uc74c \uc870\uce58\uac00 \ucc98\ub9ac\ub429\ub2c8\ub2e4."
			}, 
			{ UninstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0060I */ 
				"ACUOS0060I \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc774(\uac00) " + 
				"\uc124\uce58 \uc81c\uac70\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. " +
				"\uc774 \uc624\ub958\ub294 \ubb34\uc2dc\ub418\uba70 \ub2e4\uc74c \uc870\uce58\uac00 \ucc98\ub9ac\ub429\ub2c8\ub2e4."
			}, 
			
			{ InstallActionCompletedUNSUCCESSFULAbort, /* ACUOS0061W */ 
				"ACUOS0061W \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc774(\uac00) " + 
				"\uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ud6c4\uc18d \uc870\uce58\uac00 \ucc98\ub9ac\ub418\uc9c0 " +
				"\uc54a\uc2b5\ub2c8\ub2e4."
			}, 
			{ UndoActionCompletedUNSUCCESSFULAbort, /* ACUOS0062W */ 
				"ACUOS0062W \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc774(\uac00) " + 
				"\uc2e4\ud589\ucde8\uc18c\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ud6c4\uc18d \uc870\uce58\uac00 \ucc98\ub9ac\ub418\uc9c0 " +
				"\uc54a\uc2b5\ub2c8\ub2e4."
			}, 
			{ UninstallActionCompletedUNSUCCESSFULAbort  , /* ACUOS0063W */ 
				"ACUOS0063W \uc870\uce58 {1}, \uc21c\uc11c \ubc88\ud638 {0}\uc774(\uac00) " + 
				"\uc124\uce58 \uc81c\uac70\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ud6c4\uc18d \uc870\uce58\uac00 \ucc98\ub9ac\ub418\uc9c0 " +
				"\uc54a\uc2b5\ub2c8\ub2e4."
			}, 				
	   };
}
