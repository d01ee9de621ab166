/*
 * Provides the Simplified Chinese texts for the de_lsmaint command, keyed by the same constants as
 * the other language bundles. ResourceBundle.getBundle picks this class for a zh_CN locale by its
 * class-name suffix, and getContents supplies the rows it reads.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

public class silsmaint_msgs_zh_CN extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * This string copies the class name, so it must be edited by hand whenever the class is
	 * renamed or moved to keep the two equal.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_zh_CN";
	
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String SEELOG = "SEELOG";
	public static final String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Returns the CONTENTS table built when the class loads. The table has twelve rows, one for
	 * each key constant above; a key constant without a row here would fall back to the parent
	 * bundle's text.
	 */
	public Object[][] getContents() {
		return CONTENTS;
    }

    /**
     * The Chinese text is written as raw characters rather than Unicode escapes, so javac must
     * read this file with an encoding that matches how it is saved, such as UTF-8, or the messages
     * come out garbled. The usage lines are indented with literal tab characters, so an editor
     * that turns tabs into spaces changes the printed alignment. The title ends in the full-width
     * colon U+FF1A instead of an ASCII colon.
     */
    private static final Object[][] CONTENTS =
    {

{

SILISTMAINTENANCE_NAME,
"\nde_lsmaint\uFF1A"
    	
},

{

SILISTMAINTENANCE_INFO,
"此命令会显示关于应用程序已安装维护的信息。\n"
    	
},

{

SILISTMAINTENANCE_USAGE,
"命令语法：\n" +
"de_lsmaint	-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n" +
"		<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
"		[-ofile <filename>] [-fmt <format>]\n" +
"		[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
"de_lsmaint	-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n" +
"		<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
"		[-ofile <filename>] [-fmt <format>]\n" +
"		[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
"de_lsmaint	-help | -h | -?\n" +
"de_lsmaint	-usage\n"
    	
},

{

SILISTMAINTENANCE_HELP,
"命令选项：\n" +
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
"-updateversion <version>\n" +
"指定要查询的已安装增量更新的版本。原始\n" +
"增量更新软件包是“修订”增量更新软件包。例如，增量更新软件包可以是修订或软件更新。\n" +
"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
"指定要查询的一个或多个修订名称（用空格隔开）。\n" +
"-ofile <filename>\n" +
"指定保存查询结果的输出文件名称。\n" +
"如果您未指定 -ofile 选项，则会显示查询结果，但不会\n" +
"将它们保存到输出文件中。\n" +
"-fmt <format>\n" +
"指定查询结果的格式。此选项支持以下\n" +
"格式：xml、text、html 或 csv。如果未指定格式，将使用缺省值 text。\n" +
"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
"仅显示指定的字段名称，以及它们的关联值。\n" +
"在该选项中，可指示一个或多个字段名称（用空格隔开）。您可以\n" +
"指定以下任意字段名称：fixname、updateversion、maintbuildlevel、\n" +
"maintinstalldate 和 mainttype。如果未指定 -field 选项，则会显示\n" +
"所有字段。\n" +
"-help | -h | -?\n" +
"显示此命令的帮助。\n" +
"-usage\n" +
"显示此命令的用法信息。"
    	
},

{

START_END_LINE,
"--------------------------------------------------------------------------------"

},

{

ListMaintenanceException,
"ACUEX1355E Deployment Engine 中发生处理错误，您无法自己解决。"
    	
},

{

ListMaintenanceExceptionStack,
"ACUEX1356E Deployment Engine 无法处理 de_lsmaint 命令。"
    	
},

{

ExtraFields,
"ACUEX1357E -field 选项拥有的值过多，超过了所允许的数量。"
    	
},

{

CannotCreateQuery,
"ACUEX1358E 无法创建查询。"

},

{

CannotGetResultFromSI,
"ACUEX1360E 无法从数据库中检索到查询结果。"

},

{

SEELOG,
"ACUEX1363I 请参阅日志文件 {0} 以获取详细信息。"
    	
},

{

ListMaintenance_Success,
"请求已成功完成。"

}

};

}
