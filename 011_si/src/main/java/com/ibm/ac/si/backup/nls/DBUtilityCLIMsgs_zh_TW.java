/*
 * Supplies the Traditional Chinese (zh_TW) texts for the command-line database backup and restore
 * tool as a Java resource bundle. Public string constants name the lookup keys, and each key's
 * value is the same as its field name. The private CONTENTS table pairs every key with a message
 * that starts with an ID from ACUDB0001 to ACUDB0013, in table order. ResourceBundle reaches that
 * table only through getContents.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the locale is zh_TW. Any key missing here is
 * looked up in a parent bundle for a broader locale, if one exists.
 */
public class DBUtilityCLIMsgs_zh_TW extends ListResourceBundle
{
	/**
	 * This constant is not a bundle key, so getContents never returns it and lookups cannot reach
	 * it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp ACOMSIT00 (C) Copyright Example Corp. 2003, 2004. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * This must match the package plus the class name exactly, so update it whenever the class is
	 * moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_zh_TW";

	// Commands
	public static final String backupdb = "backupdb";
	/**
	 * These keys are static final compile-time constants, so callers get the string values
	 * inlined. If a value changes, callers that are not recompiled still look up the old key.
	 */
	public static final String restoredb = "restoredb";

	// Messages
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	/**
	 * Every key value below equals its field name, and lookup is case-sensitive. Callers must pass
	 * exactly these strings, and every other locale bundle must use the same set for fallback to
	 * line up.
	 */
	public static final String Dir_created = "Dir_created";
	public static final String dbreques_success = "dbreques_success";
	/**
	 * This is the only message with two placeholders. Callers must supply both, or {1} stays in
	 * the output as literal text.
	 */
	public static final String dbRequest_failed = "dbRequest_failed";
	public static final String backupDBNotExist = "backupDBNotExist";
	/**
	 * Neither this message nor stopDBWarning has a placeholder, so callers need not format them.
	 * Any arguments passed for them are ignored.
	 */
	public static final String startDBWarning = "startDBWarning";
	public static final String stopDBWarning = "stopDBWarning";
	/**
	 * This message and all those after it carry a single {0}, which the caller fills with a file
	 * or directory path.
	 */
	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile = "invalidBackupFile";
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";

