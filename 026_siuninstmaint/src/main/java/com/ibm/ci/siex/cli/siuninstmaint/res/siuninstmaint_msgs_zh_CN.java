/*
 * Supplies the Simplified Chinese texts for the de_uninstmaint command line: its name, usage,
 * help, progress and result messages. Callers look texts up by the string key constants declared
 * below. ListResourceBundle builds its lookup table from the key and text pairs that getContents
 * returns. Several texts hold numbered placeholders such as {0}, which this bundle leaves unfilled
 * for the caller to substitute.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix, and keys
 * absent here are then looked up in the parent bundle chain.
 */
public class siuninstmaint_msgs_zh_CN extends ListResourceBundle {
	/**
	 * Notice text only: it is not an entry of CONTENTS, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
									       "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
									       "US Government Users Restricted Rights - Use, duplication, or " +
									       "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, kept as a constant; nothing in this file reads it.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_zh_CN";
									       
	/**
	 * Each key constant's value equals its own name, so a lookup with the constant and one with
	 * the literal string find the same entry.
	 */
	public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";

	public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";

	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";

	public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";

	/**
	 * Maps to a fixed line of dashes with no placeholders.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	/**
	 * Because this field is named Exception, a bare Exception in an expression inside this class
	 * names this String rather than java.lang.Exception.
	 */
	public static final String Exception = "Exception";

	public static final String ExceptionStack = "ExceptionStack";

	/**
	 * Its text takes the log file name as {0}.
	 */
	public static final String SEELOG = "SEELOG";

	public static final String SIReturnedMessage = "SIReturnedMessage";
	
	/**
	 * Its text is just {0} and a trailing space, so it passes a caller-supplied message through
	 * with only that space added.
	 */
	public static final String EmptyMessage = "EmptyMessage";

	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	
	public static final String pleaseWait = "pleaseWait";
	
	/**
	 * Its text takes three arguments {0}, {1} and {2}, while UnInstallingMDV's text takes only
	 * {0}, so callers must pass arguments matching the key they choose.
	 */
	public static final String UnInstallingMDVs = "UnInstallingMDVs";

	public static final String UnInstallingMDV = "UnInstallingMDV";

	
	/**
	 * Returns the shared CONTENTS array itself; ListResourceBundle calls this on first lookup and
	 * builds its key map from the pairs.
	 */
	public Object[][] getContents() { return CONTENTS; }

	/**
	 * Each row pairs a key with its text; ListResourceBundle throws NullPointerException on a null
	 * key or value while loading.
	 */
	private static final Object[][] CONTENTS = 
	{
		 { SIUNINSTMAINT_NAME,    "\nde_uninstmaint：" },
		 { SIUNINSTMAINT_INFO,    "此命令用于从应用程序中除去先前部署的维护。\n" }, 
         { SIUNINSTMAINT_USAGE,   "命令语法：\nde_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]" +
         						  "\n\t\t\t[-auto] [-force]" +
                                  "\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>" +
                                  "\n\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]" +
                                  "\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>" +
                                  "\n\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]" +
                                  "\nde_uninstmaint\t-help | -h | -?" +
         						  "\nde_uninstmaint\t-usage\n" },
         { SIUNINSTMAINT_HELP,    "命令选项：\n" +
            "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
         	"指定要除去的软件包的文件名。-mfile 选项\n" +
         	"的值可以是一个或多个修订软件包的文件名（用\n" +
         	"空格隔开），也可以是单个增量更新软件包的文件名。\n" +
         	"请指定标准文件名，除非您想要以本地方式向修订\n" +
         	"或增量更新软件包运行命令。当计算机上仍存在原先的\n" +
         	"修订包或增量更新软件包时，请使用此选项。\n" +
         	"-updateversion <version>\n" +
         	"指定要除去的已安装增量更新的版本。原始\n" +
         	"修订增量更新软件包不需要出现在计算机上。\n" +
         	"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
         	"指定要除去的一个或多个已安装修订的名称。多个修订名称\n" +
         	"用空格隔开。原先的修订软件包不需要出现在计算机上。\n" +
         	"-uuid <UUID>\n" +
         	"指定应用程序的唯一标识。尽管值 <UUID> 对\n" +
         	"每个应用程序是唯一的，但对每个应用程序实例并不是唯一的。因此，\n" +
         	"还必须为应用程序实例指定判别式来唯一地\n" +
         	"识别它。\n" +
         	"-disc <discriminant>\n" +
         	"识别特定的已安装应用程序实例。在 Deployment Engine 中，\n" +
         	"值 <discriminant> 通常是（但不总是）\n" +
         	"应用程序的安装目录路径。但是判别式可以具有\n" +
         	"除安装目录以外的标识。同时指定 -uuid 和 -disc 选项\n" +
         	"可唯一地识别已安装的应用程序实例。\n" +
         	"-auto\n" +
         	"通知 Deployment Engine 除去该命令中指定的修订或增量更新\n" +
         	"和依赖于它们的任何其他维护，而无需 Deployment Engine 提示\n" +
         	"您执行该操作。如果未指定此选项，并且命令未指示\n" +
         	"除去所有相互依赖的维护，则该命令会返回错误消息，\n" +
         	"其中列出需要除去的其他维护。\n" +
         	"-force\n" +
         	"指定除去修订或增量更新，而不管有错误\n" +
         	"指示检查失败。强制进行维护处理而不管检查\n" +
         	"失败是很危险的。例如，若强制除去维护，当前\n" +
         	"已部署的软件会返回到先前（后备级别）版本，使其依赖\n" +
         	"软件无法使用。在这些更改之后，依赖于现在处于后备级别的软件\n" +
         	"的任何软件都可能不再正常运行。因此，请谨慎使用 -force\n" +
         	"选项。在使用 -force 选项之前，向应用程序的支持人员进行\n" +
         	"咨询是很好的做法。\n" +
         	"-help | -h | -?\n" +
         	"显示此命令的帮助。\n" +
         	"-usage\n" +
         	"显示此命令的用法信息。" },
		 { START_END_LINE,   "--------------------------------------------------------------------------------" },
		 { Exception,    "ACUEX1705E Deployment Engine 中发生处理错误，您无法自己解决。" },
		 { ExceptionStack, "ACUEX1706E Deployment Engine 无法处理 de_uninstmaint 命令。" },
		 { SEELOG, "ACUEX1707I 请参阅日志文件 {0} 以获取详细信息。" },
		 { SIReturnedMessage, "ACUEX1708E Deployment Engine 返回了以下消息：\n {0} " },
		 { EmptyMessage,    "{0} " },
		 { RequestCompletedSuccessfully, "请求已成功完成。" },
		 { RequestCompletedUnSuccessfully, "请求无法完成。" },
		 { pleaseWait, "请稍候..." },
		 { UnInstallingMDVs, "正在卸载维护包 {0} （共 {1}） ： {2} " },
		 { UnInstallingMDV, "正在卸载维护包： {0} " }

	};
}
