package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * German bundle for the de_setdb command text, chosen for the _de locale. Its keys must match the
 * other locale bundles exactly.
 */
public class sisetdb_msgs_de extends ListResourceBundle
{
    // This is the German translation for the Copyright statement.
    public static final String COPYRIGHT = "Lizenziertes Material - " 
    	+ "Eigentum der Contoso (C) Copyright Contoso Ltd. 2004, 2006. Alle Rechte "
    	+ "vorbehalten Einschr\u00e4nkungen f\u00fcr US-Beamte und -Angestellte "
    	+ "- Nutzung, Kopieren und Weitergabe eingeschr\u00e4nkt durch GSA ADP "
    	+ "Schedule Contract mit der Contoso Ltd.";

    // Fully qualified Java class name of this bundle; not to be translated.
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_de"; 

    // ----------------------------------------------------------------------------
    // Common multi-line output for the usage header, footer and miscellaneous components
    // ----------------------------------------------------------------------------
    public static final String SISETDATABASE_NAME 				= "SISETDATABASE_NAME"; 
    /**
     * Key values equal the constant names, so these strings are interchangeable with the same
     * constants in the other locale classes.
     */
    public static final String SISETDATABASE_INFO  				= "SISETDATABASE_INFO"; 
    public static final String SISETDATABASE_USAGE				= "SISETDATABASE_USAGE"; 
    public static final String SISETDATABASE_HELP				= "SISETDATABASE_HELP"; 
    public static final String START_END_LINE					= "START_END_LINE";
    /**
     * The padding of these constants is only alignment; the string value alone is the lookup key.
     */
    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG"; 
    public static final String SISETDATABASE_CHANGPWD_WAITMSG   = "SISETDATABASE_CHANGPWD_WAITMSG"; 
    public static final String SISETDATABASE_SUCCESS   			= "SISETDATABASE_SUCCESS"; 
    
	// ----------------------------------------------------------------------------
	// Common messages
	// ----------------------------------------------------------------------------
	public static final String SetDatabase19 				= "SetDatabase19"; 
	/**
	 * Each message value begins with an identifier that is shared across all languages and must
	 * not be translated.
	 */
	public static final String SetDatabase20 				= "SetDatabase20"; 
	/**
	 * This message carries a {0} argument for the log file name, which the caller must supply when
	 * formatting.
	 */
	public static final String SEELOG						= "SEELOG"; 
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber			= "InvalidPortNumber";
	public static final String changePwFailed				= "changePwFailed";
    

    // ----------------------------------------------------------------------------
    // Constant array of the messages
    // ----------------------------------------------------------------------------
    private static final Object[][] CONTENTS = 
    {
    	// ----------------------------------------------------------------------------
    	// Common multi-line output for single line components
    	// ----------------------------------------------------------------------------

		// This is the German variant of the name of the de_setdb command.
    	{ SISETDATABASE_NAME, "\nde_setdb:" },
    	 
		// This is the German variant of the description of the de_setdb command.
    	{ SISETDATABASE_INFO,
    				"Mit diesem Befehl werden verschiedene Eigenschaften der "
    				+ "Deployment Engine gesetzt. (Hinweis: Dieser Befehl kann nur in einer "
    				+ "Laufzeitumgebung der Deployment Engine ausgef\u00fchrt werden, "
    				+ "die im Mehrbenutzermodus installiert wurde.)\n"},
    	 
		// This is the German variant of the usage of the de_setdb command.
    	{ SISETDATABASE_USAGE,
    				"Befehlssyntax:\n"
    				+ "de_setdb\t\t-port <Portnummer> [-resetpw]\n"
    				+ "de_setdb\t\t-resetpw [-port <Portnummer>]\n"
    				+ "de_setdb\t\t-help | -h | -?\n"
    				+ "de_setdb\t\t-usage\n"},
    	 
		// This is the German variant of the help for the de_setdb command.
    	{ SISETDATABASE_HELP, 
    				"Befehlsoptionen:\n"
    				+ "-port <Portnummer>\n"
    				+ "Der neue Port, den die Deployment Engine verwenden soll. Zul\u00e4ssige "
    				+ "Werte\n"
    				+ "f\u00fcr <Portnummer> sind 1024 bis 65534. Portnummern werden vom "
    				+ "Systemadministrator zugewiesen.\n"
    				+ "-resetpw\n"
    				+ "Gibt an, dass das Kennwort f\u00fcr die Installationsdatenbank der "
    				+ "Deployment Engine\n"
    				+ "zur\u00fcckgesetzt wird. Das neue Kennwort wird von der Deployment "
    				+ "Engine festgelegt und kann\n"
    				+ "nicht von Ihnen angegeben werden. Da es ein internes Kennwort der "
    				+ "Deployment Engine ist,\n"
    				+ "wird kein neues Kennwort zur\u00fcckgegeben.\n"
    				+ "-help | -h | -?\n"
    				+ "Zeigt Hilfetext f\u00fcr diesen Befehl an.\n"
    				+ "-usage\n"
    				+ "Zeigt Informationen zur Syntax dieses Befehls an." },
    	 
		// This is the start and end line that will be used to encapsulate the
		// output.
		{ START_END_LINE, "--------------------------------------------------------------------------------" },
		
		// This is the German variant of the message that will indicate that the port is being changed.
		{ SISETDATABASE_CHANGEPORT_WAITMSG, "Der Datenbankport wird ge\u00e4ndert; bitte warten ..."},
		
		// This is the German variant of the message that will indicate that the password is being changed 
		{ SISETDATABASE_CHANGPWD_WAITMSG, "Das Datenbankkennwort wird ge\u00e4ndert; bitte warten ..."},
		
		// This is the German variant of the message that will indicate that the request is completed
		{ SISETDATABASE_SUCCESS, "Anforderung erfolgreich abgeschlossen."},
    		
		// ----------------------------------------------------------------------------
		// Common messages
		// ----------------------------------------------------------------------------
		
		// This is the German translation for the SetDatabase19.
		{ SetDatabase19,
			"ACUEX1608E" +  " Im Zusammenhang mit der "
			+ "Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht "
			+ "ohne Hilfe behoben werden kann." },
			
		// This is the German translation for the SetDatabase20.
		{ SetDatabase20,
			"ACUEX1609E" +  " Der Befehl 'de_setdb' konnte von der "
			+ "Deployment Engine nicht verarbeitet werden." },				
			
		// This is the German translation for the SEELOG.
		{ SEELOG,
			"ACUEX1610I" +  " \u00dcberpr\u00fcfen Sie die Protokolldatei "
			+ "{0} auf weitere Hinweise." },		

		// This is the finished German text for unsuccessful request
		{ RequestCompletedUnSuccessfully, "Anforderung konnte nicht ausgef\u00fchrt werden." },
		
		// This is the German translation for the InvalidPortNumber.
		{ InvalidPortNumber,
			"ACUEX1612W" + " Die angegebene Portnummer ist ung\u00fcltig." },
		
		// This is the German translation for the changePwFailed.
		{ changePwFailed,
			 "ACUEX1613W" + " Das Kennwort konnte nicht zur\u00fcckgesetzt werden." },	
    };	
    
    /**
     * The static array is initialized when the class loads, before any instance exists, so
     * declaring this method below it does not matter.
     */
    public Object[][] getContents() 
    {
        // Returns the shared array itself. ListResourceBundle turns it into a map on first lookup,
        // and a later duplicate key replaces an earlier one.
        return CONTENTS;
    }
}
