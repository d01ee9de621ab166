/*
 * Supplies the Traditional Chinese (Taiwan) text for a maintenance-install command's help, usage,
 * progress and error messages as a ListResourceBundle. Public String constants name the keys, and
 * CONTENTS pairs each key with its translated text. The base class calls getContents to build its
 * lookup, so callers fetch the text through ResourceBundle methods using these constants. Text
 * with placeholders such as {0} is stored unformatted for the caller to fill in.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what lets ResourceBundle.getBundle pick this class for
 * the zh_TW locale, so renaming the class breaks that match.
 */
public class siinstmaint_msgs_zh_TW extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's own fully qualified name as a literal, so it must be edited with any
     * rename or package move because nothing derives it.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_zh_TW";

    /**
     * Each key constant's value is spelled the same as its name. A key with no row in CONTENTS
     * makes lookup fall back to a parent bundle or end in MissingResourceException.
     */
    public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";

    public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";

    public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";

    public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";

    public static final String START_END_LINE = "START_END_LINE";

    public static final String Exception = "Exception";

    public static final String ExceptionStack = "ExceptionStack";

    public static final String SEELOG = "SEELOG";

    public static final String SIReturnedMessage = "SIReturnedMessage";

    public static final String EmptyMessage = "EmptyMessage";

    public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";

    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

    public static final String InstallingMDVs = "InstallingMDVs";

    public static final String InstallingMDV = "InstallingMDV";

    public static final String pleaseWait = "pleaseWait";

    /**
     * Returns the static array itself rather than a copy. ListResourceBundle reads it into its key
     * map when a key is first looked up.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a {key, text} pair, and building the lookup fails if a key or a text is null.
     * Placeholders are positional, so word order can differ from argument order: the
     * InstallingMDVs text puts {1} before {0}, and arguments (2, 5, "a.zip") render as "正在安裝維護套件：
     * 5 之 2： a.zip ".
     */
    private static final Object[][] CONTENTS = {
            // LOCALIZE THE FOLLOWING
            { SIINSTMAINT_HELP,// SIINSTMAINT_HELP
                    "指令選項：\n-disc <discriminant>\n識別應用程式的特定安裝實例。在 Deployment Engine 中，\n<discriminant> 值通常（但不必然）\n是安裝應用程式的目錄路徑。但區別元件也可能\n有安裝目錄以外的 ID。如果相同應用程式安裝了\n多個實例，便需要這個選項。\n-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n指定要部署成維護項目之軟體套件的檔案名稱。\n-mfile 選項值可以是一或多個修正程式軟體套件的\n檔案名稱（各個檔案名稱用空格分開），也可以是\n單一漸進式更新項目軟體套件的檔案名稱。除非您是在本端環境中，\n針對所部署的軟體套件來執行指令，否則，請指定完整檔案名稱值。\n-force\n指定即使發生錯誤，指出檢查失敗，也要安裝修正程式\n或漸進式更新項目軟體套件。即使檢查失敗會有風險，\n仍強制處理維護項目。比方說，如果檢查因為未符合記憶體\n需求而失敗，則強制繼續部署最後仍會\n因為部署的記憶體不足，而造成維護項目部署失敗。\n即使強制成功，升級的應用程式仍可能不再正常運作，\n也可能根本不運作。因此，請小心使用 -force 選項。\n您最好先諮詢應用程式支援人員，再使用\n-force 選項。\n-help | -h | -?\n顯示這個指令的說明。\n-usage\n顯示這個指令的用法資訊。" }, //$NON-NLS-1$
            { SIINSTMAINT_INFO, // SIINSTMAINT_INFO
                    "這個指令用來部署維護項目，以便修改或升級先前所安裝的應用程式。\n" }, //$NON-NLS-1$

            { SIINSTMAINT_NAME, "\nde_instmaint:" }, //$NON-NLS-1$

            { SIINSTMAINT_USAGE, // SIINSTMAINT_USAGE
                    "指令語法：\nde_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n\t\t\t[-force]\nde_instmaint\t-help | -h | -?\nde_instmaint\t-usage\n" }, //$NON-NLS-1$

            { START_END_LINE,// START_END_LINE
                    "--------------------------------------------------------------------------------" }, //$NON-NLS-1$

            { Exception, // Exception
                    "ACUEX1262E Deployment Engine 內發生您無法自行解決的處理錯誤。" }, //$NON-NLS-1$

            { ExceptionStack, // ExceptionStack
                    "ACUEX1263E Deployment Engine 無法處理 de_instmaint 指令。" }, //$NON-NLS-1$

            { SEELOG, // SEELOG
                    "ACUEX1264I 請參閱日誌檔 {0}，以取得詳細資料。" }, //$NON-NLS-1$

            { SIReturnedMessage, // SIReturnedMessage
                    "ACUEX1265E Deployment Engine 傳回下列訊息：\n {0} " }, //$NON-NLS-1$

            { EmptyMessage,// EmptyMessage
                    "{0} " }, //$NON-NLS-1$

            { RequestCompletedSuccessfully, // RequestCompletedSuccessfully
                    "要求順利完成。" }, //$NON-NLS-1$

            { RequestCompletedUnSuccessfully, // RequestCompletedUnSuccessfully
                    "要求無法完成。" }, //$NON-NLS-1$

            { InstallingMDVs, // InstallingMDVs
                    "正在安裝維護套件： {1} 之 {0}： {2} " }, //$NON-NLS-1$

            { InstallingMDV, // InstallingMDV
                    "正在安裝維護套件： {0} " }, //$NON-NLS-1$

            { pleaseWait, // pleaseWait
                    "請稍候..." }, //$NON-NLS-1$

    };

} // class
