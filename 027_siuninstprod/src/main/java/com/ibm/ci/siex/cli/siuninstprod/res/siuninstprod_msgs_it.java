/*
 * Holds the Italian texts for the de_uninstapp uninstall command, as a ListResourceBundle that
 * ResourceBundle.getBundle returns for an Italian locale. The runtime obtains the key and value
 * rows through getContents, and the public String constants name the keys that callers pass to
 * getString. The rows give the command's name, its description, usage and help screens, a
 * separator line, and each error or status message, keyed exactly as in the Hungarian bundle so
 * one lookup works for either language.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the base name siuninstprod_msgs ties this class to the Italian language, and
 * keys absent here are looked up in the parent bundle chain.
 */
public class siuninstprod_msgs_it extends ListResourceBundle {
    
    /**
     * Hands back the static CONTENTS array directly. ListResourceBundle calls this once, when it
     * first needs a value, and copies the rows into a map; every row must therefore have a
     * non-null String key in position 0 and its message in position 1.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
    /**
     * Translated notice kept only as a constant; since it is not in CONTENTS, it cannot be fetched
     * through the bundle.
     */
    public static final String COPYRIGHT = "Materiali concessi su licenza - Proprietà dell'IBM (C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";
    /**
     * Name of this very class: the bundle base name with the _it suffix appended.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_it";
    /**
     * The constant's value is the literal key "SIUNINSTPROD_NAME", the same string used in the
     * first row of CONTENTS. The other key constants follow the same rule, so changing a value
     * here without changing its row would make lookups fail with MissingResourceException.
     */
    public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
    public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
    public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
    public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * The field named Exception holds only the key string "Exception"; Java resolves a type name
     * and a field name by context, so the field and java.lang.Exception can coexist.
     */
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
    public static final String ProductNotUnique = "ProductNotUnique";
    public static final String ProductCannotBeFound = "ProductCannotBeFound";
    public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
    public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
    /**
     * Several Italian texts contain apostrophes, but this one, the only one with a {0}
     * placeholder, does not; that matters if it is passed through MessageFormat, where a single
     * quote begins a quoted section and would hide the placeholder.
     */
    public static final String SEELOG = "SEELOG";
    /**
     * Key kept in lower case; because lookup is case-sensitive, callers must use this exact
     * spelling.
     */
    public static final String sinotrunning = "sinotrunning";
    /**
     * Each row pairs a key with its Italian text. SIUNINSTPROD_NAME joins "\n", "de_uninstapp" and
     * ':' into "\nde_uninstapp:", a heading on its own line. USAGE lists four call forms, each
     * ending in a newline, while HELP ends without one. The option names, such as -uuid, -disc,
     * -force and -usage, and the ACUEX codes stay untranslated, so they match the command line and
     * the Hungarian bundle. The separator row is a plain run of dashes.
     */
    private static final Object[][] CONTENTS = {
            
            //SIUNINSTPROD_NAME           - Name of the uninstall command
            //SIUNINSTPROD_INFO           - Detailed information about the uninstall command
            //SIUNINSTPROD_USAGE          - Detailed usage information about the uninstall command
            //SIUNINSTPROD_HELP           - Detailed help information about the uninstall command
            //START_END_LINE              - Marker to break up start of output
            //Exception                   - An Exception occurred in uninstapp
            //ExceptionStack              - The command could not be processed
            //SuccessfullyUninstalled     - The product was uninstalled successfully
            //ProductNotUnique            - The product is not unique
            //ProductCannotBeFound        - The product cannot be found
            //ProductCannotBeUninstalled  - The product could not be uninstalled
            //AggregateByOtherProduct     - The product is aggregated by another product and cannot be uninstalled directly
            //SEELOG                      - tells where the log is
            //sinotrunning                - The Deployment Engine does not respond. Check that the service is running.
            
            {"SIUNINSTPROD_NAME",
                "\n" + "de_uninstapp"+':'},
            {"SIUNINSTPROD_INFO",
                "Questo comando rimuove dal computer un'applicazione precedentemente installata. Disinstallare un'applicazione fa in modo che tutti i file associati all'applicazione vengano rimossi dal computer e provoca la rimozione di tutte le voci dell'applicazione dal database di installazione di Deployment Engine. Prima di rimuovere qualsiasi elemento, tuttavia, Deployment Engine eseguirà dei controlli per verificare se esista altro software dipendente dall'applicazione.\n"},
            {"SIUNINSTPROD_USAGE",
                "Sintassi del comando:\n" +
                "de_uninstapp	-uuid <UUID> [-disc <discriminant>] [-force]\n"+
                "de_uninstapp	-disc <discriminant> [-uuid <UUID>] [-force]\n" +
                "de_uninstapp	-help | -h | -?\n" +
                "de_uninstapp	-usage\n"},
            {"SIUNINSTPROD_HELP",
                "Opzioni comando:\n"+
                "-uuid <UUID>\n"+
                "Specifica l'identificativo univoco per un'applicazione. Sebbene il valore <UUID> sia\n"+
                "univoco per ogni applicazione, non è univoco per ogni istanza dell'applicazione. Pertanto, è necessario\n" +
                "specificare anche una discriminante per l'istanza dell'applicazione, per identificarla\n" +
                "in modo univoco.\n" +
                "-disc <discriminant>\n"+
                "Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n"+
                "il valore <discriminant> è di solito, ma non sempre, il percorso della\n"+
                "directory in cui è installata l'applicazione. Un valore discriminant\n"+
                "può avere degli identificativi diversi dalla directory d'installazione. Le opzioni -uuid e -disc\n"+
                "specificate identificano insieme un'istanza installata di un'applicazione in maniera univoca. Quando\n"+
                "si disinstalla un'applicazione, specificare sia un valore discriminant e un UUID, a meno che l'uno o\n"+
                "l'altro non siano univoci.\n"+
                "-force\n"+
                "Specifica che è necessario rimuovere l'applicazione indipendentemente da un errore che indica\n"+
                "che un controllo non è riuscito. Forzare la rimozione dell'applicazione nonostante un controllo non riuscito\n"+
                "è rischioso. Ad esempio, forzando la rimozione dell'applicazione a proseguire, tutto\n"+
                "il software che dipendeva dal software rimosso potrebbe non funzionare più in modo appropriato.\n" +
                "Utilizzare così l'opzione -force con cautela. E' buona pratica consultare\n" +
                "il personale per l'assistenza all'applicazione prima di utilizzare l'opzione -force. Se questa opzione non viene\n" +
                "specificata e esistono applicazioni dipendenti, il comando restituisce un messaggio di errore\n" +
                "che elenca gli UUID associati alle applicazioni dipendenti che è necessario rimuovere.\n" +
                "-help | -h | -?\n"+
                "Visualizza la guida per questo comando.\n" +
                "-usage\n" +
                "Visualizza le informazioni sull'utilizzo per questo comando."
            },
            {"START_END_LINE",
                "--------------------------------------------------------------------------------"},
            {"Exception",
                "ACUEX1761E Si è verificato un errore di elaborazione all'interno di Deployment Engine che è impossibile risolvere autonomamente."},
            {"ExceptionStack",
                "ACUEX1762E Deployment Engine non è stato in grado di elaborare il comando de_uninstapp."},
            {"SuccessfullyUninstalled",
                        "L'applicazione è stata disinstallata con successo."},
            {"ProductNotUnique",
                    "ACUEX1765E L'applicazione non è specificata in modo univoco. Utilizzare le opzioni -uuid e -disc."},
            {"ProductCannotBeFound",
                "ACUEX1766E Deployment Engine non è in grado di trovare l'applicazione specificata."},
            {"ProductCannotBeUninstalled",
                "ACUEX1767E Deployment Engine non è in grado di disinstallare l'applicazione specificata."},
            {"AggregateByOtherProduct",
                "ACUEX1769E L'applicazione specificata viene aggregata da un'altra applicazione. Impossibile rimuovere direttamente le applicazioni aggregate."},
            {"SEELOG",
                    "ACUEX1770I Consultare il file di log {0} per i dettagli."},
            {"sinotrunning",
                    "ACUEX1771E Deployment Engine non risponde. Verificare che il servizio ACSI sia in esecuzione."},
        };   
}
