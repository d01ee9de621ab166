/*
 * Supplies the Traditional Chinese (Taiwan) text for the de_uninstfeat command-line tool: its
 * name, usage, help, and numbered error and status messages. Each message is stored under a string
 * key equal to its constant's name, and the CONTENTS table pairs those key constants with the
 * text. ResourceBundle.getBundle picks this class when the base name siuninstfeat_msgs in this
 * package is requested with the zh_TW locale. ListResourceBundle then reads the table through
 * getContents on the first lookup, and keys absent here follow ResourceBundle's usual parent
 * fallback.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every message lives in the static CONTENTS table, so all instances
 * share one set of strings.
 */
public class siuninstfeat_msgs_zh_TW extends ListResourceBundle {
   /**
    * Notice text only; it is not one of the table's keys, so a bundle lookup by key never returns
    * it.
    */
   public static final String COPYRIGHT =
       "Licensed Materials - Property of Acme Vendor (C) Copyright Acme Vendor 2004, 2006. " +
       "All Rights Reserved US Government Users Restricted Rights - " +
       "Use, duplication, or disclosure restricted by GSA ADP Schedule " +
       "Contract with Acme Vendor."; 

   /**
    * Fully qualified name of this class, kept as a constant; it is the name ResourceBundle derives
    * from the base name plus the zh_TW suffix.
    */
   public static final String CLASS_NAME="com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_zh_TW";

   /**
    * Returns the static array itself, not a copy; ListResourceBundle loads the pairs into its own
    * lookup map on first use, so later changes to the array would not reach lookups.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }

   /**
    * Each key's value equals its constant name. A renamed value flows into CONTENTS automatically,
    * because the rows refer to the constants, but any caller that passes the literal string would
    * then miss.
    */
   public static final String      SIUNINSTFEAT_NAME   = "SIUNINSTFEAT_NAME";
   public static final String      SIUNINSTFEAT_INFO   = "SIUNINSTFEAT_INFO";
   public static final String      SIUNINSTFEAT_USAGE  = "SIUNINSTFEAT_USAGE";
   public static final String      SIUNINSTFEAT_HELP   = "SIUNINSTFEAT_HELP";
   public static final String      START_END_LINE      = "START_END_LINE";
   /**
    * The text under the error keys starts with an ACUEX code ending in E, and SEELOG's text ends
    * in I; these codes belong to the message strings, not to the keys.
    */
   public static final String      FatalExceptionDuringUninstall      = "FatalExceptionDuringUninstall";
   public static final String      FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";
   public static final String      ResponseFileWithUnknownParameters  = "ResponseFileWithUnknownParameters";
   public static final String      FeaturesSuccessfullyUninstalled    = "FeaturesSuccessfullyUninstalled";
   public static final String      ProductNotUniquelySpecified        = "ProductNotUniquelySpecified";
   public static final String      ProductCannotBeFound               = "ProductCannotBeFound";
   public static final String      ErrorsDuringFeatureRemoval         = "ErrorsDuringFeatureRemoval";
   /**
    * Spelled as it stands; callers must use this exact spelling for the lookup to match.
    */
   public static final String      AgregatedBy                        = "AgregatedBy";
   public static final String      FeaturesNotInstalled               = "FeaturesNotInstalled";
   public static final String      NotInstalledOrNotExist             = "NotInstalledOrNotExist";
   public static final String      RequiresRemovalOfAddittionalFeatures     = "RequiresRemovalOfAddittionalFeatures";
   public static final String      FeaturesRequiredCannotBeRemoved    = "FeaturesRequiredCannotBeRemoved";
   public static final String      TooManyFeaturesEntered             = "TooManyFeaturesEntered";
   public static final String      FeaturesFailedValidation           = "FeaturesFailedValidation";
   public static final String      FeaturesFailedValidationRules      = "FeaturesFailedValidationRules";
   public static final String      NoFeaturesToRemove                 = "NoFeaturesToRemove";
   public static final String      FeaturesFailedNoContentRules       = "FeaturesFailedNoContentRules";
   public static final String      SEELOG                             = "SEELOG";
   

