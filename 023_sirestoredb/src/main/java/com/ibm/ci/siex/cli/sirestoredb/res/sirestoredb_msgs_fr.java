package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The class holds all the information available to the command line interface
 * for the command SIRESTOREDB.
 */
public class sirestoredb_msgs_fr extends ListResourceBundle {

    /**
     * Legal notice kept as a constant outside CONTENTS, so no bundle lookup returns it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. "
            + "All Rights Reserved "
            + "US Government Users Restricted Rights "
            + "- Use, duplication, or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fully qualified name of this bundle class. The "_fr" suffix is the French locale part that
     * ResourceBundle matches when it looks up a bundle class for a French Locale.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_fr";

    /**
     * These key literals must equal those in the other locale files. A key missing from the whole
     * chain makes lookup throw MissingResourceException.
     */
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";  
    public static final String START_END_LINE = "START_END_LINE";
    
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
    /**
     * This key has no SIRESTOREDB_ prefix. Its literal must stay "ExceptionStack".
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
     * Key for the error shown when the backup name given is a directory. The name is passed as
     * argument {0}.
     */
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG =
        "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
    
    public static final String SIRESTOREDB_FILEDOESNOTEXIST =
        "SIRESTOREDB_FILEDOESNOTEXIST";
    public static final String SIRESTOREDB_MISSINGRESOURCE =
        "SIRESTOREDB_MISSINGRESOURCE";
    /**
     * Lower camel case key. Callers use this exact literal, so changing it breaks lookups in all
     * locales.
     */
    public static final String permissionDenied =
        "permissionDenied";
    /**
     * Separate ids, 1564 and 1565, distinguish a database start failure from a stop failure.
     */
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE =
        "SIRESTOREDB_CANNOTSTARTDATABASE";    
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE =
        "SIRESTOREDB_CANNOTSTOPDATABASE";    

    /**
     * Rows of {key, text}. Keys must be unique Strings. The French texts put a space before ":"
     * and ";", for example "de_restoredb :", which is part of the translation. Message ids, option
     * names, SI_PATH and the command name stay the same as in the other languages. Entries
     * containing {0} expect one argument from the caller.
     */
    private static final Object[][] CONTENTS = {

    /**
     * NOTE --> if the message id is of format ACUEXXXXD. Then D must be E for
     * error message and I for info message.
     */

    /**
     * Command name for the help command for the SIRESTOREDB utility
     */
    { SIRESTOREDB_NAME, "\nde_restoredb :"},
        
    /**
     * Overview information to be displayed for the SIRESTOREDB command
     */
    { SIRESTOREDB_INFO,
        "Cette commande permet de restaurer la base de donn\u00e9es " + 
        "d'installation de Deployment Engine \u00e0 partir d'une copie existante." +
        "\nAttention : l'initialisation de cette commande supprime la base de " + 
        "donn\u00e9es d'installation de Deployment Engine en cours avant de " + 
        "restaurer celle d'une copie sauvegard\u00e9e."},
        
    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -usage'
     */
    { SIRESTOREDB_USAGE,
            "Syntaxe de la commande :\n"
                + "de_restoredb\n"
                + "de_restoredb\t-bfile <fichier_sauvegarde>\n"
                + "de_restoredb\t-help | -h | -?\n"
                + "de_restoredb\t-usage"},

    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -help'
     */
    { SIRESTOREDB_HELP,
            "\nOptions de cette commande :\n"
                +  "-bfile <fichier_sauvegarde>\n" 
                +  "Indique le nom du fichier de sauvegarde \u00e0 utiliser pour restaurer la\n" 
                +  "base de donn\u00e9es d'installation. Indiquez un nom de fichier qualifi\u00e9 " + 
                "complet pour pr\u00e9ciser l'emplacement\n" 
                +  "du fichier de sauvegarde, sauf si vous utilisez la commande \u00e0 partir " + 
                "du r\u00e9pertoire dans lequel il se\n" 
                +  "trouve. L'emplacement par d\u00e9faut est\n" 
                +  "<r\u00e9p_installation_DE>/backupdbs, et le nom de fichier par d\u00e9faut est " + 
                "un horodatage\n" 
                +  "pr\u00e9sent\u00e9 sous la forme <JJMMAAAhhmm>. Remarque : pour d\u00e9terminer " + 
                "l'emplacement de\n" 
                +  "<r\u00e9p_installation_DE> (le r\u00e9pertoire dans lequel a \u00e9t\u00e9 install\u00e9 " + 
                "Deployment Engine), vous pouvez\n" 
                +  "demandez la valeur de la variable d'environnement SI_PATH \u00e0 votre " + 
                "syst\u00e8me d'exploitation).\n" 
                +  "Dans le cas des sauvegardes planifi\u00e9es de la base de donn\u00e9es, le " + 
                "nom par d\u00e9faut du fichier de\n" 
                +  "sauvegarde (lorsque les options -bfile et -time sont sp\u00e9cifi\u00e9es) " + 
                "est le nom de fichier sp\u00e9cifi\u00e9\n" 
                +  "auquel a \u00e9t\u00e9 ajout\u00e9 l'horodatage.\n" 
                +  "-help | -h | -?\n" 
                +  "Affiche l'aide associ\u00e9e \u00e0 cette commande.\n" 
                +  "-usage\n" 
                +  "Affiche les informations d'utilisation de cette commande."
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
        " Consultez le fichier journal {0} pour plus de d\u00e9tails."},
    { ExceptionStack, "ACUEX1556E" +
        " Deployment Engine n'a pas pu traiter la commande de_restoredb."},
    { SIRESTOREDB_SUCCESS, "La demande a abouti."},
    { SIRESTOREDB_WAITMSG, "Restauration de la base de donn\u00e9es \u00e0 partir " + 
        "de {0} ; veuillez patienter..."},
    { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E" +
        " Le nom indiqu\u00e9 pour le fichier de sauvegarde ({0}) " + 
        "est un nom de r\u00e9pertoire."},
    // The doubled apostrophe is the MessageFormat escape for a literal quote
    { SIRESTOREDB_FILEDOESNOTEXIST,
            "ACUEX1560E" 
            + " Le fichier de sauvegarde {0} " + "n''existe pas."},
    { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E" + 
        " Une erreur de traitement s'est produite au sein de Deployment Engine "
        + "; vous ne pouvez pas la r\u00e9soudre vous-m\u00eame."},
    { permissionDenied, "ACUEX1563E" +
        " Vous ne disposez pas des droits requis permettant d'ex\u00e9cuter cette " + 
        "op\u00e9ration. Demandez les autorisations n\u00e9cessaires \u00e0 votre " +
        "administrateur syst\u00e8me."},
    { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E" +
	    " Une erreur s'est produite lors du d\u00e9marrage du service de base de donn\u00e9es."},
    { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E" +
        " Une erreur s'est produite lors de l'arr\u00eat du service de base de " +
        "donn\u00e9es."},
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
