/*
 * Simplified Chinese bundle of the de_lsproc command texts, served by ListResourceBundle from the
 * table that getContents returns. ResourceBundle.getBundle selects it for locale zh_CN, and its
 * keys are shared with the other locale files. Unlike those, its command-name text ends in a
 * full-width colon.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * 帮助消息
 * 这些消息的内容可进行翻译。
 * 但是，为使部署引擎可以在语言环境包
 * 中找到这些消息，键必须保持不变。
 */
public class silsproc_msgs_zh_CN extends ListResourceBundle
{
	/**
	 * Excluded from CONTENTS, so getString cannot return it; only the field itself exposes the
	 * text.
	 */
	public static final String COPYRIGHT =
"Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	public static final String CLASS_NAME =
		  "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_zh_CN";

	// ------ General descriptive messages
	public static final String SILSPROC_NAME = "SILSPROC_NAME";
	/**
	 * Key for the description text, which ends with a newline; key strings must stay exactly as in
	 * the other locale files.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO";
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE";
	public static final String SILSPROC_HELP = "SILSPROC_HELP";
	public static final String START_END_LINE = "START_END_LINE";

	// ---------- errors
	public static final String ListProcessException = "ListProcessException";
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack";
	
	public static final String SEELOG = "SEELOG";

	// ------ Interface method
	/*
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Gives ListResourceBundle the static table it indexes for lookups; the same array is
		// returned every time.
		return CONTENTS;
	}

	/**
	 * Keys MUST correspond to message keys.
	 */
	private static final Object[][] CONTENTS =
	{
		{ SILSPROC_NAME,
			  "\nde_lsproc：" 
		},
		{ SILSPROC_INFO,
			  "此命令会列出所有已调度的安装数据库备份和文件扫描。（注：此命令只能在以多用户方式" +
			  "安装的 Deployment Engine 运行时环境中发出。）\n" 
		},
		{ SILSPROC_USAGE,
			  "命令语法：\n" +
			  "de_lsproc\n" +
			  "de_lsproc\t-help | -h | -?\n" +
			  "de_lsproc\t-usage" 
		},
		{ SILSPROC_HELP,
			  "\n命令选项：\n" +
			  "-help | -h | -?\n" +
			  "显示此命令的帮助。\n" +
			  "-usage\n" +
			  "显示此命令的用法信息。"
		},
		{ START_END_LINE,
			  "--------------------------------------------------------------------------------" 
		},
		{ ListProcessException,
			  "ACUEX1455E Deployment Engine 中发生处理错误，您无法自己解决。" 
		},
		{ ListProcessExceptionStack,
			  "ACUEX1456E Deployment Engine 无法处理 de_lsproc 命令。" 
		},
		{ SEELOG, 
			  "ACUEX1457I 请参阅日志文件 {0} 以获取详细信息。" 
		}
	};
}