   /**
    * Rows are key and text pairs; ListResourceBundle throws NullPointerException for a null key or
    * value, and a repeated key keeps the later row. Placeholders such as {0} follow
    * java.text.MessageFormat syntax and are filled by the caller. For example,
    * RequiresRemovalOfAddittionalFeatures given a list of feature IDs prints that list on its own
    * line after the first sentence. FeaturesFailedValidationRules takes two arguments: {0} names
    * the feature that is not installed and {1} the feature that must then be installed.
    */
   private static final Object[][] CONTENTS =
   {
     {
        SIUNINSTFEAT_NAME,
        "\nde_uninstfeat:"
     },
     {
        SIUNINSTFEAT_INFO,
        "這個指令會移除電腦中已安裝的特性。另外，也會移除所移除之特性的任何相關子特性。"
     },
     {
        SIUNINSTFEAT_USAGE,
        "指令語法：\n" +
        "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
        "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n" +
        "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
        "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n" +
        "de_uninstfeat\t-help | -h | -?\n" +
        "de_uninstfeat\t-usage\n"
     },
     {
        SIUNINSTFEAT_HELP,
        "指令選項：\n" +
        "-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
        "指定一或多個特性 ID 來指示要移除的特性，用空格來分開各個特性。\n\n" +
        "-uuid <UUID>\n" +
        "指定應用程式的唯一 ID。 雖然每個應用程式的 <UUID> 值都是唯一的，\n" +
        "但對於每個應用程式實例而言，它並不是唯一的。因此，您\n" +
        "也可 能需要指定應用程式實例的區別元件，以便唯一識別它。\n\n" +
        "-disc <discriminant>\n" +
        "識別應用程式的特定安裝實例。 在 Deployment Engine 中，\n" +
        "<discriminant> 值通常（但不必然）\n" +
        "是安裝應用程式的目錄路徑。 但區別元件也可能\n" +
        "有安裝目錄以外的 ID。 -uuid 和 -disc 選項一起指定，\n" +
        "可唯一識別已安裝的應用程式實例。\n" + 
        "-auto\n" +
        "通知 Deployment Engine，在 Deployment Engine 不發出作業提示的情況下，\n" +
        "移除指令所指定的特性及任何相依於它們的\n" +
        "其他維護項目。如果未指定這個選項，且指令並未指出所有要移除的\n" +  
        "交互相依的維護項目，指令會傳回一則錯誤訊息，列出\n" +
        "其他需要移除的維護項目。\n" +
        "-help | -h | -?\n" +
        "顯示這個指令的說明。\n" +
        "-usage\n" +
        "顯示這個指令的用法資訊。"
     },
     {
        START_END_LINE,        
        "--------------------------------------------------------------------------------"
     },     
     {
        FatalExceptionDuringUninstall,
        "ACUEX1661E Deployment Engine 內發生您無法自行解決的處理錯誤。"
     },    
     {
        FatalExceptionDuringUninstallStack,
        "ACUEX1662E Deployment Engine 無法處理 de_uninstfeat 指令。"
     },   
     {
        ResponseFileWithUnknownParameters,
        "ACUEX1663E 找到不明選項 {0}。"
     },  
     {
        FeaturesSuccessfullyUninstalled,
        "已順利解除安裝特性。"
     },
     {
        ProductNotUniquelySpecified,
        "ACUEX1665E 未唯一指定應用程式。請一起使用 -uuid 和 -disc 選項。"
     },
     {
        ProductCannotBeFound,
        "ACUEX1666E Deployment Engine 找不到指定的應用程式。"
     },
     {
        ErrorsDuringFeatureRemoval,
        "ACUEX1667E Deployment Engine 無法解除安裝指定的特性。"
     },
     {
        AgregatedBy,
        "ACUEX1668E 您指定的應用程式是另一個應用程式所聚集的。在被聚集應用程式中的特性無法直接移除。"
     },
     {
        FeaturesNotInstalled,
        "ACUEX1669E 未解除安裝特性。您指定的部分或全部特性對要求的作業無效。"
     },
     {
        NotInstalledOrNotExist,
        "ACUEX1670E 下列特性尚未安裝或並不存在：\n{0}"
     },
     {
        RequiresRemovalOfAddittionalFeatures,
        "ACUEX1671E 如果要移除您指定的特性，您也必須移除下列相依特性：\n" +
        " {0}\n" +
        "如果您設定 -auto 選項來重新發出指令，Deployment Engine 會自動移除相依特性及指定的特性。" +
        "否則，您必須先 利用 de_uninstfeat 指令來移除上面列出的特性，再重新發出原始指令。"
     },
     {
        FeaturesRequiredCannotBeRemoved,
        "ACUEX1672E 以下是必要特性，無法移除：\n" +
        " {0} "
     },
     {
        TooManyFeaturesEntered,
        "ACUEX1673E 設定 -featid 選項重複指定下列特性：\n" +
        " {0} "
     },
     {
        FeaturesFailedValidation,
        "ACUEX1674E 下列特性使特性驗證規則失敗：\n" +
        " {0} "
     },
     {
        FeaturesFailedValidationRules,
        "ACUEX1675E 指定的特性使驗證規則失敗。\n" +        
        "當沒有安裝 {0} 特性時，必須安裝 {1} 特性。\n"
     },
     {
        NoFeaturesToRemove,
        "ACUEX1676E 未移除特性，因為指令所指定的應用程式未安裝任何特性。\n"
     },
     {
        FeaturesFailedNoContentRules,
        "ACUEX1677E 解除安裝指定的特性會留下不含內容的下列特性：\n" +
        " {0} "
     },
     {
        SEELOG,
        "ACUEX1678I 請參閱日誌檔 {0}，以取得詳細資料。"
     }
   };
}
