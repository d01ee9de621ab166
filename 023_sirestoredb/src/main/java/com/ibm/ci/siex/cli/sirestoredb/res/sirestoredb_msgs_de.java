package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The class holds all the information available to the command line interface
 * for the command SIRESTOREDB.
 */
public class sirestoredb_msgs_de extends ListResourceBundle {

    /**
     * Legal notice kept as a public constant. It is not part of CONTENTS, so ResourceBundle
     * lookups never return it.
     */
    public static final String COPYRIGHT =
        "Lizenziertes Material - Eigentum der IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. "
            + "Alle Rechte vorbehalten "
            + "US Government Users Restricted Rights "
            + "- Use, duplication, or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fully qualified name of this bundle class. The "_de" suffix is the German locale part that
     * ResourceBundle matches against the requested Locale when it searches for a bundle class by
     * name.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_de";

    /**
     * The key constants must hold the same strings in every locale file. A lookup with a key that
     * no bundle in the chain defines throws MissingResourceException.
     */
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";  
    /**
     * Key for the separator line. Its text is identical in every language.
     */
    public static final String START_END_LINE = "START_END_LINE";
    
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
    /**
     * Unlike the other keys, this one does not carry the SIRESTOREDB_ prefix. The key text must
     * stay "ExceptionStack" so that it matches the other locale files.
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
     * Error key whose message takes the rejected backup file name as argument {0}.
     */
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG =
        "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
    
    public static final String SIRESTOREDB_FILEDOESNOTEXIST =
        "SIRESTOREDB_FILEDOESNOTEXIST";
    public static final String SIRESTOREDB_MISSINGRESOURCE =
        "SIRESTOREDB_MISSINGRESOURCE";
    /**
     * Key in lower camel case. Callers use the literal "permissionDenied", so renaming the string
     * breaks lookups in every locale.
     */
    public static final String permissionDenied =
        "permissionDenied";
    /**
     * Start and stop failures have separate keys and separate message ids (1564 and 1565), so the
     * log shows which step failed.
     */
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE =
        "SIRESTOREDB_CANNOTSTARTDATABASE";    
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE =
        "SIRESTOREDB_CANNOTSTOPDATABASE";    

    /**
     * Each row is {key, text}. ListResourceBundle builds its lookup table from these rows, so each
     * key must appear only once and must be a String. Placeholders such as {0} are left in the
     * text for the caller to fill. Message ids keep the trailing letter rule stated below, for
     * example ACUEX1560E for an error. Only the prose is translated; ids, option names and the
     * command name stay unchanged.
     */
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
        "Mit diesem Befehl wird die "
            +  "Installationsdatenbank der Deployment Engine anhand einer "
            +  "Kopie wiederhergestellt.\n"
            +  "Achtung: Bei Ausf\u00fchrung dieses Befehls wird die " +  
            "aktuelle Installationsdatenbank der Deployment Engine gel\u00f6scht, " + 
            "bevor sie anhand einer gespeicherten Kopie wiederhergestellt " + 
            "wird."},
        
    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -usage'
     */
    { SIRESTOREDB_USAGE,
            "Befehlssyntax:\n"
                + "de_restoredb\n"
                + "de_restoredb\t-bfile <Sicherungsdatei>\n"
                + "de_restoredb\t-help | -h | -?\n"
                + "de_restoredb\t-usage"},

    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -help'
     */
    { SIRESTOREDB_HELP,
            "\nBefehlsoptionen:\n"
                +  "-bfile <Sicherungsdatei>\n" 
                +  "Der Name der Sicherungsdatei, anhand derer die "
                +  "Installationsdatenbank\n"  
                +  "wiederhergestellt wird. Wenn der Befehl nicht von dem " +  
            "Verzeichnis " +  
            "aus eingegeben\n" +  
            "wird, in dem sich die Sicherungsdatei befindet, muss hier ein " +  
            "qualifizierter Dateiname\n" +  
            "angegeben werden, der den Verzeichnispfad dieser Datei " +  
            "bezeichnet. Das Standardverzeichnis ist\n" +  
            "<DE_installation_dir>/backupdbs und der Standardname der Datei " +  
            "ist eine Zeitmarke\n" +
            "im Format <YYYYMMDDhhmm>. (Hinweis: Sie k\u00f6nnen die Position\n" + 
            "des Installationsverzeichnisses der Deployment Engine " +  
            "(<DE_Installationsverz.>)\n" +
            "durch Abfrage der Umgebungsvariablen SI_PATH unter Ihrem " +  
            "Betriebssystem ermitteln.\n" +
            "Bei terminierten Backups der Installationsdatenbank erh\u00e4lt die " +
            "Sicherungsdatei -- bei Angabe\n" + 
            "der Optionen '-bfile' und '-time' -- standardm\u00e4\u00dfig den " + 
            "angegebenen Namen mit angeh\u00e4ngter\n" +
            "Zeitmarke.\n" +
            "-help | -h | -?\n" +
            "Zeigt Hilfetext f\u00fcr diesen Befehl an.\n" +  
            "-usage\n" +  
            "Zeigt Informationen zur Syntax dieses Befehls an."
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
        " \u00dcberpr\u00fcfen Sie die Protokolldatei {0} auf weitere Hinweise."},
    { ExceptionStack, "ACUEX1556E" +
        " Der Befehl 'de_restoredb' konnte von der Deployment Engine nicht " + 
        "verarbeitet werden."},
    { SIRESTOREDB_SUCCESS, "Anforderung erfolgreich abgeschlossen."},
    { SIRESTOREDB_WAITMSG, "Die Datenbank wird anhand von {0} " +
        "wiederhergestellt; bitte warten ..."},
    { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E" +
        " Der f\u00fcr die Sicherungsdatei angegebene Name ({0}) " +
            "ist ein Verzeichnisname."},
    { SIRESTOREDB_FILEDOESNOTEXIST,
            "ACUEX1560E" 
            + " Die Sicherungsdatei {0} " + "ist nicht vorhanden."},
    { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E" + 
        " Im Zusammenhang mit der Deployment Engine ist ein " + 
        "Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben " + 
        "werden kann."},
    { permissionDenied, "ACUEX1563E" +
        " Sie sind nicht zur Ausf\u00fchrung dieser Operation berechtigt. " +
        "Bitten Sie Ihren Systemadministrator um die erforderliche Berechtigung."},
    { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E" +
	    " Beim Start des Datenbankservice ist ein Fehler aufgetreten."},
    { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E" +
        " Beim Stoppen des Datenbankservice ist ein Fehler aufgetreten."},
    };

    /**
     * Returns an array of all of the message identification/ message texts.
     * 
     * @return All commands and messages contained inside an Object matrix
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return CONTENTS;
    }

}
