/*
 * Supplies Simplified Chinese texts for a database backup command-line tool as a Java resource
 * bundle. The public String constants name the lookup keys. CONTENTS pairs each key with its text,
 * and getContents hands that table to ListResourceBundle, which answers getString and getObject
 * calls by key. Several texts hold positional placeholders such as {0} and {1}, which the caller
 * must fill in before showing them.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _zh_CN suffix to the base name when
 * asked for the zh_CN locale, so the class name must keep that exact form.
 */
public class sibackupdb_msgs_zh_CN extends ListResourceBundle {

	public final static String COPYRIGHT =  "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor." ; 

	/**
	 * This is a plain literal, so renaming or moving the class leaves it unchanged.
	 */
	public final static String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_zh_CN" ;

	/**
	 * Each key's value equals its field name, and these strings are what CONTENTS is keyed on, so
	 * changing a value changes the key that callers must look up.
	 */
	public final static String SIBACKUPDB_NAME = "SIBACKUPDB_NAME"; 
	public final static String SIBACKUPDB_INFO = "SIBACKUPDB_INFO"; 	
	public final static String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE"; 
	public final static String SIBACKUPDB_HELP = "SIBACKUPDB_HELP"; 
	public final static String START_END_LINE = "START_END_LINE"; 
	/**
	 * A field named Exception is legal. In expressions inside this class the name means this
	 * String, while in type positions it still means java.lang.Exception.
	 */
	public final static String Exception = "Exception";
	public final static String ExceptionStack = "ExceptionStack";
	public final static String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";
	public final static String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
	public final static String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";
	public final static String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
	public final static String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
	public final static String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
	public final static String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
	/**
	 * Its entry comes after the END marker in CONTENTS, outside the region marked for translation.
	 */
	public final static String permissionDenied = "permissionDenied";
	

