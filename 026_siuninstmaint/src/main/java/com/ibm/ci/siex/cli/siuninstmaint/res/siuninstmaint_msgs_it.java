/*
 * Supplies the Italian text for a command that removes installed maintenance (fix packs or an
 * incremental update) from an application, as a Java ListResourceBundle. Each public String
 * constant holds a lookup key, and the CONTENTS table pairs each key with its translated text.
 * getContents hands that table to the ListResourceBundle machinery, which then answers lookups by
 * key. Several texts carry numbered placeholders such as {0}, which stay literal unless the caller
 * formats them.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name lets ResourceBundle locale lookup pick this bundle for Italian
 * when the base name is asked for.
 */
public class siuninstmaint_msgs_it extends ListResourceBundle {

    /**
     * Legal notice kept as a constant only; it is not one of the CONTENTS entries, so no bundle
     * lookup returns it.
     */
    public static final String COPYRIGHT = "Materiali concessi su licenza - " +
    "Proprietà dell'IBM " +
    "(C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. " +
    "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
    "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP " +
    "Schedule Contract con la IBM Corp.";

    /**
     * Must match this class's fully qualified name exactly, so moving or renaming the class means
     * updating this string too.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_it";

    /**
     * Each key constant's value equals its own name and must match the first element of a CONTENTS
     * row; a key with no row makes bundle lookup throw MissingResourceException.
     */
    public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
    public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
    public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
    /**
     * The help text it names is multi-line, with an option line followed by its description, and
     * is meant to be printed as is.
     */
    public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * A field named Exception sits in a different namespace from the java.lang.Exception type, so
     * both can still be used inside this class.
     */
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * Its text has one placeholder, {0}, for the log file to consult, and carries a message code
     * ending in I (information) rather than E.
     */
    public static final String SEELOG = "SEELOG";
    public static final String SIReturnedMessage = "SIReturnedMessage";
    /**
     * Maps to the bare pattern "{0} ", so formatting it just echoes the first argument followed by
     * a space.
     */
    public static final String EmptyMessage = "EmptyMessage";
    public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
    public static final String pleaseWait = "pleaseWait";
    /**
     * Three placeholders: for example, formatting with 2, 5 and "fixA" gives "Disinstallazione del
     * pacchetto di manutenzione 2 di 5 : fixA.", i.e. the current package, the total and its name.
     * The texts that hold placeholders contain no apostrophes, which MessageFormat would read as
     * quote marks.
     */
    public static final String UnInstallingMDVs = "UnInstallingMDVs";
    public static final String UnInstallingMDV = "UnInstallingMDV";

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it the first
     * time a key is asked for and throws NullPointerException if any key or value in it is null.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a two-element pair: a String key, then its text. Row order does not matter for
     * lookup. Because the field is static final, it is filled in when the class is initialised,
     * before getContents can run.
     */
    private static final Object[][] CONTENTS = {

    {"SIUNINSTMAINT_NAME", "\n" +"de_uninstmaint:"},

    {"SIUNINSTMAINT_INFO", "Questo comando viene utilizzato per rimuovere la manutenzione distribuita" +
                    " precedentemente da un'applicazione.\n"},

     {"SIUNINSTMAINT_USAGE", "Sintassi del comando:\n" +
                    "de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
                    "\t\t\t[-auto] [-force]\n" +
                    "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
                    "\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n" +
                    "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
                    "\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n" +
                    "de_uninstmaint\t-help | -h | -?\n" +
                    "de_uninstmaint\t-usage\n"},

    {"SIUNINSTMAINT_HELP", "Opzioni comando:\n" +
         "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" + "Specifica il nome file del pacchetto software (o dei pacchetti) da rimuovere. Il\n" +
         "valore dell'opzione -mfile può essere il nome file di uno o più pacchetti di correzioni del software,\n" + "limitati da spazi o il nome file di un pacchetto software di aggiornamento incrementale singolo.\n" +
         "Specificare un valore di nome file completamente qualificato, a meno che non si stia eseguendo il comando in locale\n" + "nella correzione o nel pacchetto software di aggiornamento incrementale. Utilizzare questa opzione quando i pacchetti delle correzioni originali\n" +
         "o il pacchetto software di aggiornamento incrementale sono ancora presenti sul computer.\n" + "-updateversion <version>\n" +
         "Specificare la versione dell'aggiornamento incrementale installato da rimuovere. E' necessario che il pacchetto software\n" + "di aggiornamento incrementale correzioni non sia presente sul computer.\n" +
         "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" + "Specifica il nome di una o più correzioni installate da rimuovere. Delimitare i diversi nomi delle correzioni\n" +
         "con gli spazi. E' necessario che i pacchetti software delle correzioni originali non siano presenti sul computer.\n" + "-uuid <UUID>\n" +
         "Specifica l'identificativo univoco per un'applicazione. Sebbene il valore <UUID> sia\n" +
         "univoco per ogni applicazione, non è univoco per ogni istanza dell'applicazione. Pertanto, è necessario\n" +
         "specificare anche una discriminante per l'istanza dell'applicazione, per identificarla\n" + "in modo univoco.\n" +
         "-disc <discriminant>\n" + "Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n" +
         "il valore <discriminant> è di solito, ma non sempre, il percorso della\n" + "directory in cui è installata l'applicazione. Un valore discriminant\n" +
         "può avere degli identificativi diversi dalla directory d'installazione. Le opzioni -uuid e -disc\n" +
         "specificate identificano insieme un'istanza installata di un'applicazione in maniera univoca.\n" + "-auto\n" +
         "Informa Deployment Engine che le correzioni o l'aggiornamento incrementale specificati nel comando,\n" + "più qualsiasi ulteriore manutenzione da essi dipendente, verranno rimossi senza che il Motore\n" +
         "di distribuzione lo richieda. Se questa opzione non viene specificata ed il comando non\n" +
         "indica tutte le manutenzioni interdipendenti da rimuovere, il comando restituirà un messaggio di errore\n" + "che elenca la manutenzione supplementare che è necessario rimuovere.\n" +
         "-force\n" +
         "Specifica che la correzione o l'aggiornamento incrementale vengono rimossi nonostante un errore\n" +
         "che indichi che il controllo non ha avuto esito positivo. Forzare l'elaborazione della manutenzione malgrado un controllo non riuscito\n" +
         "è un rischio. Ad esempio, forzando la rimozione della manutenzione ad andare avanti, il software correntemente distribuito potrebbe essere riportato ad una versione precedente\n" +
         "(livello precedente) che il software\n" +
         "da esso dipendente non è in grado di utilizzare. A seguito di queste modifiche, tutto il software che dipendeva dal\n" +
         "software appena recuperato di livello precedente potrebbe non funzionare più in modo appropriato. Utilizzare quindi l'opzione -force con\n" + "prudenza. E' buona pratica consultare il personale dell'assistenza per l'applicazione prima\n" +
         "di utilizzare l'opzione -force.\n" + "-help | -h | -?\n" +
         "Visualizza la guida per questo comando.\n" + "-usage\n" +
         "Visualizza le informazioni sull'utilizzo per questo comando."},

    {"START_END_LINE",
        "--------------------------------------------------------------------------------"},

    {"Exception", "ACUEX1705E " +"Si è verificato un errore di elaborazione all'interno di Deployment Engine che " +
                   "è impossibile risolvere autonomamente."},

    {"ExceptionStack", "ACUEX1706E " +"Deployment Engine non è in grado di elaborare il comando de_uninstmaint."},

    {"SEELOG", "ACUEX1707I " +"Consultare il file di log {0} per i dettagli."},
    {"SIReturnedMessage", "ACUEX1708E " +"Deployment Engine ha restituito il messaggio seguente:\n {0} "},
    {"EmptyMessage", "{0} "},
    {"RequestCompletedSuccessfully", "Richiesta completata con esito positivo."},
    {"RequestCompletedUnSuccessfully", "Completamento richiesta non riuscito."},
    {"pleaseWait", "Attendere ..."},
    {"UnInstallingMDVs","Disinstallazione del pacchetto di manutenzione {0} di {1} : {2}."},
     {"UnInstallingMDV","Disinstallazione del pacchetto di manutenzione: {0} "}

    };

}
