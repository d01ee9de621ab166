/*
 * Supplies the Traditional Chinese (Taiwan) text for the maintenance-uninstall command's help,
 * usage, progress and error messages as a ListResourceBundle. Each public String constant is a
 * lookup key whose value equals its own name, and the private CONTENTS table pairs those keys with
 * the translated text. getContents hands that table to the ResourceBundle machinery, which
 * resolves keys to strings. Callers fill in the numbered {n} placeholders themselves.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Message catalog for the maintenance uninstallation CLI (de_uninstmaint).
 */
public class siuninstmaint_msgs_zh_TW extends ListResourceBundle{

			public static final String COPYRIGHT =
				"Licensed Materials - Property of IBM " +
				"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
				"US Government Users Restricted Rights - Use, duplication," +
				" or disclosure restricted by GSA ADP Schedule Contract " +
				"with IBM Corp.";
			/**
			 * Holds the fully qualified name of this class. The _zh_TW suffix is what makes
			 * ResourceBundle choose it for the Traditional Chinese (Taiwan) locale under the
			 * shared base name without that suffix.
			 */
			public static final String CLASS_NAME =
			"com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_zh_TW";
			// help messages
			public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
			/**
			 * Keys are matched by their string value, so a constant can be renamed safely.
			 * Changing its value breaks lookup unless the matching row in CONTENTS changes too.
			 */
			public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
			public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
			public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";

			public static final String START_END_LINE     = "START_END_LINE";

			// exception messages
			public static final String Exception = "Exception";
			public static final String ExceptionStack = "ExceptionStack";
			public static final String SEELOG = "SEELOG";
			/**
			 * SEELOG and SIReturnedMessage each expect one argument in {0}: the log file path or
			 * the returned message text.
			 */
			public static final String SIReturnedMessage = "SIReturnedMessage";
			/**
			 * The value is just {0} followed by a space, so it passes a caller's text through
			 * unchanged apart from that trailing space.
			 */
			public static final String EmptyMessage = "EmptyMessage";

			public static final String RequestCompletedSuccessfully =     "RequestCompletedSuccessfully";
			public static final String RequestCompletedUnSuccessfully =   "RequestCompletedUnSuccessfully";
			public static final String pleaseWait = "pleaseWait";
			/**
			 * Takes three arguments. For example, 2, 5 and a package name give text reading
			 * "uninstalling maintenance package 2 of 5" followed by the name, with {1} placed
			 * before {0} as Chinese word order requires.
			 */
			public static final String UnInstallingMDVs = "UnInstallingMDVs";
			public static final String UnInstallingMDV = "UnInstallingMDV";

