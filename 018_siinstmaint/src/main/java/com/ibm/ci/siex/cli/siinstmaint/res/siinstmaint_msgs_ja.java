/*
 * Supplies the Japanese text for the de_instmaint maintenance command as a Java
 * ListResourceBundle, with the same fifteen keys and layout as the Italian bundle. getContents
 * returns the key and text pairs that ResourceBundle lookups read. Command names, option names,
 * placeholders and message identifiers are the same as in the Italian bundle. The surrounding
 * text, and where needed the order of the placeholders, follows Japanese.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

public class siinstmaint_msgs_ja extends ListResourceBundle
{

    public static final String COPYRIGHT =
        "ライセンス資料 - Acme Ltd. の所有権 (C) Copyright Acme Ltd. 2004, 2006. All Rights Reserved";


    /**
     * Fully qualified name of this class as a plain string; it does not follow the class if the
     * class is renamed.
     */
    public static final String CLASS_NAME  = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_ja";

    
    /**
     * Key constants whose values equal their names; because they match the Italian ones, the same
     * key finds the matching text whichever locale's bundle is loaded.
     */
    static final public String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
    static final public String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
    static final public String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
    static final public String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
    static final public String START_END_LINE = "START_END_LINE";
    static final public String Exception = "Exception";
    static final public String ExceptionStack = "ExceptionStack";
    static final public String SEELOG = "SEELOG";
    static final public String SIReturnedMessage = "SIReturnedMessage";
    static final public String EmptyMessage = "EmptyMessage";
    static final public String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
    static final public String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
    /**
     * InstallingMDVs places {1} before {0} to suit Japanese word order. With arguments 2, 5 and a
     * package name the text reads 5 の 2 : name, which is the same count the Italian pattern shows
     * as 2 di 5.
     */
    static final public String InstallingMDVs = "InstallingMDVs";
    static final public String InstallingMDV = "InstallingMDV";
    static final public String pleaseWait = "pleaseWait";
    
    /**
     * Same keys in the same order as the Italian table. The help text is split into lines by
     * explicit newlines, and the usage text keeps the tab alignment of the Italian version.
     */
    private static final Object[][] CONTENTS =
    {
        { SIINSTMAINT_HELP,
            "コマンド・オプション:\n" +
            "-disc <discriminant>\n" +
            "アプリケーションの特定のインストール済みインスタンスを識別します。Deployment\n" +
            "Engine では、値 <discriminant> は通常 (ただし常時ではない)、アプリケーションが\n" +
            "インストールされているディレクトリーのパスです。ただし、判別子がインストール・\n" +
            "ディレクトリー以外の ID を持つ可能性もあります。このオプションは、同一\n" +
            "アプリケーションの複数のインスタンスがインストールされている場合に必要です。\n" +
            "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
            "メンテナンスとしてデプロイする (1 つまたは複数の) ソフトウェア・パッケージの\n" +
            "ファイル名を指定します。-mfile オプションの値は、スペースで区切られた 1 つ以上の\n" +
            "フィックス・ソフトウェア・パッケージのファイル名か、または単一のインクリメンタル更新\n" +
            "ソフトウェア・パッケージのファイル名です。デプロイされるソフトウェア・パッケージに対して\n" +
            "ローカルでコマンドを実行している場合を除き、完全修飾ファイル名の値を指定してください。\n" +
            "-force\n" +
            "チェックが失敗したことを示すエラーを無視して、フィックスまたはインクリメンタル更新\n" +
            "ソフトウェア・パッケージをインストールすることを指定します。チェックが失敗した場合\n" +
            "でもメンテナンス処理を強制実行することはリスクを伴います。例えば、メモリー要件が\n" +
            "満たされていないためにチェックが失敗した場合、デプロイメントを強制的に続行すると、\n" +
            "最終的にはデプロイメントのためのメモリーが不足するためにメンテナンスのデプロイメント\n" +
            "が失敗します。強制実行が成功した場合も、アップグレードされたアプリケーションが正しく\n" +
            "実行されなかったり、まったく実行されなかったりする可能性があります。このため、\n" +
            "-force オプションは注意して使用する必要があります。-force オプションを使用する前に、\n" +
            "アプリケーションのサポート担当員に相談することを推奨します。\n" +
            "-help | -h | -?\n" +
            "このコマンドのヘルプを表示します。\n" +
            "-usage\n" +
            "このコマンドの使用法情報を表示します。" },

        { SIINSTMAINT_INFO,
            "このコマンドは、以前にインストールされたアプリケーションを変更またはアップグレードする目的で、メンテナンスをデプロイするために使用します。\n" },

        { SIINSTMAINT_NAME,
            "\nde_instmaint:" },

        { SIINSTMAINT_USAGE,
            "コマンド構文:\n" +
            "de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
            "\t\t\t[-force]\n" +
            "de_instmaint\t-help | -h | -?\n" +
            "de_instmaint\t-usage\n" },

        { START_END_LINE,
            "--------------------------------------------------------------------------------" },

        { Exception,
            "ACUEX1262E Deployment Engine で、ユーザー自身では解決できない処理エラーが発生しました。" },

        { ExceptionStack,
            "ACUEX1263E Deployment Engine は de_instmaint コマンドを処理できませんでした。" },

        { SEELOG,
            "ACUEX1264I 詳しくは、ログ・ファイル {0} を参照してください。" },

        { SIReturnedMessage,
            "ACUEX1265E Deployment Engine は以下のメッセージを戻しました:\n {0} " },

        { EmptyMessage,
            "{0} " },

        { RequestCompletedSuccessfully,
            "要求が正常に完了しました。" },

        { RequestCompletedUnSuccessfully,
            "要求が完了しませんでした。" },

        { InstallingMDVs, 
            "メンテナンス・パッケージをインストールしています:  {1} の {0} : {2} " },

        { InstallingMDV,
            "メンテナンス・パッケージをインストールしています: {0} " },

        { pleaseWait,
            "お待ちください..." }
    };

    /**
     * Returns the shared static array itself on every call, as the Italian bundle does, not a
     * copy.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

}
