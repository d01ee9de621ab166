package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Spanish bundle for the de_setdb command, chosen for the _es locale. Keys must be identical to
 * those in the other locale bundles.
 */
public class sisetdb_msgs_es extends ListResourceBundle
{
    // This is the Spanish translation for the Copyright statement.
	public static final String COPYRIGHT = "Material bajo licencia "
		+ "- Propiedad de Contoso "
		+ "(C) Copyright Contoso Ltd. 2004, 2006. Reservados todos "
		+ "los derechos. US Government Users Restricted Rights - Use, "
		+ "duplication, or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Contoso Ltd.";

    // Fully qualified Java class name of this bundle; not to be translated.
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_es"; 

    // ----------------------------------------------------------------------------
    // Common multi-line output for the usage header, footer and miscellaneous components
    // ----------------------------------------------------------------------------
    public static final String SISETDATABASE_NAME 				= "SISETDATABASE_NAME"; 
    /**
     * Each constant's value equals its name, so a key from this class looks up the same entry in
     * any locale.
     */
    public static final String SISETDATABASE_INFO  				= "SISETDATABASE_INFO"; 
    public static final String SISETDATABASE_USAGE				= "SISETDATABASE_USAGE"; 
    public static final String SISETDATABASE_HELP				= "SISETDATABASE_HELP"; 
    public static final String START_END_LINE					= "START_END_LINE";
    /**
     * The misspelled CHANGPWD key must be kept character for character, since the lookup compares
     * exact strings.
     */
    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG"; 
    public static final String SISETDATABASE_CHANGPWD_WAITMSG   = "SISETDATABASE_CHANGPWD_WAITMSG"; 
    public static final String SISETDATABASE_SUCCESS   			= "SISETDATABASE_SUCCESS"; 
    
    // ----------------------------------------------------------------------------
	// Common messages
	// ----------------------------------------------------------------------------
	public static final String SetDatabase19 				= "SetDatabase19";
	/**
	 * Each message begins with an identifier that is not translated, so the same message keeps the
	 * same identifier in every language.
	 */
	public static final String SetDatabase20 				= "SetDatabase20";
	/**
	 * This message includes a {0} placeholder that the caller fills with the log file path.
	 */
	public static final String SEELOG						= "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber			= "InvalidPortNumber";
	public static final String changePwFailed				= "changePwFailed";
    
    
    /**
     * Supplies the key and value pairs for ListResourceBundle, which loads them into a map on
     * first use. A null key or value fails with NullPointerException.
     */
    public Object[][] getContents() 
    {
        // Returns the static array directly, so every lookup and every caller shares the same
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
    	// This is the Spanish variant of the name of the de_setdb command.
		{ SISETDATABASE_NAME, "\nde_setdb:" },
		
		// This is the Spanish variant of the description of the de_setdb command.
		{ SISETDATABASE_INFO,
											"Este mandato establece algunas propiedades de "
											+ "Deployment Engine. (Nota: este mandato s\u00f3lo puede "
											+ "emitirse en un entorno de ejecuci\u00f3n Deployment "
											+ "Engine instalado en la modalidad multiusuario).\n" },
		
	    // This is the Spanish variant of the usage of the de_setdb command.
		{
				SISETDATABASE_USAGE,
				"Sintaxis del mandato:\n"
						+ "de_setdb\t\t-port <n\u00famero_puerto> [-resetpw]\n"
						+ "de_setdb\t\t-resetpw [-port <n\u00famero_puerto>]\n"
						+ "de_setdb\t\t-help | -h | -?\n"
						+ "de_setdb\t\t-usage\n" },
		                                                            
		// This is the Spanish variant of the help for the de_setdb command.
		{
				SISETDATABASE_HELP,
				"Opciones del mandato:\n"
						+ "-port <n\u00famero_puerto>\n"
						+ "Indica el nuevo puerto que debe utilizar Deployment Engine. Especifique "
						+ "un n\u00famero del 1024 al 65534\n"
						+ "para el valor <n\u00famero_puerto>. Los n\u00fameros de puerto los asigna el "
						+ "administrador del sistema.\n"
						+ "-resetpw\n"
						+ "Deployment Engine restablece la contrase\u00f1a de la base de datos de "
						+ "instalaci\u00f3n. La nueva contrase\u00f1a\n"
						+ "la determina Deployment Engine, no la puede especificar el usuario. "
						+ "Es una contrase\u00f1a\n"
						+ "interna de Deployment Engine; la nueva contrase\u00f1a no se devuelve.\n"
						+ "-help | -h | -?\n"
						+ "Muestra ayuda para este mandato.\n"
						+ "-usage\n"
						+ "Muestra informaci\u00f3n de uso de este mandato." },
		
		// This is the start and end line that will be used to encapsulate the
		// output.
		{ START_END_LINE, "--------------------------------------------------------------------------------" },
		
		// This is the Spanish variant of the message that will indicate that the port is being changed.
		{ SISETDATABASE_CHANGEPORT_WAITMSG, "Se est\u00e1 cambiando el puerto de la base de datos; espere..."},
		
		// This is the Spanish variant of the message that will indicate that the password is being changed
		{ SISETDATABASE_CHANGPWD_WAITMSG, "Se est\u00e1 cambiando la contrase\u00f1a de la base de datos; espere..."},
		
		// This is the Spanish variant of the message that will indicate that the request is completed
		{ SISETDATABASE_SUCCESS, "La solicitud se ha completado correctamente."},
		
		// ----------------------------------------------------------------------------
		// Common messages
		// ----------------------------------------------------------------------------
		
		// This is the Spanish translation for the SetDatabase19.
		{ SetDatabase19,
											"ACUEX1608E"
											+ " Se ha producido un error de proceso en "
											+ "Deployment Engine que no puede resolver por su cuenta." },
		
		// This is the Spanish translation for the SetDatabase20.
		{ SetDatabase20,
											"ACUEX1609E"
											+ " Deployment Engine no ha podido procesar el mandato de_setdb." },
		
		// This is the Spanish translation for the SEELOG.
		{ SEELOG,
											"ACUEX1610I"
											+ " Consulte el archivo de registro {0} para obtener detalles." },
		
	    // This is the Spanish result message for an unsuccessful request. 
		{ RequestCompletedUnSuccessfully, "La solicitud no se ha podido completar." },
		
		// This is the Spanish translation for the InvalidPortNumber.
		{ InvalidPortNumber,
											"ACUEX1612W"
											+ " El n\u00famero de puerto especificado no es v\u00e1lido." },
											
	    // This is the Spanish translation for the changePwFailed.
		{ changePwFailed,
											"ACUEX1613W"
											+ " No se ha restablecido la contrase\u00f1a correctamente." },
	};
}
