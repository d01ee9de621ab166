package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The class holds all the information available to the command line interface
 * for the command SIRESTOREDB.
 */
public class sirestoredb_msgs_es extends ListResourceBundle {

    /**
     * Legal notice kept outside CONTENTS, so bundle lookups never return it.
     */
    public static final String COPYRIGHT =
        "Material bajo licencia - Propiedad de IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. "
            + "Reservados todos los derechos. "
            + "US Government Users Restricted Rights "
            + "- Use, duplication, or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fully qualified name of this bundle class. The "_es" suffix is the Spanish locale part that
     * ResourceBundle uses when it resolves a bundle class by name for a Spanish Locale.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_es";

    /**
     * The key strings here must be identical to those in the other locale files. Only the texts in
     * CONTENTS are translated. A key that is absent from every bundle in the chain makes lookup
     * throw MissingResourceException.
     */
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";  
    public static final String START_END_LINE = "START_END_LINE";
    
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
    /**
     * This key lacks the SIRESTOREDB_ prefix. Its literal value must stay "ExceptionStack" to
     * match the other files.
     */
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * Used to show the successful message to the user.
     */
    public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
    /**
     * Message is used to get waiting user until the command is completed.
     */
    public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
    /**
     * Key for the error shown when the given backup name is a directory. The name is passed as
     * {0}.
     */
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG =
        "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
    
    public static final String SIRESTOREDB_FILEDOESNOTEXIST =
        "SIRESTOREDB_FILEDOESNOTEXIST";
    public static final String SIRESTOREDB_MISSINGRESOURCE =
        "SIRESTOREDB_MISSINGRESOURCE";
    /**
     * Key in lower camel case. Callers look it up by this exact literal.
     */
    public static final String permissionDenied =
        "permissionDenied";
    /**
     * Start and stop failures of the database service have separate ids, 1564 and 1565.
     */
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE =
        "SIRESTOREDB_CANNOTSTARTDATABASE";    
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE =
        "SIRESTOREDB_CANNOTSTOPDATABASE";    

    private static final Object[][] CONTENTS = {

    /**
     * NOTE --> if the message id is of format ACUEXXXXD. Then D must be E for
     * error message and I for info message.
     */

    /**
     * Command name for the help command for the SIRESTOREDB utility
     */
    { SIRESTOREDB_NAME, "\nde_restoredb:"},
        
    /**
     * Overview information to be displayed for the SIRESTOREDB command
     */
    { SIRESTOREDB_INFO,
        "Este mandato restaura la base de datos de instalaci\u00f3n de Deployment Engine "
            +  "de una copia existente.\n" 
            +  "Atenci\u00f3n: cuando se inicia este mandato se suprime la " +  
            "base de datos de instalaci\u00f3n de Deployment Engine antes " 
            + "de restaurar la base de datos de una copia guardada."},
        
    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -usage'
     */
    { SIRESTOREDB_USAGE,
            "Sintaxis del mandato:\n"
                + "de_restoredb\n"
                + "de_restoredb\t-bfile <archivo_copia_seg>\n"
                + "de_restoredb\t-help | -h | -?\n"
                + "de_restoredb\t-usage"},

    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -help'
     */
    { SIRESTOREDB_HELP,
            "\nOpciones del mandato:\n"
                +  "-bfile <archivo_copia_seg>\n" 
                +  "Indica el nombre del archivo de copia de seguridad que se" +
                " debe utilizar para restaurar la\n" 
                +  "base de datos de instalaci\u00f3n. Especifique un nombre de " +
                "archivo totalmente calificado para indicar la ubicaci\u00f3n\n" 
                +  "del archivo de copia de seguridad, a no ser que emita el " + 
                "mandato desde el directorio en el que se encuentra\n" 
                +  "actualmente el archivo de copia de seguridad. La ubicaci\u00f3n " +
                "predeterminada es\n" 
                +  "<dir_instalaci\u00f3n_DE>/backupdbs, y el nombre de archivo predeterminado " +
                "es una indicaci\u00f3n de la hora\n" 
                +  "con el formato <AAAAMMDDhhmm>. (Nota: para determinar la " +
                "ubicaci\u00f3n de\n" 
                +  "<dir_instalaci\u00f3n_DE>, el directorio en el que se ha instalado " +
                "Deployment Engine, puede\n" 
                +  "consultar al sistema operativo el valor de la variable " +
                "de entorno SI_PATH).\n" 
                +  "Para las copias de seguridad de base de datos de " +
                "instalaci\u00f3n planificadas, el nombre predeterminado del " + 
                "archivo de copia de seguridad,\n" 
                +  "si se especifican las opciones -bfile y -time, " +
                "ser\u00e1 el nombre de archivo especificado\n" 
                +  "junto con la indicaci\u00f3n de hora.\n" 
                +  "-help | -h | -?\n" 
                +  "Muestra ayuda para este mandato.\n" 
                +  "-usage\n" 
                +  "Muestra informaci\u00f3n de uso de este mandato."
            },

    /**
     * Used to decorate the output
     */
    {START_END_LINE,
        "--------------------------------------------------------------------------------"},

    /**
     * Message used to advise the user to look at the command log file to find
     * out the exact cause for the error.
     */
    { SIRESTOREDB_SEELOG, "ACUEX1555I" + 
        " Consulte el archivo de registro {0} para obtener " +
        "detalles."},
    { ExceptionStack, "ACUEX1556E" +
        " Deployment Engine no ha podido procesar el mandato de_restoredb."},
    { SIRESTOREDB_SUCCESS, "La solicitud se ha completado correctamente."},
    { SIRESTOREDB_WAITMSG, "Se est\u00e1 restaurando la base de datos de {0}; " +
        "espere..."},
    { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E" +
        " El nombre especificado para el archivo de copia de seguridad, {0}, " +
        "es un nombre de directorio."},
    { SIRESTOREDB_FILEDOESNOTEXIST,
            "ACUEX1560E" 
            + " El archivo de copia de " + "seguridad {0} no existe."},
    { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E" + 
        " Se ha producido un error de proceso en Deployment Engine que no " +
        "puede resolver por su cuenta."},
    { permissionDenied, "ACUEX1563E" +
        " No tiene el permiso necesario para realizar esta operaci\u00f3n. " +
        "Pregunte al administrador del sistema si se le puede otorgar la " +
        "autorizaci\u00f3n necesaria."},
    { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E" +
	    " Se ha producido un error al iniciar el servicio de base de datos."},
    { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E" +
        " Se ha producido un error al detener el servicio de base de datos."},
    };

    /**
     * Returns an array of all of the message identification/ message texts.
     * 
     * @return All commands and messages contained inside an Object matrix
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a defensive copy.
        return CONTENTS;
    }

}
