package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_ja extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_ja.java
	 */
	public silsproc_msgs_ja() {
	}

	/**
	 * This Japanese notice leaves out the US Government rights sentence found in other bundles.
	 */
	public static final String COPYRIGHT = "ライセンス資料 - IBM の所有権 (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_ja";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * The separator is 80 ASCII dashes, as in the other bundles.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * The Japanese word order puts {0} in mid-sentence; the argument is filled by position, so the
	 * order does not matter.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// The static array is shared; ListResourceBundle turns it into a lookup table on first
		// use.
		return CONTENTS;
	}

	/**
	 * The Japanese texts sit beside the same keys; a key spelled differently would fail lookup
	 * with MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "このコマンドは、スケジュールされたすべてのインストール・データベース・バックアップおよびファイル走査をリストします。(注: このコマンドは、マルチユーザー・モードでインストールされた Deployment Engine ランタイム環境でのみ発行できます。)\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "コマンド構文:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "コマンド・オプション:\n" 
					+ "-help | -h | -?\n"                 					
					+ "このコマンドのヘルプを表示します。\n"
					+ "-usage\n"
					+ "このコマンドの使用法情報を表示します。" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Deployment Engine で、ユーザー自身では解決できない処理エラーが発生しました。" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E Deployment Engine は de_lsproc コマンドを処理できませんでした。" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I 詳しくは、ログ・ファイル {0} を参照してください。" }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
