/*
 * Supplies the Japanese messages of the restore-database command as a ListResourceBundle. Each
 * public String constant is a lookup key whose value is its own name. CONTENTS pairs every key
 * with its translated text, and getContents hands that table to the ResourceBundle machinery,
 * which indexes it for lookups. Callers fetch messages only by these key strings, so they must
 * stay the same as in the Korean bundle.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * This class stores the messages of the restore database command
 * and should be named sirestoredb_msgs_xx where _xx is 
 * the two character language code.
 */
public class sirestoredb_msgs_ja extends ListResourceBundle {

    /**
     * Kept only as a public constant and not entered in CONTENTS, so a bundle lookup can never
     * return it.
     */
    public static final String COPYRIGHT = 
        "ライセンス資料 - ExampleSoft の所有権 " +
        "(C) Copyright ExampleSoft 2004, 2006. All Rights Reserved";

    /**
     * Must equal this class's qualified name, because ResourceBundle.getBundle finds the class by
     * adding the _ja suffix to the base name; renaming the class breaks Japanese lookups.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_ja";




/**
 * Lookups match these literal values rather than the field names, so code may pass either the
 * constant or the same string. A key absent from CONTENTS and from any parent bundle makes
 * getString throw MissingResourceException.
 */
public static final String SIRESTOREDB_NAME                = "SIRESTOREDB_NAME";
public static final String SIRESTOREDB_INFO    		       = "SIRESTOREDB_INFO";
public static final String SIRESTOREDB_USAGE  		       = "SIRESTOREDB_USAGE";
public static final String SIRESTOREDB_HELP    	           = "SIRESTOREDB_HELP";
public static final String START_END_LINE                   = "START_END_LINE";
public static final String SIRESTOREDB_SEELOG                 = "SIRESTOREDB_SEELOG";
/**
 * Must be requested by this exact mixed-case string, as must permissionDenied below.
 */
public static final String ExceptionStack                        = "ExceptionStack";
public static final String SIRESTOREDB_SUCCESS                = "SIRESTOREDB_SUCCESS";
public static final String SIRESTOREDB_WAITMSG               = "SIRESTOREDB_WAITMSG";


/**
 * Error keys whose texts begin with message numbers shared by every language version. The
 * directory-name and missing-file messages take the backup file name as argument {0}.
 */
public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG               = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
public static final String SIRESTOREDB_FILEDOESNOTEXIST               		 = "SIRESTOREDB_FILEDOESNOTEXIST";
public static final String SIRESTOREDB_MISSINGRESOURCE               		 = "SIRESTOREDB_MISSINGRESOURCE";
public static final String permissionDenied               					= "permissionDenied";
public static final String SIRESTOREDB_CANNOTSTARTDATABASE               	= "SIRESTOREDB_CANNOTSTARTDATABASE";
public static final String SIRESTOREDB_CANNOTSTOPDATABASE               	= "SIRESTOREDB_CANNOTSTOPDATABASE";




	/**
	 * Each row is a {key, text} pair, and the key must be a String. A repeated key makes the later
	 * row silently replace the earlier one. Texts containing {0}, such as the log-file and wait
	 * messages, expect the caller to substitute one argument.
	 */
	private static final Object[][] CONTENTS = 
	{
			{ SIRESTOREDB_NAME,    
			"\nde_restoredb:" },

			{ SIRESTOREDB_INFO,   
			"このコマンドは、Deployment Engine のインストール・データベースを既存のコピーから復元します。\n" +
			"重要: このコマンドを開始すると、保管されたコピーからデータベースを復元する前に、"+
			"現行の Deployment Engine のインストール・データベースが削除されます。" },

			{ SIRESTOREDB_USAGE,  
			"コマンド構文:\n" +
			"de_restoredb\n" +
			"de_restoredb\t-bfile <backupfile>\n" +
			"de_restoredb\t-help | -h | -?\n" +
			"de_restoredb\t-usage" },

			{ SIRESTOREDB_HELP,    
			"\nコマンド・オプション:\n" +
			"-bfile <backupfile>\n" +
			"インストール・データベースの復元に使用するバックアップ・ファイルの名前を指示\n" +
			"します。バックアップ・ファイルが実際に配置されているディレクトリーからコマンド\n" +
			"を発行する場合を除き、バックアップ・ファイルのロケーションを示す完全修飾ファイル\n" +
			"名を指定します。デフォルトのロケーションは <DE_installation_dir>/backupdbs、\n" +
			"デフォルトのファイル名は、タイム・スタンプを <YYYYMMDDhhmm> という形式で\n" +
			"表したものになります。(注: Deployment Engine がインストールされたディレクトリー\n" +
			"<DE_installation_dir> のロケーションを判別するために、オペレーティング・\n" +
			"システムに対して SI_PATH 環境変数の値について照会することができます。)\n" +
			"スケジュールされたインストール・データベース・バックアップの場合、(-bfile\n" +
			"オプションおよび -time オプションが指定されているときの) バックアップ・ファイルの\n" +
			"デフォルト名は、指定されたファイル名にタイム・スタンプが付加されたものになります。\n" +
			"-help | -h | -?\n" +
			"このコマンドのヘルプを表示します。\n" +
			"-usage\n" +
			"このコマンドの使用法情報を表示します。" },

			{ START_END_LINE, "--------------------------------------------------------------------------------" },

			{ SIRESTOREDB_SEELOG, "ACUEX1555I 詳しくは、ログ・ファイル {0} を参照してください。" },

			{ ExceptionStack, "ACUEX1556E Deployment Engine は de_restoredb コマンドを処理できませんでした。" },	
		
			{ SIRESTOREDB_SUCCESS,  "要求が正常に完了しました。"},	

			{ SIRESTOREDB_WAITMSG,     "データベースを {0} から復元しています。お待ちください..." },

			{ SIRESTOREDB_SPECIFYNONDIRECTORYMSG,     "ACUEX1559E バックアップ・ファイルに指定された名前 {0} はディレクトリー名です。" },

			{ SIRESTOREDB_FILEDOESNOTEXIST,     "ACUEX1560E バックアップ・ファイル {0} は存在しません。" },

			{ SIRESTOREDB_MISSINGRESOURCE,     "ACUEX1562E Deployment Engine で、ユーザー自身では解決できない処理エラーが発生しました。" },

			{ permissionDenied,     "ACUEX1563E この操作を実行するために必要な許可を持っていません。必要な許可を付与してもらうことが可能かどうか、システム管理者に確認してください。" },

			{ SIRESTOREDB_CANNOTSTARTDATABASE,     "ACUEX1564E データベース・サービスの開始中にエラーが発生しました。" },

			{ SIRESTOREDB_CANNOTSTOPDATABASE,     "ACUEX1565E データベース・サービスの停止中にエラーが発生しました。" }
			
}; //end CONTENTS 


/**
 * Returns the static array itself, not a copy, so any caller that changes an entry changes it for
 * every user of this class.
 */
public Object[][] getContents() {
	return CONTENTS;
}


} //end class
