/*
 * Supplies the zh_TW locale variant of a ListResourceBundle holding the text for a command that
 * lists installed application maintenance items. The public string constants are the lookup keys,
 * and getContents hands ResourceBundle the table that pairs each key with its localized text.
 * Callers should pass these constants to getString so keys always match the first column of the
 * table. The command name, usage, help, separator, error, log-pointer and success texts all come
 * from this one table.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Message catalog for the de_lsmaint command. </br></br>
 */
public class silsmaint_msgs_zh_TW extends ListResourceBundle {

	/**
	 * Notice text only; it is not a row in contents, so the bundle never returns it for any key.
	 */
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
		"US Government Users Restricted Rights - " +
		"Use, duplication, or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class; the NON-NLS marker keeps this literal out of
	 * translation.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_zh_TW"; //$NON-NLS-1$

	/**
	 * Each key's value equals its own name, and every key appears once in contents; a key missing
	 * from the table makes getString throw MissingResourceException.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String SEELOG = "SEELOG";
	public static final String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Returns the shared static array itself rather than a copy, so altering its rows would change
	 * the bundle's contents.
	 */
	public java.lang.Object[][] getContents()
		{
		return contents;
		}

	/**
	 * Each row is a key/text pair; the usage and help entries rely on embedded tabs and newlines
	 * for their console layout, and the SEELOG text keeps a {0} placeholder for the log file name
	 * supplied by the caller.
	 */
	private static final Object[][] contents =
	{
	
		{ SILISTMAINTENANCE_NAME, "\nde_lsmaint:" },
		{ SILISTMAINTENANCE_INFO, "這個指令會顯示已安裝之應用程式維護項目的相關資訊。\n" },
		{ SILISTMAINTENANCE_USAGE, 
			"指令語法：\n" +
			"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n" +
			"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
			"\t\t[-ofile <filename>] [-fmt <format>]\n" +
			"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
			"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n" +
			"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
			"\t\t[-ofile <filename>] [-fmt <format>]\n" +
			"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
			"de_lsmaint\t-help | -h | -?\n" +
			"de_lsmaint\t-usage\n" },
		{ SILISTMAINTENANCE_HELP,
			"指令選項：\n" +
			"-uuid <UUID>\n" +
			"指定應用程式的唯一 ID。雖然每個應用程式的 <UUID> 值都是唯一的，\n" +
			"但對於每個應用程式實例而言，它並不是唯一的。因此，您\n" +
			"也可能需要指定應用程式實例的區別元件，以便唯一識別它。\n" +
			"\n" +
			"-disc <discriminant>\n" +
			"識別應用程式的特定安裝實例。在 Deployment Engine 中，\n" +
			"<discriminant> 值通常（但不必然）\n" +
			"是安裝應用程式的目錄路徑。但區別元件也可能\n" +
			"有安裝目錄以外的 ID。-uuid 和 -disc 選項一起指定，\n" +
			"可唯一識別已安裝的應用程式實例。\n" +
			"-updateversion <version>\n" +
			"指定要查詢的已安裝之漸進式更新項目的版本。電腦中不需要\n" +
			"有原始修正程式漸進式更新項目軟體套件。\n" +
			"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
			"指定一或多個要查詢的修正程式名稱，用空格來分開各個名稱。\n" +
			"-ofile <filename>\n" +
			"指定用來儲存查詢結果之輸出檔的檔案名稱。\n" +
			"如果您並未指定 -ofile 選項，便會顯示查詢結果，\n" +
			"但它們不會儲存在輸出檔中。\n" +
			"-fmt <format>\n" +
			"指定查詢結果的格式。這個選項支援下列格式：\n" +
			"xml、text、html 或 csv。如果未指定任何格式，" +
			"預設值是 text。\n" +
			"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
			"只顯示指定的欄位名稱及其相關值。\n" +
			"請在這個選項中指定一或多個欄位名稱，用空格分開各個欄位。\n" +
			"您可以指定下列中的任何欄位名稱：fixname、updateversion、\n" +
			"maintbuildlevel、maintinstalldate 和 mainttype。如果未指定\n" +
			"-field 選項，便會顯示所有欄位。\n" +
			"-help | -h | -?\n" +
			"顯示這個指令的說明。\n" +
			"-usage\n" +
			"顯示這個指令的用法資訊。" },
		{ START_END_LINE, "--------------------------------------------------------------------------------" },
		{ ListMaintenanceException, 
			"ACUEX1355E Deployment Engine 內發生您無法自行解決的處理錯誤。" },
		{ ListMaintenanceExceptionStack,
			"ACUEX1356E Deployment Engine 無法處理 de_lsmaint 指令。" },
		{ ExtraFields,
			"ACUEX1357E -field 選項的值超出允許的數量。" },
		{ CannotCreateQuery, "ACUEX1358E 無法建立查詢。" },
		{ CannotGetResultFromSI, "ACUEX1360E 無法從資料庫中擷取查詢結果。" },
		{ SEELOG,
			"ACUEX1363I 請參閱日誌檔 {0}，以取得詳細資料。" },
		{ ListMaintenance_Success, "要求順利完成。" }
		};

}
