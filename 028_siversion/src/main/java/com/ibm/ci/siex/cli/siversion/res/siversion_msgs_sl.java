/*
 * Supplies the Slovenian texts of the de_version command's messages as a ListResourceBundle that
 * ResourceBundle.getBundle can choose for an sl locale. The key constants name the rows of
 * CONTENTS, and getContents gives that table to the base class, which turns it into a key lookup
 * on first use.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_sl extends ListResourceBundle{
	
	// -------------------------------------------------------------------------
	// ZAPISEK: Ta datoteka sporočil mora vsebovati znake v UTF-8!
	// -------------------------------------------------------------------------
    
	public static final String COPYRIGHT =
	  "Licenčno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridržane. Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp.";
    /**
     * Spells out this class's fully qualified name as a literal, so renaming the class or its
     * package leaves the value stale.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_sl";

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
     * Returns the shared static table itself, not a copy; the base class reads it once to build
     * its lookup.
     */
    public Object[][] getContents() { return CONTENTS; }

    /**
     * The usage and help texts embed \n and \t escapes, which are returned as real line breaks and
     * tabs, and SEELOG's {0} is left for a caller to fill.
     */
    private static final Object[][] CONTENTS = {    	
    	    {	SIVERSION_NAME,		"\nde_version:"    	    },
    	    {	SIVERSION_INFO,		"Ta ukaz prikaže različico in uporabniški način nameščenega izvajalnega okolja razmestitvenega motorja.\n"    	    },
    	    { 	SIVERSION_USAGE,  	"Skladnja ukaza:\nde_version\nde_version\t-help | -h | -?\nde_version\t-usage"  	},
    	    { 	SIVERSION_HELP,   	"\nUkazne možnosti:\n-help | -h | -?\nPrikaže pomoč za ta ukaz.\n-usage\nPrikaže informacije o uporabi za ta ukaz."	    },
    		{	START_END_LINE,		"--------------------------------------------------------------------------------"    	    },
    		{	Exception,			"ACUEX1805E V razmestitvenem motorju je prišlo do napake med obdelovanjem, ki je ne morete rešiti sami."    	    },
    		{	ExceptionStack,		"ACUEX1806E Razmestitveni motor ni uspel obdelati ukaza de_version."    	    },
    		{	Version31,			"Razmestitveni motor"    	    },
    		{	SEELOG,				"ACUEX1809I Za podrobnosti preglejte datoteko dnevnika {0}."    	    },
       }; 
}
