/*
 * Supplies the simplified Chinese texts of the de_version command's messages as a
 * ListResourceBundle, which ResourceBundle.getBundle selects for the zh_CN locale. Key constants
 * name the rows of CONTENTS, and getContents passes that table to the base class for its lookup.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_zh_CN extends ListResourceBundle{
	
	// -------------------------------------------------------------------------
	// 注:此消息文件应采用 UTF-8 进行编码。
	// -------------------------------------------------------------------------
    
	public static final String COPYRIGHT =
	  "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_zh_CN";

    /**
     * Message keys
     */
    public static final String SIVERSION_NAME = "SIVERSION_NAME";
    public static final String SIVERSION_INFO = "SIVERSION_INFO";
    public static final String SIVERSION_USAGE = "SIVERSION_USAGE";
    public static final String SIVERSION_HELP = "SIVERSION_HELP";

    public static final String START_END_LINE = "START_END_LINE";
    
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    
    public static final String Version31 = "Version31";
    public static final String SEELOG = "SEELOG";
    
    /**
     * Returns the shared static table, not a copy; the base class reads it once when it first
     * needs a key.
     */
    public Object[][] getContents() { return CONTENTS; }

    /**
     * The name text ends with a full-width colon, unlike the ASCII colon used for this key in the
     * ru, sl, sv and zh_TW bundles, so output built from it differs by that one character.
     */
    private static final Object[][] CONTENTS = {    	
    	    {	SIVERSION_NAME,		"\nde_version："    	    },
    	    {	SIVERSION_INFO,		"此命令用于显示已安装的 Deployment Engine 运行时环境的版本信息和用户方式。\n"    	    },
    	    { 	SIVERSION_USAGE,  	"命令语法：\nde_version\nde_version\t-help | -h | -?\nde_version\t-usage"  	},
    	    { 	SIVERSION_HELP,   	"\n命令选项：\n-help | -h | -?\n显示此命令的帮助。\n-usage\n显示此命令的用法信息。" 	    },
    		{	START_END_LINE,		"--------------------------------------------------------------------------------"    	    },
    		{	Exception,			"ACUEX1805E Deployment Engine 中发生处理错误，您无法自己解决。"    	    },
    		{	ExceptionStack,		"ACUEX1806E Deployment Engine 无法处理 de_version 命令。"    	    },
    		{	Version31,			"Deployment Engine"    	    },
    		{	SEELOG,				"ACUEX1809I 请参阅日志文件 {0} 以获取详细信息。" 	},
       }; 
}
