/*
 * Supplies the Traditional Chinese (Taiwan) text for the database backup command's console output:
 * its name banner, description, usage and option help, a divider line, and its numbered error and
 * status messages. Each public String constant is a lookup key whose value equals its own name,
 * and the private CONTENTS table pairs each key with its translated text. The standard
 * ResourceBundle machinery reads that table through getContents, so callers fetch text by passing
 * one of these constants as the key.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * The class name carries the zh_TW locale suffix that ResourceBundle.getBundle uses to pick this
 * bundle for that locale; renaming the class breaks that match.
 */
public class sibackupdb_msgs_zh_TW extends ListResourceBundle {

	/**
	 * Returns the static table itself rather than building a new one. ListResourceBundle calls
	 * this to load its key/value pairs, so every key listed here must appear exactly once in the
	 * table.
	 */
	public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Not a message key: the table has no entry for it, so looking up its value as a key finds
     * nothing.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_zh_TW";
    
    /**
     * Each key constant holds its own name, so code may pass either the constant or the literal
     * string with the same result.
     */
    public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
    
    public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
    
    public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
    
    public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";     
    
    /**
     * Maps to a line of 80 dashes, usable as a divider around command output.
     */
    public final static String START_END_LINE = "START_END_LINE";
    
    
    public final static String Exception = "Exception";

    public final static String ExceptionStack = "ExceptionStack";

    /**
     * The messages for this key and the other keys with {0} in their text are patterns with a
     * placeholder; the text is returned raw, with the braces unfilled.
     */
    public final static String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";
    
    /**
     * The matching text reports that the name given for the backup file, inserted at {0}, names a
     * directory.
     */
    public final static String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

    public final static String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";
    
    public final static String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
    public final static String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
    /**
     * Its text spans several lines with embedded newlines and tabs, listing the two accepted time
     * forms with an example of each.
     */
    public final static String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";   
    /**
     * Its text has two placeholders: {0} for the requested time and {1} for the current time.
     */
    public final static String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
    /**
     * Breaks the uppercase naming of the other keys, but its value still equals its name, so
     * lookups use the same lowercase string.
     */
    public final static String permissionDenied = "permissionDenied";
    
