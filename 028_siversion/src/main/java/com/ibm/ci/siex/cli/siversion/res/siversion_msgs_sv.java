/*
 * Supplies the Swedish texts of the de_version command's messages as a ListResourceBundle, chosen
 * by ResourceBundle.getBundle for an sv locale. A lookup with one of the key constants is answered
 * from the map the base class builds out of the table getContents returns.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_sv extends ListResourceBundle{
	
	// -------------------------------------------------------------------------
	// ANMÄRKNING: Den här meddelandefilen bör sparas i UTF-8 format. 
	// -------------------------------------------------------------------------
    
	public static final String COPYRIGHT =
	  "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_sv";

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
     * Row order does not matter, since lookups go by key; the ACUEX message ids at the start of
     * the Exception, ExceptionStack and SEELOG texts are kept unchanged so they read the same in
     * each language.
     */
    private static final Object[][] CONTENTS = {    	
    	    {	SIVERSION_NAME,		"\nde_version:"    	    },
    	    {	SIVERSION_INFO,		"Kommandot visar versionen och användarläget för den installerade körningsmiljön för Deployment Engine.\n"    	    },
    	    { 	SIVERSION_USAGE,  	"Kommandosyntax:\nde_version\nde_version\t-help | -h | -?\nde_version\t-usage"  	},
    	    { 	SIVERSION_HELP,   	"\nKommandoalternativ:\n-help | -h | -?\nVisar hjälp för kommandot.\n-usage\nVisar användningsinformation för kommandot." 	    },
    		{	START_END_LINE,		"--------------------------------------------------------------------------------"    	    },
    		{	Exception,			"ACUEX1805E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv."    	    },
    		{	ExceptionStack,		"ACUEX1806E Deployment Engine kunde inte bearbeta kommandot de_version."    	    },
    		{	Version31,			"Deployment Engine"    	    },
    		{	SEELOG,				"ACUEX1809I Mer information finns i loggfilen {0}." 	},
       }; 
}