	/**
	 * Returns the same static array on every call. ListResourceBundle reads it once to build its
	 * key map, so an entry with a null key or value would fail at that point.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}

	/**
	 * Each row is a key and text pair. A key missing here makes getString throw
	 * MissingResourceException unless a parent bundle supplies it. The START_END_LINE row is a
	 * line of 80 dashes used as a separator.
	 */
	private static final Object[][] CONTENTS = {

		// help and usage messages
		{SIUNINSTMAINT_NAME,"\nde_uninstmaint:"},

		{SIUNINSTMAINT_INFO,"這個指令用來從應用程式中移除先前部署的維護項目。\n"},

		{SIUNINSTMAINT_USAGE,
				"指令語法：\n"+
				"de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"+
				"\t\t\t[-auto] [-force]\n"+
				"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n"+
				"\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n"+
				"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n"+
				"\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n"+
				"de_uninstmaint\t-help | -h | -?\n"+
				"de_uninstmaint\t-usage\n"},

		{SIUNINSTMAINT_HELP,
				"指令選項：\n"+

				"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"+
				"指定要移除的軟體套件的檔案名稱。-mfile 選項值可以是\n"+
				"一或多個修正程式軟體套件的檔案名稱（各個檔案名稱用空格\n"+
				"分開），也可以是單一漸進式更新項目軟體套件的檔案名稱。\n"+
				"除非您是在本端環境中，針對修正程式或漸進式更新項目\n"+
				"軟體套件來執行指令，否則，請指定完整檔案名稱值。當原始修正\n"+
				"程式套件或漸進式更新項目軟體套件仍在電腦中，請使用這個選項。\n"+

				"-updateversion <version>\n"+
				"指定要移除的已安裝之漸進式更新項目的版本。電腦中不需要\n"+
				"有原始修正程式漸進式更新項目軟體套件。\n"+

				"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"+
				"指定一或多個要移除的已安裝之修正程式的名稱。請用空格來分開\n"+
				"多個修正程式名稱。電腦中不需要有原始修正程式軟體套件。\n"+

				"-uuid <UUID>\n"+
				"指定應用程式的唯一 ID。雖然每個應用程式的 <UUID> 值都是唯一的，\n"+
				"但對於每個應用程式實例而言，它並不是唯一的。因此，您\n"+
				"也可能需要指定應用程式實例的區別元件，以便唯一識別它。\n"+

				"\n"+

				"-disc <discriminant>\n"+
				"識別應用程式的特定安裝實例。在 Deployment Engine 中，\n"+
				"<discriminant> 值通常（但不必然）\n"+
				"是安裝應用程式的目錄路徑。但區別元件也可能\n"+
				"有安裝目錄以外的 ID。-uuid 和 -disc 選項一起指定，\n"+
				"可唯一識別已安裝的應用程式實例。\n"+

				"-auto\n"+
				"通知 Deployment Engine，在 Deployment Engine 不發出作業提示的情況下，移除指令\n"+
				"所指定的修正程式或漸進式更新項目，以及任何相依於它們的\n"+
				"其他維護項目。如果未指定這個選項，且指令並未指出所有要移除的\n"+
				"交互相依的維護項目，指令會傳回一則錯誤訊息，列出\n"+
				"其他需要移除的維護項目。\n"+

				"-force\n"+
				"指定即使發生錯誤，指出檢查失敗，也要移除修正程式\n"+
				"或漸進式更新項目。即使檢查失敗會有風險，仍強制處理\n"+
				"維護項目。例如，當繼續強制移除維護項目時，目前\n"+
				"所部署的軟體可能會返回它的相依軟體無法使用的舊版\n"+
				"（前一版）。在這些變更之後，任何相依於這時返回舊版\n"+
				"之軟體的軟體，都可能無法正常運作。因此，請小心使用\n"+
				"-force 選項。您最好先咨詢應用程式支援人員，再使用\n"+
				"-force 選項。\n"+

				"-help | -h | -?\n"+
				"顯示這個指令的說明。\n"+

				"-usage\n"+
				"顯示這個指令的用法資訊。"
				},

				// line separator
		{START_END_LINE,
					"--------------------------------------------------------------------------------"},

		// exception messages
		{Exception,
					"ACUEX1705E Deployment Engine 內發生您無法自行解決的處理錯誤。"},

		{ExceptionStack,
					"ACUEX1706E Deployment Engine 無法處理 de_uninstmaint 指令。"},

		{SEELOG,
					"ACUEX1707I 請參閱日誌檔 {0}，以取得詳細資料。"},

		{SIReturnedMessage,
					"ACUEX1708E Deployment Engine 傳回下列訊息：\n {0} "},

		{EmptyMessage,
					"{0} "},

		{RequestCompletedSuccessfully,
					"要求順利完成。"},

		{RequestCompletedUnSuccessfully,
					"要求無法完成。"},

		{pleaseWait,
					"請稍候..."},

		{UnInstallingMDVs,
					"正在解除安裝維護套件 {1} 之 {0}： {2} "},

		{UnInstallingMDV,
					"正在解除安裝維護套件： {0} "},

	   };
}
