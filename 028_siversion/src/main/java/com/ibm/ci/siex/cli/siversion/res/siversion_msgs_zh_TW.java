/*
 * Supplies the traditional Chinese texts of the de_version command's messages as a
 * ListResourceBundle, selected by ResourceBundle.getBundle for the zh_TW locale. Lookups use the
 * key constants, and getContents gives the table of key and text pairs to the base class.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_zh_TW extends ListResourceBundle{
	
	// -------------------------------------------------------------------------
	// 附註：本訊息檔應該使用 UTF-8 進行編碼。
	// -------------------------------------------------------------------------
    
	public static final String COPYRIGHT =
	  "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * A literal copy of this class's fully qualified name; it does not follow the class if it is
     * renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_zh_TW";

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
    
    public Object[][] getContents() { return CONTENTS; }

    /**
     * Each row is a two-element pair of key and text, and a null in either throws
     * NullPointerException when the lookup is built. SEELOG's {0} is a MessageFormat-style
     * placeholder a caller fills before showing the text.
     */
    private static final Object[][] CONTENTS = {    	
    	    {	SIVERSION_NAME,		"\nde_version:"    	    },
    	    {	SIVERSION_INFO,		"這個指令會顯示已安裝之 Deployment Engine 執行環境的版本和使用者模式。\n"    	    },
    	    { 	SIVERSION_USAGE,  	"指令語法：\nde_version\nde_version\t-help | -h | -?\nde_version\t-usage"  	},
    	    { 	SIVERSION_HELP,   	"\n指令選項：\n-help | -h | -?\n顯示這個指令的說明。\n-usage\n顯示這個指令的用法資訊。"	    },
    		{	START_END_LINE,		"--------------------------------------------------------------------------------"    	    },
    		{	Exception,			"ACUEX1805E Deployment Engine 內發生您無法自行解決的處理錯誤。"    	    },
    		{	ExceptionStack,		"ACUEX1806E Deployment Engine 無法處理 de_version 指令。"    	    },
    		{	Version31,			"Deployment Engine"    	    },
    		{	SEELOG,				"ACUEX1809I 請參閱日誌檔 {0}，以取得詳細資料。" 	},
       }; 
}
