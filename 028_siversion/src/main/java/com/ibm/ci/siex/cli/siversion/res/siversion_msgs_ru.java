/*
 * Supplies the Russian texts of the de_version command's messages as a ListResourceBundle, which
 * ResourceBundle.getBundle can pick for a ru locale. Callers look each string up with one of the
 * public key constants, and getContents hands the CONTENTS table to the base class, which builds
 * its key lookup from it.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_ru extends ListResourceBundle{
	
	// -------------------------------------------------------------------------
	// ПРИМЕЧАНИЕ: Этот файл сообщений должен кодироваться в UTF-8.
	// -------------------------------------------------------------------------
    
	public static final String COPYRIGHT =
	  "Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_ru";

    /**
     * Message keys
     */
    public static final String SIVERSION_NAME = "SIVERSION_NAME";
    /**
     * Each key constant's value equals its own name, so looking up by the constant or by that
     * literal reaches the same row.
     */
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
     * Every row pairs a key with its text; a null in either makes building the lookup throw
     * NullPointerException. The comma after the help text only closes that row's initializer and
     * adds no third element. SEELOG's {0} is a placeholder a caller fills in when formatting.
     */
    private static final Object[][] CONTENTS = {    	
    	    {	SIVERSION_NAME,		"\nde_version:"    	    },
    	    {	SIVERSION_INFO,		"При помощи этой команды можно показать версию и пользовательский режим установленной среды выполнения Deployment Engine.\n"    	    },
    	    { 	SIVERSION_USAGE,  	"Синтаксис команды:\nde_version\nde_version\t-help | -h | -?\nde_version\t-usage"  	},
    	    { 	SIVERSION_HELP,   	"\nОпции команды:\n-help | -h | -?\nВыводит справку по этой команде.\n-usage\nВыводит информацию об использовании этой команды.", 	
    	    },
    		{	START_END_LINE,		"--------------------------------------------------------------------------------"    	    },
    		{	Exception,			"ACUEX1805E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно."    	    },
    		{	ExceptionStack,		"ACUEX1806E Deployment Engine не удалось обработать команду de_version."    	    },
    		{	Version31,			"Deployment Engine"    	    },
    		{	SEELOG,				"ACUEX1809I Дополнительную информацию смотрите в файле журнала {0}." 	},
       }; 
}