	/**
	 * Returns the static array itself, not a copy, and ListResourceBundle builds its key lookup
	 * from it.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	} 

	/**
	 * Each row must be a two-element {key, text} pair, and ListResourceBundle rejects a null key
	 * or value with a NullPointerException. Texts with {1} take two arguments: for example, the
	 * past-time message needs the given time and the current time.
	 */
	private static final Object[][] CONTENTS = { 
			// START: TRANSLATE HERE 
			
			{ SIBACKUPDB_NAME, "\nde_backupdb：" }, 
			{ SIBACKUPDB_INFO, "此命令会立即启动当前 Deployment Engine 安装数据库的备份或调度在特定的时间并以特定的频率执行备份。" },
			{ SIBACKUPDB_USAGE, 
				"命令语法：\n\n" + 
				"de_backupdb\n" + 
				"de_backupdb\t-bfile <backupfile>\n" + 
				"de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]\n" + 
				"de_backupdb\t-unschd\n" + 
				"de_backupdb\t-help | -h | -?\n" + 
				"de_backupdb\t-usage" },
			
			{ SIBACKUPDB_HELP,  
				"\n" + 
				"命令选项：\n" + 
				"-bfile <backupfile>\n" + 				
				"指定备份文件的名称。如果您未将备份文件名称\n" + 
				"指定为标准文件名，则备份文件将位于\n" + 
				"您发出 de_backupdb 命令的目录中。如果您根本未指定\n" + 
				"此选项，则缺省位置将是 <DE_installation_dir>/backupdbs，\n" + 
				"而缺省文件名将是时间戳记，格式为 <YYYYMMDDhhmm>。\n" +
				"（注：要确定 <DE_installation_dir> 的位置，即安装\n" + 
				"Deployment Engine 的目录，您可以在操作系统中查询\n" + 
				"环境变量 SI_PATH 的值。）对于已调度的安装数据库\n" + 
				"备份，备份文件的缺省名称（已指定 -bfile 和 -time 选项\n" + 
				"时）将是指定的文件名加上时间戳记。\n" + 		
				"-time <date_time>\n" + 
				"（仅在多用户方式中可用的选项。）指定备份应开始\n" + 
				"的日期和时间。指定的日期和时间必须晚于\n" + 
				"您发出 de_backupdb 命令的时间。如果使用 once 以外的\n" + 
				"频率值（请参阅 -freq 选项），则 -time 选项会指示首次数据库\n" + 
				"备份的日期和时间（如果使用 once，则 -time 选项\n" + 
				"会指示仅一次数据库备份的日期和时间）。\n" + 
				"<Date_time> 值应该以 <yyyy-mm-dd>T<hh:mm:ss>\n" + 
				"的格式指定，其中 <yyyy> 是年，<mm> 是月\n" + 
				"（从 01 到 12），<dd> 是每月的日期（从 01 到 31），\n" + 
				"T 是分隔日期和时间的常数，<hh> 是小时（从 00 到 23），\n" + 
				"<mm> 是分钟（从 00 到 59），而 <ss> 是\n" + 
				"秒（从 00 到 59）。指定当前日期的时间时，您只\n" + 
				"需指定 <hh:mm:ss>。\n" + 
				"-freq <frequency>\n" + 
				"（仅在多用户方式中可用的选项。）调度数据库备份\n" + 
				"应发生的时间间隔。以下值是有效频率：once、\n" + 
				"daily、weekly、monthly。如果您未指定频率，则将使用 once。\n" + 
				"-unschd\n" + 
				"（仅在多用户方式中可用的选项。）清除其所有数据库\n" + 
				"备份条目的调度。将不会执行与已清除的条目相关联\n" + 
				"的数据库备份。必须发出新的 de_backupdb 命令来启动或\n" + 
				"调度任何新的备份。\n" + 
				"-help | -h | -?\n" + 
				"显示此命令的帮助。\n" + 
				"-usage\n" + 
				"显示此命令的用法信息。" 
			},
			{ START_END_LINE, "--------------------------------------------------------------------------------" },			
			{ Exception, "ACUEX1105E Deployment Engine 中发生处理错误，您无法自己解决。" }, 	
			{ ExceptionStack, "ACUEX1106E Deployment Engine 无法处理 de_backupdb 命令。" },	
			{ SIBACKUPDB_FILEINUSE, "ACUEX1107E Deployment Engine 无法覆盖备份文件 {0}。此文件正由其他程序在使用。" }, 	
			{ SIBACKUPDB_SPECIFYNONDIRECTORYMSG, 
					"ACUEX1109E 为备份文件指定的名称 {0} 是目录名称。" },	
			{ SIBACKUPDB_SUCCESS, 
					"请求已成功完成。" },
			{ SIBACKUPDB_WAITMSG, 
					"正在将数据库备份到 {0}；请稍候..." },	
			{ SIBACKUPDB_SEELOG, 
					"ACUEX1112I 请参阅日志文件 {0} 以获取详细信息。" },				
			{ SIBACKUPDB_INVALIDTIMEFORMAT,
					"ACUEX1113E 为 -time 选项指定的值 {0} 无效。\n" +
					"-time 选项的值必须为以下格式之一：\n" + 
					"\t<yyyy-mm-dd>T<hh:mm:ss>\n" + 							
					"\t<hh:mm:ss>（假定备份在当前日期发生）\n" +
					"例如，2006 年 12 月 25 日晚上 7:12 的有效指定是：\t2006-12-25T19:12:00\n" +
					"再例如，今天上午 8:30 的有效指定是：\t08:30:00" },	
			{ SIBACKUPDB_TIMEINTHEPAST,
					"ACUEX1114E 您指定的时间 {0} 早于当前时间 {1}。" },	
			// END: TRANSLATE HERE
			{ permissionDenied, 
					"ACUEX1115E 您没有执行此操作所必需的许可权。请询问系统管理员是否可以授予您必要的权限。" }
	};

};
