package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * English bundle for the de_setdb command, selected for the _en locale. Its key set is the
 * reference the other locale bundles mirror.
 */
public class sisetdb_msgs_en extends ListResourceBundle
{
    // This is the English translation for the Copyright statement. 
	public static final String COPYRIGHT = "Licensed Materials - " 
    	+ "Property of Contoso (C) Copyright Contoso Ltd. 2004, 2006. All Rights Reserved "
    	+ "US Government Users Restricted Rights - Use, duplication, or "
    	+ "disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";

    // Fully qualified Java class name of this bundle; not to be translated.
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_en"; 

    // ----------------------------------------------------------------------------
    // Common multi-line output for the usage header, footer and miscellaneous components
    // ----------------------------------------------------------------------------
    public static final String SISETDATABASE_NAME 				= "SISETDATABASE_NAME"; 
    /**
     * Keys are plain strings equal to their constant names. Renaming a value here without renaming
     * it in every locale breaks lookups for that locale.
     */
    public static final String SISETDATABASE_INFO  				= "SISETDATABASE_INFO"; 
    public static final String SISETDATABASE_USAGE				= "SISETDATABASE_USAGE"; 
    public static final String SISETDATABASE_HELP				= "SISETDATABASE_HELP"; 
    public static final String START_END_LINE					= "START_END_LINE";
    /**
     * The usage and help texts embed tabs and newlines, so output layout depends on the caller
     * printing them without reformatting.
     */
    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG"; 
    public static final String SISETDATABASE_CHANGPWD_WAITMSG   = "SISETDATABASE_CHANGPWD_WAITMSG"; 
    public static final String SISETDATABASE_SUCCESS   			= "SISETDATABASE_SUCCESS"; 
       
	// ----------------------------------------------------------------------------
	// Common messages
	// ----------------------------------------------------------------------------
	public static final String SetDatabase19 				= "SetDatabase19"; 
	/**
	 * Message values start with an identifier that stays constant across languages, followed by
	 * the localized sentence.
	 */
	public static final String SetDatabase20 				= "SetDatabase20"; 
	/**
	 * The text for this key contains {0}, which is replaced with the log file path when the
	 * message is formatted.
	 */
	public static final String SEELOG						= "SEELOG"; 
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber			= "InvalidPortNumber";
	public static final String changePwFailed				= "changePwFailed";
    
    
    /**
     * ListResourceBundle builds its lookup table from these pairs once. Null entries raise
     * NullPointerException, and a later duplicate key wins.
     */
    public Object[][] getContents() 
    {
        // The array is returned without copying, so every lookup shares this single instance.
        return CONTENTS;
    }	

    // ----------------------------------------------------------------------------
    // Constant array of the messages
    // ----------------------------------------------------------------------------
    private static final Object[][] CONTENTS = 
    {
    	// ----------------------------------------------------------------------------
    	// Common multi-line output for single line components
    	// ----------------------------------------------------------------------------
    	// This is the English translation for the name of the de_setdb command.
    	{ SISETDATABASE_NAME, "\nde_setdb:" },
    	 
		// This is the English translation for the description of the de_setdb command.
    	{ SISETDATABASE_INFO,
    				"This command sets various Deployment Engine properties. " +
    				"(Note: This command can only be issued in a Deployment Engine run-time " +
    				"environment that was installed in multiuser mode.)\n"},
    	 
		// This is the English translation for the usage of the de_setdb command.
    	{ SISETDATABASE_USAGE,
    				"Command syntax:\n" +
    				"de_setdb\t\t-port <port_number> [-resetpw]\n" +
    				"de_setdb\t\t-resetpw [-port <port_number>]\n" +
    				"de_setdb\t\t-help | -h | -?\n" +
    				"de_setdb\t\t-usage\n" },
    	 
		// This is the English translation for the help for the de_setdb command.
    	{ SISETDATABASE_HELP, 
    				"Command options:\n" +
    				"-port <port_number>\n" +
    				"Indicates the new port for Deployment Engine to use. " +
    				"Specify a number from 1024 to 65534\n" +
    				"for the <port_number> value. Port numbers are assigned by a system administrator.\n" +
    				"-resetpw\n" +
    				"Causes Deployment Engine to reset its installation database password. " +
    				"The new password\n" +
    				"is determined by Deployment Engine, so you cannot specify one yourself. " +
    				"The password is\n" +
    				"internal to Deployment Engine; no new password is returned.\n" +
    				"-help | -h | -?\n" +
    				"Displays help for this command.\n" +
    				"-usage\n" +
    				"Displays usage information for this command." },
    	 
		// This is the start and end line that will be used to encapsulate the
		// output.
		{ START_END_LINE, "--------------------------------------------------------------------------------" },
		
		// This is the English variant of the message that will indicate that the port is being changed.
		{ SISETDATABASE_CHANGEPORT_WAITMSG, "Changing the database port; please wait ..."},
		
		// This is the English variant of the message that will indicate that the password is being changed 
		{ SISETDATABASE_CHANGPWD_WAITMSG, "Changing the database password; please wait ..."},
		
		// This is the English variant of the message that will indicate that the request is completed
		{ SISETDATABASE_SUCCESS, "Request completed successfully."},
		
		// ----------------------------------------------------------------------------
		// Common messages
		// ----------------------------------------------------------------------------
		
		// This is the English translation for the SetDatabase19.
		{ SetDatabase19,
			"ACUEX1608E" +  " A processing error occurred within " +
			"Deployment Engine that you cannot resolve by yourself." },
			
		// This is the English translation for the SetDatabase20.
		{ SetDatabase20,
			"ACUEX1609E" +  " Deployment Engine could not " +
			"process the de_setdb command." },				
			
		// This is the English translation for the SEELOG.
		{ SEELOG,
			"ACUEX1610I" +  " See the log file {0} for details." },		

		// This is the standard English text for unsuccessful request
		{ RequestCompletedUnSuccessfully, "Request failed to complete." },
		
		// This is the English translation for the InvalidPortNumber.
		{ InvalidPortNumber,
			"ACUEX1612W" + " The specified port number is not valid." },
		
		// This is the English translation for the changePwFailed.
		{ changePwFailed,
			 "ACUEX1613W" + " The password reset was not successful." },	
	};
}
