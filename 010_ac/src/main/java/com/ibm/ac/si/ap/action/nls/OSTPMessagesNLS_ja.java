/*
 * Supplies Japanese text for nine action-result messages as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle can select for a Japanese locale through the _ja suffix on the class
 * name. The public String constants serve both as lookup keys and as the first column of the
 * contents table, so the table and any caller using the constants spell each key the same way.
 * getContents hands that static table to the ListResourceBundle machinery, which reads it when a
 * key is first requested. Each value is a pattern that opens with a message ID and carries the
 * markers {0} and {1} for arguments supplied at format time.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
 * A lookup for a key absent from this table falls through to the parent bundle in the
 * ResourceBundle chain, so a key added elsewhere but not here still resolves, just not in
 * Japanese.
 */
public class OSTPMessagesNLS_ja extends ListResourceBundle{

	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT Northwind Systems 2003, 2004. All Rights Reserved. End Copyright";
	/**
	 * Holds this class's own fully qualified name as a literal; nothing derives it, so it must be
	 * changed by hand if the class or package is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_ja";
	/**
	 * Each key constant's value equals its field name, and the same strings appear in the sibling
	 * locale bundles; a lookup succeeds only when the caller's key matches one of them exactly.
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
	    * Returns the shared static table rather than building a new one, so every call yields the
	    * same array object.
	    */
	   public Object[][] getContents() {
		      return contents;
		   }
		   /**
		    * Rows are {key, pattern} pairs in three groups of three (success, Ignore and Abort),
		    * each group covering install, undo and uninstall. ListResourceBundle rejects a null
		    * key or value with NullPointerException, and a repeated key leaves only one value in
		    * effect. In each pattern {1} appears before {0}; MessageFormat binds arguments by
		    * index, not by position, so format(pattern, 7, "X") puts "X" where {1} stands and 7
		    * where {0} stands. The comment after each key repeats the ID that opens the pattern,
		    * and the trailing comma after the last row adds no row.
		    */
		   private static final Object[][] contents = { 
				{ InstallActionCompletedSUCCESSFUL, /* ACUOS0045I */ 
					"ACUOS0045I \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002" 
				}, 
				{ UndoActionCompletedSUCCESSFUL, /* ACUOS0057I */ 
					"ACUOS0057I \u53D6\u308A\u6D88\u3057\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002" 
				},
				{ UninstallActionCompletedSUCCESSFUL, /* ACUOS0058I */ 
					"ACUOS0058I \u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002" 
				},
				
				{ InstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0046I */ 
					"ACUOS0046I \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u3053\u306E\u30A8\u30E9\u30FC\u306F\u7121\u8996\u3055\u308C\u3001\u6B21\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u304C\u51E6\u7406\u3055\u308C\u307E\u3059\u3002" 
				}, 
				{ UndoActionCompletedUNSUCCESSFULIgnore, /* ACUOS0059I */ 
					"ACUOS0059I \u53D6\u308A\u6D88\u3057\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u3053\u306E\u30A8\u30E9\u30FC\u306F\u7121\u8996\u3055\u308C\u3001\u6B21\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u304C\u51E6\u7406\u3055\u308C\u307E\u3059\u3002" 
				}, 
				{ UninstallActionCompletedUNSUCCESSFULIgnore, /* ACUOS0060I */ 
					"ACUOS0060I \u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u3053\u306E\u30A8\u30E9\u30FC\u306F\u7121\u8996\u3055\u308C\u3001\u6B21\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u304C\u51E6\u7406\u3055\u308C\u307E\u3059\u3002" 
				}, 
				
				{ InstallActionCompletedUNSUCCESSFULAbort, /* ACUOS0061W */ 
					"ACUOS0061W \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u5F8C\u7D9A\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u51E6\u7406\u3055\u308C\u307E\u305B\u3093\u3002" 
				}, 
				{ UndoActionCompletedUNSUCCESSFULAbort, /* ACUOS0062W */ 
					"ACUOS0062W \u53D6\u308A\u6D88\u3057\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u5F8C\u7D9A\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u51E6\u7406\u3055\u308C\u307E\u305B\u3093\u3002" 
				}, 
				{ UninstallActionCompletedUNSUCCESSFULAbort  , /* ACUOS0063W */ 
					"ACUOS0063W \u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30A2\u30AF\u30B7\u30E7\u30F3 {1}\u3001\u30B7\u30FC\u30B1\u30F3\u30B9\u756A\u53F7 {0} \u306F\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u5F8C\u7D9A\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u51E6\u7406\u3055\u308C\u307E\u305B\u3093\u3002" 
				}, 				
		   };
	
}
