/*
 * Gives the Japanese messages for the de_version command, looked up by the string keys declared as
 * constants here. ListResourceBundle reads the key/text pairs from getContents. Option names, the
 * command name and the message codes stay in ASCII, while the surrounding text is Japanese.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_ja
    extends ListResourceBundle
{
  /**
   * A static field only; CONTENTS has no row for it.
   */
  public static final String COPYRIGHT =
      "ライセンス資料 - IBM の所有権 " +
      "(C) Copyright IBM Corp. 2004, 2006. " +
      "All Rights Reserved";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_ja";

  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  public static final String START_END_LINE      = "START_END_LINE";
  /**
   * Same simple name as java.lang.Exception; as a value inside CONTENTS it refers to this key.
   */
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * SEELOG's {0} is a placeholder that a caller substitutes before display, for example with the
	 * log file path. Left unformatted, the text keeps {0} literally.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "このコマンドは、インストール済み Deployment Engine ランタイム環境の" +
          "バージョンおよびユーザー・モードを表示します。\n"},
        {SIVERSION_USAGE,
          "コマンド構文:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
        {SIVERSION_HELP,
          "\nコマンド・オプション:\n" +
          "-help | -h | -?\n" +
          "このコマンドのヘルプを表示します。\n" +
          "-usage\n" +
          "このコマンドの使用法情報を表示します。"},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Deployment Engine で、ユーザー自身では解決できない処理エラーが発生しました。"},
        {ExceptionStack,          "ACUEX1806E Deployment Engine は de_version コマンドを処理できませんでした。"},
        {Version31,               "Deployment Engine"},
        {SEELOG,                  "ACUEX1809I 詳しくは、ログ・ファイル {0} を参照してください。"}
        };

  /**
   * Returns the shared array, not a copy.
   */
  public Object[][] getContents() { return CONTENTS; }

}
