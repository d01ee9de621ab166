/*
 * Supplies Japanese texts for the eight change-management keys as a ListResourceBundle.
 * getContents exposes the CONTENTS table, and the base class builds its key-to-pattern lookup from
 * that table.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b><i>Messages for IBM Change Management</i></b>
 * </p>
 */
public class ChangeManagerMessagesNLS_ja extends ListResourceBundle {
    public static final String COPYRIGHT =  "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. End Copyright";
    
    public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_ja";
    
    /**
     * Returns the shared static table directly; the base class reads it lazily on the first
     * lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
//************************  Change Management  *******************************
    static final public String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
    /**
     * Key values equal the constant names and match the other locale classes, so one key selects
     * the same message in each locale.
     */
    static final public String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
    static final public String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
    static final public String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
    static final public String changeComplete = "changeComplete";
    static final public String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
    static final public String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
    static final public String media_required = "media_required";
    
    /**
     * Each two-placeholder pattern here puts {1} before {0}. Under MessageFormat, placeholders
     * bind by index, so RequestCompletedSUCCESSFUL formatted with "42" and "install" yields
     * "ACUCM1002I 変更管理操作 install、変更 ID 42 は正常に完了しました。"
     */
    private static final Object[][] CONTENTS = {
        {RequestInitiatedSUCCESSFUL,"ACUCM1001I 変更管理操作 {1}、変更 ID {0} がタッチポイントで開始されました。"},
        {RequestCompletedSUCCESSFUL,"ACUCM1002I 変更管理操作 {1}、変更 ID {0} は正常に完了しました。"},
        {RequestInitiatedforRollbackSUCCESSFUL,"ACUCM1003I 変更管理操作のロールバック {1}、変更 ID {0} がタッチポイントで開始されました。"},
        {RequestCompletedforRollbackSUCCESSFUL,"ACUCM1004I 変更管理操作のロールバック {1}、変更 ID {0} は正常に完了しました。"},
        {changeComplete,"ACUCM1005I パッケージ {0} に対する 変更管理操作が完了しました。"},
        {RequestCompletedUNSUCCESSFUL,"ACUCM3002E 変更管理操作 {1}、変更 ID {0} は失敗しました。"},
        {RequestCompletedforRollbackUNSUCCESSFUL,"ACUCM3004E 変更管理操作のロールバック {1}、変更 ID {0} は失敗しました。"},
        {media_required,"ACUCM3101E 指定した変更にはメディアが必要です。メディア情報が指定されていません。"}
    };
}
