/*
 * Supplies the Traditional Chinese text for the de_lsapp listing command as a ListResourceBundle,
 * which the platform selects for the zh_TW locale. Callers look up a message by passing one of the
 * public key constants to getString, and the bundle resolves it through the key and text pairs
 * returned by getContents. The texts include the command's name, usage, help, divider line, error
 * codes and success message.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * Its keys must match those of the sibling bundles for other locales, so that a key missing here
 * can fall back to a parent bundle.
 */
public class silsprod_msgs_zh_TW extends ListResourceBundle {
                   
                        
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";		
   /**
    * Holds the fully qualified name of this class as text, so that code can refer to it without
    * reflection.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_zh_TW";
   
   /**
    * Each key constant's value is its own name, so a caller's lookup string and the first column
    * of CONTENTS stay the same.
    */
   public static final String SILSPROD_NAME = "SILSPROD_NAME";
   public static final String SILSPROD_INFO = "SILSPROD_INFO";
   public static final String SILSPROD_USAGE ="SILSPROD_USAGE";
   public static final String SILSPROD_HELP="SILSPROD_HELP";
   public static final String START_END_LINE="START_END_LINE";
   public static final String CannotQuery = "CannotQuery";
   public static final String ResultError = "ResultError";
   public static final String Exception = "Exception";
   public static final String ExceptionStack="ExceptionStack";
   public static final String FieldError="FieldError";
   public static final String SEELOG="SEELOG";
   public static final String ListProduct_Success = "ListProduct_Success";
   
	/**
	 * Returns the shared static table as it is. ListResourceBundle reads it once into its own
	 * lookup map, where a null key or value fails and a repeated key keeps only one text.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}
		
	/**
	 * Entries are key and text pairs. SEELOG's text holds a {0} placeholder that a
	 * MessageFormat-style formatter fills with the log file path.
	 */
	private static final Object[][] CONTENTS = {
   	{SILSPROD_NAME, "\nde_lsapp:"},
   	{SILSPROD_INFO, "這個指令會顯示已安裝之應用程式的相關資訊，您可選擇性地將這項資訊儲存在檔案中。" },
   	{SILSPROD_USAGE, "指令語法：\n"+
   	                 "de_lsapp\n"+
   	                 "de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n"+
   	                 "\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n"+
   	                 "\t\t... <fieldname_n>]\n"+
   	                 "de_lsapp\t-help | -h | -?\n"+
   	                 "de_lsapp\t-usage\n"   	          
   	},
   	{SILSPROD_HELP, 
   		"指令選項：\n"+
   		"-uuid <UUID>\n"+
   		"指定應用程式的唯一 ID。雖然每個應用程式的 <UUID> 值都是唯一的，\n"+
   		"但對於每個應用程式實例而言，它並不是唯一的。因此，您\n"+
   		"也可能需要指定應用程式實例的區別元件，以便唯一識別它。\n\n" +
   		"-disc <discriminant>\n" +
   		"識別應用程式的特定安裝實例。在 Deployment Engine 中，\n"+
   		"<discriminant> 值通常（但不必然）\n"+
   		"是安裝應用程式的目錄路徑。但區別元件也可能\n" +
   		"有安裝目錄以外的 ID。-uuid 和 -disc 選項一起指定，\n"+
   		"可唯一識別已安裝的應用程式實例。\n"+
   		"-ofile <filename>\n" +
   		"指定用來儲存查詢結果之輸出檔的檔案名稱。\n"+
   		"如果您並未指定 -ofile 選項，便會顯示查詢結果，\n" +
   		"但它們不會儲存在輸出檔中。如果未指定任何格式，預設值是 text。\n"+
   		"-fmt <format>\n"+
   		"指定查詢結果的格式。這個選項支援下列格式：\n"+
   		"xml、text、html 或 csv。\n"+
   		"-v | -verbose\n"+
   		"顯示另外併入了應用程式的特性、子特性和維護項目\n" + 
   		"之相關資訊區段的查詢結果。每個特性、子特性或\n"+
   		"維護項目區段都包括一或多個欄位，每個欄位都由\n"+
   		"欄位名稱及其相關值組成。如果查詢結果中沒有任何\n" +
   		"特性、子特性或維護項目，就表示應用程式沒有\n" +
   		"它們。\n" + 
   		"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
   		"顯示預設欄位（應用程式名稱、版本、UUID 和區別元件）\n" +
   		"加上您利用 -field 選項來指定的每個其他欄位。顯示的\n" +
   		"欄位包括欄位的名稱及其相關的值。請在這個選項中指定\n" +
   		"一或多個欄位名稱，用空格分開各個欄位。您可以指定\n" +
   		"下列中的任何欄位名稱：prodbuildlevel、prodinstalldate、featname、featid、\n"+
   		"featinstalldate、fixname、updateversion、maintbuildlevel、maintinstalldate 和\n"+
   		"mainttype。如果未指定 -field 選項，便會顯示所有欄位。\n" + 
   		"-help | -h | -?\n"+
   		"顯示這個指令的說明。\n" +
   		"-usage\n"+
   		"顯示這個指令的用法資訊。"
   	},
   	{START_END_LINE, "--------------------------------------------------------------------------------"},
   	{CannotQuery, "ACUEX1505E 無法建立查詢。"},
   	{ResultError, "ACUEX1507E 無法從資料庫中擷取查詢結果。"},
   	{Exception, "ACUEX1509E Deployment Engine 內發生您無法自行解決的處理錯誤。"},
   	{ExceptionStack, "ACUEX1510E Deployment Engine 無法處理 de_lsapp 指令。"},
   	{FieldError, "ACUEX1511E -field 選項的值超出允許的數量。"},
   	{SEELOG, "ACUEX1513I 請參閱日誌檔 {0}，以取得詳細資料。"}, 
   	{ListProduct_Success,"要求順利完成。"}
	};

}
