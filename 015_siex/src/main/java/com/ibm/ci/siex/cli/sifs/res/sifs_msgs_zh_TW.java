/*
 * Supplies the Traditional Chinese (Taiwan) text for the de_fs command-line tool as a
 * ListResourceBundle. The public key constants name each entry, the private contents table pairs
 * each key with its localized string, and getContents hands that table to the bundle machinery,
 * which builds its lookup map from it on first access. Strings that contain {0} or {1} are
 * MessageFormat-style patterns whose arguments the caller supplies.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

public class sifs_msgs_zh_TW extends ListResourceBundle 
{

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when
	 * it first loads its lookup map, and a null key or value in the table makes that load throw
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Matches this class's fully qualified name. The _zh_TW suffix is what lets
	 * ResourceBundle.getBundle pick this class when the requested locale is Chinese (Taiwan).
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_zh_TW";
	public static final String SIFS_NAME = "SIFS_NAME";
	public static final String SIFS_INFO = "SIFS_INFO";
	public static final String SIFS_USAGE = "SIFS_USAGE";
	public static final String SIFS_HELP = "SIFS_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
	public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
	/**
	 * Its text takes two arguments: {0} is the time the user gave and {1} is the current time.
	 */
	public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
	public static final String permissionDenied = "permissionDenied";

	private static final Object[][] contents =
	{
		{ SIFS_NAME, "\nde_fs:" },  

		{ SIFS_INFO, "這個指令會排定在特定時間或依特定間隔來執行檔案掃描，或取消先前排定的檔案掃描。（附註：您只能在多使用者模式所安裝的 Deployment Engine 執行環境中發出這個指令。）" },  

		{ SIFS_USAGE, "指令語法：\nde_fs\t\t-time <date_time> [-freq <frequency>]\nde_fs\t\t-unschd\nde_fs\t-help | -h | -?\nde_fs\t\t-usage\n" },  

		{ SIFS_HELP, "指令選項：\n-time <date_time>\n指定檔案掃描的日期和時間。指定的日期和時間必須晚於\n發出 de_fs 指令的時間。如果使用 once 值以外的頻率\n（請參閱 -freg 選項），-time 選項會指出第一次檔案\n掃描的日期和時間（如果使用 once 值，-time 選項用來\n指出只限單次檔案掃描的日期和時間）。\n<Date_time> 值應該以 <yyyy-mm-dd>T<hh:mm:ss> 格式來\n指定，其中 <yyyy> 是年份，<mm> 是月份（01 至 12），\n<dd> 是月份日期（01 至 31），\nT 是分開日期和時間的常數，<hh> 是小時（00 至 23）\n<mm> 是分鐘（00 至 59），<ss> 是秒鐘（00 至 59）。\n當指定現行日期的時間時，您只需要指定\n<hh:mm:ss>。\n-freq <frequency>\n排定應該掃描檔案的間隔。下列值\n是有效的頻率：once、daily、weekly、monthly。如果\n您並未指定頻率，就會使用 once 值。\n-unschd\n清除其所有檔案掃描項目的排程。將不會執行關聯於\n清除的項目之檔案掃描。必須發出新的 de_fs 指令\n來排定任何新的檔案掃描。\n-help | -h | -?\n顯示這個指令的說明。\n-usage\n顯示這個指令的用法資訊。" },  

		{ START_END_LINE, "--------------------------------------------------------------------------------" },  

		{ Exception, "ACUEX1155E Deployment Engine 內發生您無法自行解決的處理錯誤。" },  

		{ ExceptionStack, "ACUEX1156E Deployment Engine 無法處理 de_fs 指令。" },  

		{ SEELOG, "ACUEX1157I 請參閱日誌檔 {0}，以取得詳細資料。" },  

		{ SIFS_INVALIDTIMEFORMAT, "ACUEX1158E 指定給 -time 選項 {0} 的值無效。\n-time 選項值必須是下列格式之一：\n\t<yyyy-mm-dd>T<hh:mm:ss>\t<hh:mm:ss>（假設檔案掃描在現行日期進行）2006 年 12 月 25 日 7:12 p.m. 的有效規格範例如下：\n\t2006-12-25T19:12:00本日 8:30 a.m. 的有效規格範例如下：\n\t08:30:00" },  

		{ SIFS_TIMEINTHEPAST, "ACUEX1159E 您指定的時間 {0} 早於現行時間 {1}。" },  

{ permissionDenied, "ACUEX1160E 您沒有執行這項作業所需要的許可權。請詢問系統管理者您是否可以取得必要的權限。" }

	};

}
