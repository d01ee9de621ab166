/*
 * Supplies the Traditional Chinese (Taiwan) text for the de_lsfeat command, covering its name
 * line, description, syntax, option help, separator line, error messages and success message.
 * Callers fetch a string by passing one of the key constants to the standard ResourceBundle
 * lookup, which reads the key/value pairs that getContents returns.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * The resource strings for the Deployment Engine CLI command
 * de_lsfeat
 **/
public class silsfeat_msgs_zh_TW extends ListResourceBundle {
     
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM " +
            "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplication, or " +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";   
  
    /**
     * Matches the fully qualified name of this class.
     */
    public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_zh_TW";

    /**
     * Each key constant's value is identical to its own name, so the constant and the literal
     * string are interchangeable as lookup keys.
     */
    public static final String SILISTFEATURE_NAME     = "SILISTFEATURE_NAME";
    public static final String SILISTFEATURE_INFO     = "SILISTFEATURE_INFO";
    public static final String SILISTFEATURE_USAGE    = "SILISTFEATURE_USAGE";
    public static final String SILISTFEATURE_HELP     = "SILISTFEATURE_HELP";
    public static final String START_END_LINE         = "START_END_LINE";
    public static final String CannotCreateQuery      = "CannotCreateQuery";
    public static final String CannotGetResultFromSI  = "CannotGetResultFromSI";
    public static final String ListFeatureException   = "ListFeatureException";
    public static final String ListFeatureExceptionStack 	      = "ListFeatureExceptionStack";
    public static final String SEELOG 		  = "SEELOG";
    public static final String SILISTFEATURE_SUCCESS  = "SILISTFEATURE_SUCCESS";
 
  /**
   * Hands back the shared static array itself, with no copy. ListResourceBundle builds its lookup
   * map from it on the first key request, and a null key or value there would throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Each row is a {key, text} pair, and row order does not affect lookups. Class initialization
   * assigns this field before any instance method can run, so getContents never sees it unset even
   * though it is declared below that method.
   */
  private static final Object[][] CONTENTS = new Object[][] {
     {SILISTFEATURE_NAME,    "\nde_lsfeat:"},
     {SILISTFEATURE_INFO,     "這個指令會顯示已安裝之應用程式特性的相關資訊，您可選擇性地將這項資訊儲存在檔案中。\n"},
     {SILISTFEATURE_USAGE,    "指令語法：\nde_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n\t\t[-v | -verbose]\nde_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n\t\t[-v | -verbose]\nde_lsfeat\t-help | -h | -?\nde_lsfeat\t-usage\n"},
     {SILISTFEATURE_HELP,  "指令選項：\n-uuid <UUID>\n指定應用程式的唯一 ID。雖然每個應用程式的 <UUID> 值都是唯一的，\n但對於每個應用程式實例而言，它並不是唯一的。因此，您\n也可能需要指定應用程式實例的區別元件，以便唯一識別它。\n\n-disc <discriminant>\n識別應用程式的特定安裝實例。在 Deployment Engine 中，\n<discriminant> 值通常（但不必然）\n是安裝應用程式的目錄路徑。但區別元件也可能\n有安裝目錄以外的 ID。-uuid 和 -disc 選項一起指定，\n可唯一識別已安裝的應用程式實例。\n-featid <featureID_1> <featureID_2> ... <featureID_n>\n指定一或多個特性 ID 來指示要查詢的特性，用空格來分開各個特性。\n\n-ofile <filename>\n指定用來儲存查詢結果之輸出檔的檔案名稱。\n如果您並未指定 -ofile 選項，便會顯示查詢結果，\n但它們不會儲存在輸出檔中。\n-fmt <format>\n指定查詢結果的格式。這個選項支援下列格式：\nxml、text、html 或 csv。如果未指定任何格式，預設值是 text。\n-v | -verbose\n在查詢結果中，顯示所有應用程式特性和子特性\n的欄位名稱和相關的值。當特性包括子特性時，\n每個子特性都會顯示一個個別區段。這個區段包括\n一或多個子特性欄位，且每個欄位都由欄位名稱及\n其相關值組成。如果查詢結果中沒有出現任何子特性，\n就表示應用程式沒有子特性。\n-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n只顯示預設欄位名稱及其相關值。\n請在這個選項中指定一或多個欄位名稱，用空格分開各個欄位。\n您可以指定下列中的任何欄位名稱：featname、featid 和 featinstalldate。\n如果未指定 -field 選項，便會顯示所有欄位。\n-help | -h | -?\n顯示這個指令的說明。\n-usage\n顯示這個指令的用法資訊。"},
     {START_END_LINE,         "--------------------------------------------------------------------------------"},
     {CannotCreateQuery,      "ACUEX1305E 無法建立查詢。"},
     {CannotGetResultFromSI,  "ACUEX1307E 無法從資料庫中擷取查詢結果。"},
     {ListFeatureException,   "ACUEX1309E Deployment Engine 內發生您無法自行解決的處理錯誤。"},
     {ListFeatureExceptionStack,  "ACUEX1310E Deployment Engine 無法處理 de_lsfeat 指令。"},
     {SEELOG,    "ACUEX1312I 請參閱日誌檔 {0}，以取得詳細資料。"},
     {SILISTFEATURE_SUCCESS,  "\n要求順利完成。"},
};
}