	/**
	 * ListResourceBundle calls this to build its key-to-value lookup. A null key or value in the
	 * returned pairs makes that build throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// This returns the shared static array itself rather than a copy, so each call sees the
		// same rows.
		return CONTENTS;
	}

	/**
	 * Each row is a two-element {key, text} pair, and lookup goes by key, so row order does not
	 * matter. If two rows had the same key, only one of their texts could be reached. Adjacent
	 * literals joined with + are folded into one constant string at compile time. The embedded \n
	 * and \t split the help text into lines, with a tab after each option name. The doubled
	 * backslashes in the sample commands print as one each, so "c:\\si\\sibackup.zip" shows as
	 * c:\si\sibackup.zip. The braces {0} and {1} are returned unfilled, and the caller substitutes
	 * them. For example, formatting dbreques_success with the argument "backupdb" gives
	 * "ACUDB0005I backupdb" followed by the fixed Chinese text.
	 */
	private static final Object[][] CONTENTS = {
			// COMMANDS
			{ backupdb,
					"ACUDB0001I "
							+ "\n"
							+ "\u8cc7\u6599\u5eab\u5099\u4efd\u6307\u4ee4\u7684\u8cc7\u8a0a\uff1a"
							+ "backupdb [file_name]\n"
							+ "[file_name]\t\u8acb\u5229\u7528\u9019\u500b\u9078\u9805\u4f86\u6307\u5b9a\u5132\u5b58\u8cc7\u6599\u5eab\u5099\u4efd\u8cc7\u8a0a\u4e4b\u6a94\u6848"
							+ "\u7684\u5b8c\u6574\u6a94\u6848\u540d\u7a31\u3002\u6a94\u6848\u8def\u5f91\u6240\u6307\u5b9a\u7684\u4efb\u4f55"
							+ "\u76ee\u9304\u90fd\u5fc5\u9808\u5df2\u5b58\u5728\uff1bDeployment Engine \u4e0d\u6703\u5efa\u7acb\u65b0\u7684"
							+ "\u76ee\u9304\u3002\u8acb\u6307\u5b9a\u65b0\u7684\u6a94\u6848\uff0c\u800c\u4e0d\u662f\u73fe\u6709\u7684\u6a94\u6848\u3002"
							+ "\u70ba\u4e86\u9632\u6b62\u610f\u5916\u907a\u5931\u8cc7\u6599\uff0cDeployment Engine \u4e0d\u6703"
							+ "\u6539\u5beb\u73fe\u6709\u7684\u5099\u4efd\u6a94\u3002"
							+ "\u5982\u679c\u672a\u6307\u5b9a file_name \u9078\u9805\uff0c\u5c31\u6703\u5c07\u8cc7\u6599\u5eab\u5099\u4efd\u8cc7\u8a0a\u5132\u5b58\u5728"
							+ "\u4ee5\u73fe\u884c\u6642\u9593\u6233\u8a18\u4f86\u547d\u540d\uff0c\u4e14\u5728 {0} \u76ee\u9304\u5167\u7684\u9810\u8a2d\u6a94\u6848"
							+ "\u4e2d\u3002"
							+ "\u7bc4\u4f8b\u6307\u4ee4\uff1abackupdb c:\\si\\sibackup.zip" },
			{
					restoredb,
					"ACUDB0002I "
							+ "\n"
							+ "\u8cc7\u6599\u5eab\u9084\u539f\u6307\u4ee4\u7684\u8cc7\u8a0a\uff1a"
							+ "restoredb [file_name]\n"
							+ "[file_name]\t\u8acb\u5229\u7528\u9019\u500b\u9078\u9805\u4f86\u6307\u5b9a\u53ef\u4ee5\u5f9e\u4e2d\u64f7\u53d6\u548c\u9084\u539f\u8cc7\u6599\u5eab"
							+ "\u5099\u4efd\u8cc7\u8a0a\u4e4b\u6709\u6548\u8cc7\u6599\u5eab\u5099\u4efd\u6a94\u7684\u5b8c\u6574\u6a94\u6848\u540d\u7a31"
							+ "\u3002\u8cc7\u6599\u5eab\u5099\u4efd\u6a94\u7684\u7248\u672c\u5fc5\u9808\u7b26"
							+ "\u5408\u96fb\u8166\u6240\u57f7\u884c\u4e4b Deployment Engine \u7684\u73fe\u884c\u7248\u672c\u3002\u5982"
							+ "\u679c\u672a\u6307\u5b9a file_name \u9078\u9805\uff0c\u5c31\u6703\u5f9e {0} \u76ee\u9304\u5167\u6700\u65b0\u7684"
							+ "\u5099\u4efd\u6a94\u4e2d\u64f7\u53d6\u8cc7\u6599\u5eab\u5099\u4efd\u8cc7\u8a0a\u3002"
							+ "\u7bc4\u4f8b\u6307\u4ee4\uff1arestoredb c:\\si\\sibackup.zip" },

			// Usage message for backup and restore
			{
					Usage_java_backup_restore,
					"ACUDB0003I "
							+ "\n"
							+ "\u8cc7\u6599\u5eab\u5099\u4efd/\u9084\u539f\u6307\u4ee4\u7684\u8cc7\u8a0a\uff1a"
							+ "java -jar bkrs.jar -b [file_name] | -r [file_name]\n"
							+ "-b [file_name]"
							+ "\t\u9019\u500b\u9078\u9805\u6703\u5099\u4efd\u8cc7\u6599\u5eab\uff0c\u5c07\u8cc7\u6599\u5eab\u8cc7\u8a0a\u5132\u5b58\u5728"
							+ "\u5229\u7528\u5b8c\u6574\u6a94\u6848\u540d\u7a31\u4f86\u6307\u5b9a\u7684\u5099\u4efd\u6a94\u4e2d\u3002"
							+ "\u9700\u8981\u6709\u6548\u7684\u6a94\u6848\u8def\u5f91\uff0c\u56e0\u70ba Deployment "
							+ "Engine \u4e0d\u6703\u5efa\u7acb\u65b0\u7684\u76ee\u9304\u3002\u6307\u5b9a\u7684\u6a94\u6848\u61c9\u8a72\u662f"
							+ "\u65b0\u6a94\u6848\uff0c\u800c\u4e0d\u662f\u5df2\u5b58\u5728\u7684\u6a94\u6848\u3002"
							+ "\u70ba\u4e86\u9632\u6b62\u610f\u5916\u907a\u5931\u8cc7\u6599\uff0cDeployment Engine \u4e0d"
							+ "\u6703\u6539\u5beb\u73fe\u6709\u7684\u5099\u4efd\u6a94\u3002"
							+ "\u5982\u679c\u672a\u8a2d\u5b9a -b \u9078\u9805\u4f86\u6307\u5b9a\u6a94\u6848\u540d\u7a31\uff0c\u5c31\u6703\u5c07\u8cc7\u6599\u5eab\u5099\u4efd\u8cc7\u8a0a\u5132\u5b58\u5728"
							+ "\u4ee5\u73fe\u884c\u6642\u9593\u6233\u8a18\u4f86\u547d\u540d\uff0c\u4e14\u5728 {0} \u76ee\u9304\u5167\u7684\u9810\u8a2d\u6a94\u6848"
							+ "\u4e2d\u3002"
							+ "\u7bc4\u4f8b\u6307\u4ee4\uff1ajava -jar bkrs.jar -b c:\\si\\sibackup.zip"
							+ "\n"
							+ "-r [file_name]"
							+ "\t\u9019\u500b\u9078\u9805\u6703\u5f9e\u5229\u7528\u5b8c\u6574\u6a94\u6848\u540d\u7a31\u4f86\u6307\u5b9a\u7684"
							+ "\u6709\u6548\u8cc7\u6599\u5eab\u5099\u4efd\u6a94\u4e2d\u64f7\u53d6\u8cc7\u8a0a\uff0c\u518d\u9084\u539f\u8cc7\u6599\u5eab\u3002"
							+ "\u8cc7\u6599\u5eab\u5099\u4efd\u6a94\u7684\u7248\u672c\u5fc5\u9808\u7b26"
							+ "\u5408 Deployment Engine \u7684\u73fe\u884c\u7248\u672c\u3002\u5982\u679c\u672a"
							+ "\u8a2d\u5b9a -r \u9078\u9805\u4f86\u6307\u5b9a\u6a94\u6848\u540d\u7a31\uff0c\u5c31\u6703\u5f9e {0} \u76ee\u9304"
							+ "\u5167\u6700\u65b0\u7684\u5099\u4efd\u6a94\u4e2d\u64f7\u53d6\u8cc7\u6599\u5eab\u5099\u4efd\u8cc7\u8a0a\u3002"
							+ "\u7bc4\u4f8b\u6307\u4ee4\uff1ajava -jar bkrs.jar -r c:\\si\\sibackup.zip" },

			// new backup directory created
			{
					Dir_created,
					"ACUDB0004I \u5df2\u767c\u51fa\u8cc7\u6599\u5eab\u5099\u4efd\u6307\u4ee4\uff0c\u4f46 {0} \u76ee\u9304\uff0c"
							+ "\u4e5f\u5c31\u662f\u7528\u4f86\u5132\u5b58\u8cc7\u6599\u5eab\u5099\u4efd\u8cc7\u8a0a\u7684\u9810\u8a2d\u76ee\u9304\uff0c"
							+ "\u4e26\u4e0d\u5b58\u5728\u3002"
							+ "Deployment Engine \u6703\u5efa\u7acb\u9019\u500b\u76ee\u9304\u3002" },

			// Database request was successfully completed: {0} is the command
			{ dbreques_success,
					"ACUDB0005I {0}" + " \u6307\u4ee4\u5df2\u9806\u5229\u5b8c\u6210\u3002" },
			// Database request was not successfully completed: {0} is the
			// command, {1} is the returnCode
			{
					dbRequest_failed,
					"ACUDB0006E {0}"
							+ " \u6307\u4ee4\u5931\u6557\uff0c\u56de\u8986\u78bc\u70ba"
							+ " {1}" + "\u3002" },
			// No backup file found in the backup directory, not able to restore
			{
					backupDBNotExist,
					"ACUDB0007E Deployment Engine"
							+ " \u5728\u5099\u4efd\u76ee\u9304"
							+ " {0}"
							+ " \u4e2d\uff0c\u627e\u4e0d\u5230\u4efb\u4f55\u8cc7\u6599\u5eab\u5099\u4efd\u6a94\u3002\u672a\u9084\u539f\u8cc7\u6599\u5eab\u3002" },
			// In restore process, not able to restart db. But else everything is
			// fine.
			{ startDBWarning,
					"ACUDB0008W \u8cc7\u6599\u5eab\u9084\u539f\u6307\u4ee4\u9806\u5229"
							+ "\u5b8c\u6210\uff0c\u4f46 Deployment Engine \u7121\u6cd5\u91cd\u65b0\u555f\u52d5\u8cc7\u6599\u5eab\u670d\u52d9\u3002" },
			// In backup or restore process, not able to close db
			{ stopDBWarning,
					"ACUDB0009E Deployment Engine"
							+ " \u7121\u6cd5\u95dc\u9589\u8cc7\u6599\u5eab\u670d\u52d9\u3002\u672a\u9084\u539f\u8cc7\u6599\u5eab\u3002" },
			// Specified backupfile already exists
			{
					backupFileExists,
					"ACUDB0010E \u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u6a94"
							+ " {0}"
							+ " \u5df2\u7d93\u5b58\u5728\u3002\u70ba\u4e86\u9632\u6b62\u8986\u5beb\u76ee\u524d"
							+ "\u5728\u6a94\u6848\u4e2d\u7684\u4efb\u4f55\u5099\u4efd\u8cc7\u6599\uff0c"
							+ "Deployment Engine \u4e26\u672a\u8655\u7406\u8cc7\u6599\u5eab\u5099\u4efd\u6307\u4ee4\u3002" },
			// Backup file not able to created.
			{
					invalidBackupFile,
					"ACUDB0011E Deployment Engine"
							+ " \u7121\u6cd5\u5efa\u7acb\u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u6a94"
							+ " {0}" + "\u3002\u8cc7\u6599\u5eab\u5c1a\u672a\u5099\u4efd\u3002" },
			// Restore file not exists or not able to read
			{
					restoreFileNotExists,
					"ACUDB0012E Deployment Engine"
							+ " \u627e\u4e0d\u5230\u6216\u7121\u6cd5\u8b80\u53d6\u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u5099\u4efd"
							+ "\u6a94"
							+ " {0}"
							+ "\u3002 \u672a\u9084\u539f\u8cc7\u6599\u5eab\u3002 " },
			// Restore file is invalid (contains no database content)
			{
					restoreFileInvalid,
					"ACUDB0013E \u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u5099\u4efd\u6a94"
							+ " {0}"
							+ " \u672a\u5305\u542b\u8cc7\u6599\u5eab\u5167\u5bb9\u3002\u672a\u9084\u539f\u8cc7\u6599\u5eab\u3002" }, };

}