    /**
     * Each row is a two-element pair of key and message text. Long entries are joined with +
     * across lines, and explicit "\n" sets where the console breaks lines.
     */
    private static final Object[][] CONTENTS = {
        {
            SIBACKUPDB_NAME,
            "\n" +
            "de_backupdb:" 
        },
        {
            SIBACKUPDB_INFO,
            "這個指令會起始一項立即的備份作業來備份現行 Deployment Engine 安裝資料庫，" +
"或排定在特定時間、依特定頻率來執行的備份。"
        },
        {
            SIBACKUPDB_USAGE,
            "指令語法：" + "\n" + 
            "" + "\n" + 
            "de_backupdb" + "\n" +
            "de_backupdb\t-bfile <backupfile>" + "\n" +
            "de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]" + "\n" +
            "de_backupdb\t-unschd" + "\n" + 
            "de_backupdb\t-help | -h | -?" + "\n" + 
            "de_backupdb\t-usage"
        },
        {
            SIBACKUPDB_HELP,
            "\n" +
            "指令選項：" + "\n" +
            "-bfile <backupfile>" + "\n" +
            "指定備份檔的名稱。如果您並未將備份檔名稱指定" + "\n" +
            "為完整檔案名稱，備份檔會放在您發出 de_backupdb" + "\n" +
            "指令的目錄中。 如果您完全沒有指定" + "\n" +
            "這個選項，預設位置便是 <DE_installation_dir>/backupdbss，" + "\n" +
            "預設檔案名稱便是 <YYYYMMDDhhmm> 格式的時間戳記。" + "\n" +
            "（附註：如果要判斷 <DE_installation_dir> 的位置，" + "\n" +
            "也就是 Deployment Engine 的安裝目錄，您可以查詢作業系統" + "\n" +
            "來找出 SI_PATH 環境變數的值。） " +
            "對於排定的安裝資料庫備份，" + "\n" +
            "備份檔的預設名稱（當指定了 -bfile 和 -time 選項時）" + "\n" +
            "便是指定的檔案名稱附加時間戳記。" + "\n" + 
            "-time <date_time>" + "\n" +
            "（只供多使用者模式使用的選項。）指定應該開始備份" + "\n" +
            "的日期和時間。指定的日期和時間必須晚於發出" + "\n" +
            "de_backupdb 指令的時間。如果使用 once 值以外的頻率" + "\n" +
            "（請參閱 -freg 選項），-time 選項會指出第一次資料庫" + "\n" +
            "備份的日期和時間（如果使用 once 值，-time 選項用來" + "\n" +
            "指出只限單次資料庫備份的日期和時間）。" + "\n" +
            "<Date_time> 值應該以 <yyyy-mm-dd>T<hh:mm:ss> 格式來" + "\n" +
            "指定，其中 <yyyy> 是年份，<mm> 是月份（01 至 12），" + "\n" +
            "<dd> 是月份日期（01 至 31），" + "\n" +
            "T 是分開日期和時間的常數，<hh> 是小時（00 至 23）" + "\n" +
            "<mm> 是分鐘（00 至 59），<ss> 是秒鐘（00 至 59）。" + "\n" +
            "當指定現行日期的時間時，您只需要指定" + "\n" +
            "<hh:mm:ss>。" + "\n" +
            "-freq <frequency>" + "\n" +
            "（只供多使用者模式使用的選項。）排定應該備份資料庫" + "\n" +
            "的間隔。下列值是有效的頻率：once、daily、weekly、" + "\n" +
            "monthly。如果您並未指定頻率，就會使用 once 值。" + "\n" +
            "-unschd" + "\n" +
            "（只供多使用者模式使用的選項。）清除其所有資料庫備份" + "\n" +
            "項目的排程。將不會執行關聯於清除的項目之資料庫備份。" + "\n" +
            "必須發出新的 de_backupdb 指令來起始或排定任何新的" + "\n" +
            "備份作業。" + "\n" +
            "-help | -h | -?" + "\n" +
            "顯示這個指令的說明。" + "\n" +
            "-usage" + "\n" +
            "顯示這個指令的用法資訊。"
        },
        {
            START_END_LINE,
            "--------------------------------------------------------------------------------"
        },
        {
            Exception,
            "ACUEX1105E Deployment Engine 內發生您無法自行解決的處理錯誤。"
        },
        {
            ExceptionStack,
            "ACUEX1106E Deployment Engine 無法處理 de_backupdb 指令。"
        },
        {
            SIBACKUPDB_FILEINUSE,
            "ACUEX1107E Deployment Engine 無法改寫備份檔 {0}。 另一個程式正在使用這個檔案。"
        },
        {
            SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
            "ACUEX1109E 指定給備份檔的名稱 {0} 是一個目錄名稱。"
        },
        {
            SIBACKUPDB_SUCCESS,
            "要求順利完成。"
        },
        {
            SIBACKUPDB_WAITMSG,
            "正在將資料庫備份到 {0} 中；請稍候..."
        },
        {
            SIBACKUPDB_SEELOG,
            "ACUEX1112I 請參閱日誌檔 {0}，以取得詳細資料。"
        },
        {
            SIBACKUPDB_INVALIDTIMEFORMAT,
            "ACUEX1113E 指定給 -time 選項 {0} 的值無效。\n"+
"-time 選項值必須是下列格式之一：\n"+
"\t<yyyy-mm-dd>T<hh:mm:ss>\n"+
"\t<hh:mm:ss>（假設備份在現行日期進行）\n"+
"2006 年 12 月 25 日 7:12 p.m. 的有效規格範例如下：\t2006-12-25T19:12:00\n"+
"本日 8:30 a.m. 的有效規格範例如下：\t08:30:00"
        },
        {
            SIBACKUPDB_TIMEINTHEPAST,
            "ACUEX1114E 您指定的時間 {0} 早於現行時間 {1}。"
        },
        {
            permissionDenied,
            "ACUEX1115E 您沒有執行這項作業所需要的許可權。請詢問系統管理者您是否可以取得必要的權限。"
        }
    };
}
