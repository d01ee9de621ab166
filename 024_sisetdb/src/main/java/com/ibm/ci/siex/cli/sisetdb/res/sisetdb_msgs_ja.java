/*
 * Gives de_setdb its Japanese messages as a ListResourceBundle: getContents returns the CONTENTS
 * table, and getString looks texts up by the key constants declared here. getBundle selects this
 * class for a Japanese locale through the _ja suffix on base name
 * com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs. The texts are stored as non-ASCII literals, so the
 * source must be compiled with the encoding it is saved in or the strings come out garbled.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for the de_setdb command
 */
public class sisetdb_msgs_ja extends ListResourceBundle {

	/**
	 * Kept as a constant outside CONTENTS, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT =
		"ライセンス資料 - ExampleSoft の所有権 (C) Copyright ExampleSoft 2004, 2006. All Rights Reserved";

	/**
	 * Matches this class's fully qualified name, the name getBundle derives for the Japanese
	 * locale.
	 */
	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_ja";

	/** Message keys
	 * */
	
	public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";
	/**
	 * Key strings equal their constant names and match those of the other locale bundles, so one
	 * lookup serves every language.
	 */
	public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";
	public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";
	public static final String SISETDATABASE_HELP= "SISETDATABASE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * The wait keys pick the lines shown while the port or password changes; note the CHANGPWD
	 * spelling.
	 */
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

	public static final String SetDatabase19 = "SetDatabase19";
	public static final String SetDatabase20 = "SetDatabase20";
	/**
	 * The {0} survives getString and is filled by the caller, e.g. with "de.log" the text reads
	 * "ACUEX1610I 詳しくは、ログ・ファイル de.log を参照してください。"
	 */
	public static final String SEELOG = "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber = "InvalidPortNumber";
	public static final String changePwFailed = "changePwFailed";
	/**
	 * This method returns the message Object array required by the
	 * java.util.ListResourceBundle class.
	 */
	public Object[][] getContents() {
		// Returns the shared static table; ListResourceBundle reads it once to build its lookup
		// map.
		return CONTENTS;
	}

	/**
	 * This Object[][] maps message tokens to the message body for command de_setdb
	 */

	private static final Object[][] CONTENTS = {
	         {SISETDATABASE_NAME, "\nde_setdb:" },
	         {SISETDATABASE_INFO, "このコマンドは、さまざまな Deployment Engine プロパティーを設定します。(注: このコマンドは、マルチユーザー・モードでインストールされた Deployment Engine ランタイム環境でのみ発行できます。)\n" },
	         {SISETDATABASE_USAGE, "コマンド構文:\nde_setdb\t\t-port <port_number> [-resetpw]\nde_setdb\t\t-resetpw [-port <port_number>]\nde_setdb\t\t-help | -h | -?\nde_setdb\t\t-usage\n" },
	         {SISETDATABASE_HELP, "コマンド・オプション:\n-port <port_number>\nDeployment Engine が使用する新規ポートを指示します。<port_number> 値に、1024 から\n65534 までの数値を指定します。ポート番号は、システム管理者によって割り当てられます。\n-resetpw\nこのオプションを指定すると、Deployment Engine により、そのインストール・データベースのパスワードが\nリセットされます。新規パスワードは Deployment Engine によって決定されるため、ユーザーが指定すること\nはできません。パスワードは Deployment Engine に対して内部的なものです。新規パスワードは戻されません。\n-help | -h | -?\nこのコマンドのヘルプを表示します。\n-usage\nこのコマンドの使用法情報を表示します。" },
         {START_END_LINE, "--------------------------------------------------------------------------------" },
         {SISETDATABASE_CHANGEPORT_WAITMSG, "データベース・ポートを変更しています。お待ちください..."},
         {SISETDATABASE_CHANGPWD_WAITMSG, "データベース・パスワードを変更しています。お待ちください..."},
         {SISETDATABASE_SUCCESS, "要求が正常に完了しました。"},
 		 {SetDatabase19, "ACUEX1608E Deployment Engine で、ユーザー自身では解決できない処理エラーが発生しました。"},
         {SetDatabase20, "ACUEX1609E Deployment Engine は de_setdb コマンドを処理できませんでした。"},
         {SEELOG, "ACUEX1610I 詳しくは、ログ・ファイル {0} を参照してください。"},
         {RequestCompletedUnSuccessfully, "要求が完了しませんでした。"},
         {InvalidPortNumber, "ACUEX1612W 無効なポート番号が指定されました。"},
         {changePwFailed, "ACUEX1613W パスワードのリセットが正常終了しませんでした。"}
	}; 
}
