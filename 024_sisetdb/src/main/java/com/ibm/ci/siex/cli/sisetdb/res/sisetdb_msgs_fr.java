package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * French bundle for the de_setdb command, chosen for the _fr locale. Its keys must match the other
 * locale bundles exactly.
 */
public class sisetdb_msgs_fr extends ListResourceBundle
{
	// This is the Copyright statement.
	public static final String COPYRIGHT = "Licensed Materials - " 
	    	+ "Property of Contoso (C) Copyright Contoso Ltd. 2004, 2006. All Rights Reserved "
	    	+ "US Government Users Restricted Rights - Use, duplication, or "
	    	+ "disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";

	// Fully qualified Java class name of this bundle; not to be translated.
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_fr";  

    // ----------------------------------------------------------------------------
    // Common multi-line output for the usage header, footer and miscellaneous components
    // ----------------------------------------------------------------------------
    public static final String SISETDATABASE_NAME 				= "SISETDATABASE_NAME"; 
    /**
     * Key values mirror the constant names, so the constants of any locale class resolve to the
     * same entries.
     */
    public static final String SISETDATABASE_INFO  				= "SISETDATABASE_INFO"; 
    public static final String SISETDATABASE_USAGE				= "SISETDATABASE_USAGE"; 
    public static final String SISETDATABASE_HELP				= "SISETDATABASE_HELP"; 
    public static final String START_END_LINE					= "START_END_LINE";
    /**
     * The key strings, including the CHANGPWD spelling, must stay identical across all locale
     * classes for the lookups to resolve.
     */
    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG"; 
    public static final String SISETDATABASE_CHANGPWD_WAITMSG   = "SISETDATABASE_CHANGPWD_WAITMSG"; 
    public static final String SISETDATABASE_SUCCESS   			= "SISETDATABASE_SUCCESS"; 
    // ----------------------------------------------------------------------------
	// Common messages
	// ----------------------------------------------------------------------------
	public static final String SetDatabase19 				= "SetDatabase19";	
	/**
	 * Each message value starts with an untranslated identifier that stays the same in every
	 * language.
	 */
	public static final String SetDatabase20 				= "SetDatabase20";	
	/**
	 * This message keeps a {0} placeholder that the caller fills with the log file path.
	 */
	public static final String SEELOG						= "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber			= "InvalidPortNumber";
	public static final String changePwFailed				= "changePwFailed";
    
    /**
     * ListResourceBundle loads these pairs into a map once. A null key or value throws
     * NullPointerException, and a duplicate key keeps the later value.
     */
    public Object[][] getContents() 
    {
        // The shared static array is returned without copying, so all lookups use the same
        // instance.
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
    	// This is the French variant of the name of the de_setdb command.
		{ SISETDATABASE_NAME, "\nde_setdb :" },
		
		// This is the French variant of the description of the de_setdb command.
		{ SISETDATABASE_INFO,
											"Cette commande permet de d\u00e9finir diff\u00e9rentes propri\u00e9t\u00e9s "
											+ "de Deployment Engine. (remarque : cette commande peut "
											+ "uniquement \u00eatre appel\u00e9e dans l'environnement d'ex\u00e9cution "
											+ "de Deployment Engine install\u00e9 en mode multi-utilisateurs).\n" },
		
		// This is the French variant of the usage of the de_setdb command.
		{
				SISETDATABASE_USAGE,
				"Syntaxe de la commande :\n"
						+ "de_setdb\t\t-port <num\u00e9ro_port> [-resetpw]\n"
						+ "de_setdb\t\t-resetpw [-port <num\u00e9ro_port>]\n"
						+ "de_setdb\t\t-help | -h | -?\n"
						+ "de_setdb\t\t-usage\n" },
		
		// This is the French variant of the help for the de_setdb command.
		{
				SISETDATABASE_HELP,
				"Options de cette commande :\n"
						+ "-port <num\u00e9ro_port>\n"
						+ "Indique le nouveau num\u00e9ro de port de Deployment Engine \u00e0 utiliser. "
						+ "Indiquez un num\u00e9ro compris entre 1024 et 65534\n"
						+ "pour la valeur <num\u00e9ro_port>. Les num\u00e9ros de port sont attribu\u00e9s "
						+ "par l'administrateur syst\u00e8me.\n"
						+ "-resetpw\n"
						+ "Provoque la r\u00e9initialisation du mots de passe de base de donn\u00e9es "
						+ "de Deployment Engine. Le nouveau mot de passe\n"
						+ "est d\u00e9termin\u00e9 par Deployment Engine. Vous ne pouvez donc pas le "
						+ "pr\u00e9ciser. Le mot de passe est\n"
						+ "interne \u00e0 Deployment Engine. Aucun nouveau mot de passe n'est renvoy\u00e9.\n"
						+ "-help | -h | -?\n"
						+ "Affiche l'aide associ\u00e9e \u00e0 cette commande.\n"
						+ "-usage\n"
						+ "Affiche les informations d'utilisation de cette commande." },
		
		// This is the start and end line that will be used to encapsulate the
		// output.
		{ START_END_LINE, "--------------------------------------------------------------------------------" },
		
		// This is the French variant of the message that will indicate that the port is being changed.
		{ SISETDATABASE_CHANGEPORT_WAITMSG, "Modification du mot de passe ; veuillez patienter..."},
		
		// This is the French variant of the message that will indicate that the password is being changed
		{ SISETDATABASE_CHANGPWD_WAITMSG, "Modification du mot de passe de base de donn\u00e9es ; veuillez patienter..."},
		
		// This is the French variant of the message that will indicate that the request is completed
		{ SISETDATABASE_SUCCESS, "La demande a abouti."},
		
		// ----------------------------------------------------------------------------
		// Common messages
		// ----------------------------------------------------------------------------
		
		// This is the French translation for the SetDatabase19.
		{ SetDatabase19,
											"ACUEX1608E"
											+ " Une erreur de traitement s'est produite au sein de Deployment Engine ; "
											+ "vous ne pouvez pas la r\u00e9soudre vous-m\u00eame." },
			
		// This is the French translation for the SetDatabase20.
		{ SetDatabase20,
											"ACUEX1609E"
											+ " Deployment Engine n'a pas pu traiter la commande de_setdb." },				
		
		// This is the French translation for SEELOG.
		{ SEELOG,
											"ACUEX1610I"
											+ " Consultez le fichier journal {0} pour plus de d\u00e9tails." },		

		// This is the standard French text for unsuccessful request
		{ RequestCompletedUnSuccessfully, "La demande n'a pas abouti." },
		
		// This is the French translation for the InvalidPortNumber.
		{ InvalidPortNumber,
											"ACUEX1612W"
											+ " Le num\u00e9ro de port sp\u00e9cifi\u00e9 n'est pas valide." },
											
		// This is the French translation for the changePwFailed.
		{ changePwFailed,
											"ACUEX1613W"
											+ " La r\u00e9initialisation du mot de passe n'a pas abouti." },

	};
}
