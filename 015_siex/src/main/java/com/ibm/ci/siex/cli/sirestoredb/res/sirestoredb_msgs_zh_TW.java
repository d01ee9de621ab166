/*
 * Supplies the Traditional Chinese texts of the de_restoredb database-restore command for the
 * zh_TW locale. It uses the same ListResourceBundle mechanism and the same self-named key
 * constants as the Brazilian Portuguese bundle in this package. ResourceBundle resolves this class
 * by its _zh_TW suffix and builds its lookup table from getContents on first use.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_zh_TW extends ListResourceBundle {

   /**
    * Constant to hold copyright statement. 
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   public static final String  CLASS_NAME ="com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_zh_TW";

   /**
    * Hands back the static CONTENTS array; every row must hold a String key and a non-null value
    * for the bundle to load.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }

   /**
    * The key set is identical to the Portuguese bundle's; a key added to one bundle and not the
    * other makes that locale fall back to parent bundles for it, ending in
    * MissingResourceException if none has it.
    */
   public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
   public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
   public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
   public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
   public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
   public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
   public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
   public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
   public static final String permissionDenied = "permissionDenied";
   public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
   public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

   /**
    * Unlike the Portuguese help text, which adds "\n" as separate fragments, most help fragments
    * here end with their own "\n", so each fragment sets one wrap point; moving words between
    * fragments moves the visible line breaks. The {0} markers in the log, wait, directory and
    * missing-file messages are MessageFormat placeholders that the caller fills with a path.
    */
   private static final Object[][] CONTENTS = {
      {SIRESTOREDB_NAME, "\nde_restoredb:"}, {SIRESTOREDB_INFO, "這個指令會從現有的副本中，還原 Deployment Engine 安裝資料庫。" + "\n" + "請注意：起始這個指令會在從儲存的副本中還原資料庫之前，刪除現行 Deployment Engine 安裝資料庫。"
      }, {
         SIRESTOREDB_USAGE, "指令語法：" + "\n" + "de_restoredb" + "\n" + "de_restoredb\t-bfile <backupfile>" + "\n" + "de_restoredb\t-help | -h | -?" + "\n" + "de_restoredb\t-usage"
      }, {
         SIRESTOREDB_HELP, "\n" + "指令選項：" + "\n" + "-bfile <backupfile>" + "\n" + "指出應該用來還原安裝資料庫之備份檔\n" + "的名稱。除非您是從備份檔實際的所在\n" + "目錄發出指令，否則，請指定完整檔案\n" + "名稱來指出備份檔的位置。預設位置是\n" + "<DE_installation_dir>/backupdbs，預設檔案名稱\n" + "是 <YYYYMMDDhhmm> 格式的時間戳記。（附註：如果要判斷\n" + "<DE_installation_dir> 的位置，也就是 Deployment Engine 的安裝目錄，\n" + "您可以查詢作業系統來找出 SI_PATH 環境變數的值。\n" + "對於排定的安裝資料庫備份，備份檔的預設名稱\n" + "（當指定了 -bfile 和 -time 選項時）\n" + "便是指定的檔案名稱附加時間戳記。\n" + "-help | -h | -?\n" + "顯示這個指令的說明。\n" + "-usage\n" + "顯示這個指令的用法資訊。"
      }, {
         START_END_LINE, "--------------------------------------------------------------------------------"
      }, {
         SIRESTOREDB_SEELOG, "ACUEX1555I 請參閱日誌檔 {0}，以取得詳細資料。"
      }, {
         ExceptionStack, "ACUEX1556E Deployment Engine 無法處理 de_restoredb 指令。"
      }, {
         SIRESTOREDB_SUCCESS, "要求順利完成。"
      }, {
         SIRESTOREDB_WAITMSG, "正在從 {0} 還原資料庫；請稍候..."
      }, {
         SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E 指定給備份檔的名稱 {0} 是一個目錄名稱。"
      }, {
         SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E 備份檔 {0} 不存在。"
      }, {
         SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Deployment Engine 內發生您無法自行解決的處理錯誤。"
      }, {
         permissionDenied, "ACUEX1563E 您沒有執行這項作業所需要的許可權。請詢問系統管理者您是否可以取得必要的權限。"
      }, {
         SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E 啟動資料庫服務時發生錯誤。"
      }, {
         SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E 停止資料庫服務時發生錯誤。"
      }

   };
}
