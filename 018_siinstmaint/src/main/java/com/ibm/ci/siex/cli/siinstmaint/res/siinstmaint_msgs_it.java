/*
 * Supplies the Italian text for the de_instmaint maintenance command as a Java ListResourceBundle.
 * getContents hands the runtime an array of key and text pairs, and ResourceBundle lookups by key
 * then return the matching text. The public string constants hold the keys, so callers can pass a
 * constant instead of a literal. Entries containing {0}, {1} or {2} are java.text.MessageFormat
 * style patterns whose numbered slots take arguments. The other entries are fixed text.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming rule, the _it suffix marks this class as the Italian member of
 * the siinstmaint_msgs family, so a getBundle call for that base name with an Italian locale can
 * resolve to it.
 */
public class siinstmaint_msgs_it extends ListResourceBundle
{

    public static final String COPYRIGHT =
        "Materiali concessi su licenza - Proprietà di Acme Ltd. (C) Copyright Acme Ltd. 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Acme Ltd.";


    /**
     * Fully qualified name of this class, written out as a plain string, so it does not follow the
     * class if the class is renamed or moved.
     */
    public static final String CLASS_NAME  = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_it";

    
    /**
     * Each key constant holds exactly its own name, and the Japanese bundle declares the same
     * fifteen keys with the same values, so a key that resolves in one language also resolves in
     * the other.
     */
    static final public String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
    static final public String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
    /**
     * The SIINSTMAINT_NAME text begins with a newline, so printing it starts the command name
     * de_instmaint: on a fresh line.
     */
    static final public String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
    static final public String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
    /**
     * START_END_LINE is one row of dashes with no newline of its own.
     */
    static final public String START_END_LINE = "START_END_LINE";
    /**
     * This field named Exception holds only a key string; inside this class the simple name means
     * the field where an expression is expected, while type positions still name the exception
     * class.
     */
    static final public String Exception = "Exception";
    static final public String ExceptionStack = "ExceptionStack";
    static final public String SEELOG = "SEELOG";
    /**
     * SIReturnedMessage puts a line break before its slot, so the text passed as {0} starts on its
     * own line after one space; EmptyMessage passes {0} through with only a trailing space added.
     */
    static final public String SIReturnedMessage = "SIReturnedMessage";
    static final public String EmptyMessage = "EmptyMessage";
    static final public String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
    static final public String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
    /**
     * InstallingMDVs takes three arguments in the order {0} di {1} : {2}. With arguments 2, 5 and
     * a package name it prints the package as number 2 di 5. InstallingMDV takes only the name.
     */
    static final public String InstallingMDVs = "InstallingMDVs";
    static final public String InstallingMDV = "InstallingMDV";
    static final public String pleaseWait = "pleaseWait";
    
    /**
     * Each row is a pair of key and text. ListResourceBundle reads this array to build its lookup
     * table and requires every key to be a String; a null key or value makes that load throw
     * NullPointerException.
     */
    private static final Object[][] CONTENTS =
    {
        { SIINSTMAINT_HELP,
            "Opzioni comando:\n" +
            "-disc <discriminant>\n" +
            "Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n" +
            "il valore <discriminant> è di solito, ma non sempre, il percorso della\n" +
            "directory in cui è installata l'applicazione. Un valore discriminant\n" +
            "può avere degli identificativi diversi dalla directory d'installazione. Questa opzione è necessaria se\n" +
            "viene installata più di un'istanza della stessa applicazione.\n" +
            "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
            "Specifica il nome file del pacchetto software (o dei pacchetti) da distribuire come\n" +
            "manutenzione. E' possibile che il valore dell'opzione -mfile sia il nome file di uno o più\n" +
            "pacchetti software di correzioni, limitati da spazi o il nome file di un pacchetto software\n" +
            "di aggiornamento incrementale singolo. Specificare un valore di nome file qualificato, a meno che non si stia eseguendo\n" +
            "il comando in locale nel pacchetto software in distribuzione.\n" +
            "-force\n" +
            "Specifica che la correzione o il pacchetto software di aggiornamento incrementale venga installato\n" +
            "indipendentemente da un errore che indica che un controllo non è riuscito. Forzare il processo di manutenzione\n" +
            "nonostante un controllo non riuscito è un rischio. Ad esempio, se un controllo non riesce a causa\n" +
            "di un requisito della memoria non soddisfatto, forzare la distribuzione a continuare provocherà infine\n" +
            "che la distribuzione della manutenzione non riesca in ogni caso, a causa di memoria insufficiente per\n" +
            "la distribuzione. Anche quando l'azione di forzatura riesce, l'applicazione aggiornata potrebbe non funzionare più\n" +
            "correttamente o potrebbe non funzionare del tutto. Pertanto utilizzare l'opzione -force con cautela.\n" +
            "E' buona pratica consultare il personale dell'assistenza per l'applicazione prima\n" +
            "di utilizzare l'opzione -force.\n" +
            "-help | -h | -?\n" +
            "Visualizza la guida per questo comando.\n" +
            "-usage\n" +
            "Visualizza le informazioni sull'utilizzo per questo comando." },

        { SIINSTMAINT_INFO,
            "Questo comando viene utilizzato per distribuire la manutenzione in modo da modificare o aggiornare un'applicazione precedentemente installata.\n" },

        { SIINSTMAINT_NAME,
            "\nde_instmaint:" },

        { SIINSTMAINT_USAGE,
            "Sintassi del comando:\n" +
            "de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
            "\t\t\t[-force]\n" +
            "de_instmaint\t-help | -h | -?\n" +
            "de_instmaint\t-usage\n" },

        { START_END_LINE,
            "--------------------------------------------------------------------------------" },

        { Exception,
            "ACUEX1262E Si è verificato un errore di elaborazione all'interno di Deployment Engine che è impossibile risolvere autonomamente." },

        { ExceptionStack,
            "ACUEX1263E Deployment Engine non è stato in grado di elaborare il comando de_instmaint." },

        { SEELOG,
            "ACUEX1264I Consultare il file di log {0} per i dettagli." },

        { SIReturnedMessage,
            "ACUEX1265E Deployment Engine ha restituito il messaggio seguente:\n {0} " },

        { EmptyMessage,
            "{0} " },

        { RequestCompletedSuccessfully,
            "Richiesta completata con esito positivo." },

        { RequestCompletedUnSuccessfully,
            "Completamento richiesta non riuscito." },

        { InstallingMDVs, 
            "Installazione pacchetto di manutenzione:  {0} di {1} : {2} " },

        { InstallingMDV,
            "Installazione pacchetto di manutenzione: {0} " },

        { pleaseWait,
            "Attendere ..." }
    };

    /**
     * Returns the same static array on every call rather than a copy, so a caller that writes into
     * it changes the array this class holds.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

}
