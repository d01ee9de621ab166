/*
 * Traditional Chinese bundle of the de_lsproc command texts, picked by ResourceBundle.getBundle
 * for locale zh_TW. getContents supplies the key/message table that ListResourceBundle indexes,
 * and keys missing from it fall back to parent bundles such as one for plain zh, if present.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * 說明訊息
 * 這些訊息的內容
 * 是準備要翻譯的。但是，金鑰必須保持
 * 不變，使部署引擎
 * 在地區設定套件中找到訊息。
 */
public class silsproc_msgs_zh_TW extends ListResourceBundle
{
	public static final String COPYRIGHT =
"Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Literal copy of this class's fully qualified name; a rename does not update it.
	 */
	public static final String CLASS_NAME =
		  "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_zh_TW";
	
	// ------ General descriptive messages
	public static final String SILSPROC_NAME = "SILSPROC_NAME";
	/**
	 * Key strings equal the constant names and must not be translated or changed, since every
	 * locale file shares them.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO";
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE";
	public static final String SILSPROC_HELP = "SILSPROC_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	
	// ---------- errors
	public static final String ListProcessException = "ListProcessException";
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

	/**
	 * Its message takes one argument, {0}, for the log file name; the placeholder must survive
	 * translation unchanged.
	 */
	public static final String SEELOG = "SEELOG";
	
	// ------ Interface method
	/*
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Returns the static CONTENTS array directly, which ListResourceBundle reads to build its
		// lookup map.
		return CONTENTS;
	}
	
	/**
	 * Keys MUST correspond to message keys.
	 */
	private static final Object[][] CONTENTS = 
	{
		{ SILSPROC_NAME,
				"\nde_lsproc:" 
		},
		{ SILSPROC_INFO,
				"這個指令會列出所有已排定的安裝資料庫備份和檔案掃描。（附註：您只能在多使用者模式所安裝的 Deployment Engine 執行環境中發出這個指令。）\n" 
		},
		{ SILSPROC_USAGE,
				"指令語法：\n" +
				"de_lsproc\n" +
				"de_lsproc\t-help | -h | -?\n" +
				"de_lsproc\t-usage"
		},		
		{ SILSPROC_HELP,
				"\n指令選項：\n" +
				"-help | -h | -?\n" +
				"顯示這個指令的說明。\n" +
				"-usage\n" +
				"顯示這個指令的用法資訊。"
		},
		{ START_END_LINE,
				"--------------------------------------------------------------------------------" 
		},
		{ ListProcessException,
				"ACUEX1455E Deployment Engine 內發生您無法自行解決的處理錯誤。" 
		},
		{ ListProcessExceptionStack,
				"ACUEX1456E Deployment Engine 無法處理 de_lsproc 指令。" 
		},
		{ SEELOG, 
				"ACUEX1457I 請參閱日誌檔 {0}，以取得詳細資料。" 
		}
	};
}
