/*
 * Holds the German wording of every de_lsfeat message in a ListResourceBundle, which
 * ResourceBundle.getBundle can select for a German locale because the class name ends in "_de".
 * Code reads a text by passing one of the public key constants to getString. ListResourceBundle
 * obtains the key-text pairs from getContents, which returns the static CONTENTS table, and
 * indexes them on first use. The keys match those of the Czech and English bundles exactly, since
 * a lookup must find the same key in whichever bundle is loaded.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

public class silsfeat_msgs_de extends ListResourceBundle {

    /**
     * Called by ListResourceBundle rather than by command code. It returns the same static array
     * every time, so its rows must keep the {key, text} shape with no null entries for the bundle
     * to load.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Legal notice kept only as a field. Because no CONTENTS row refers to it, it is never
     * reachable through getString.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten Einschränkungen "
            + "für US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschränkt "
            + "durch GSA ADP Schedule Contract mit der IBM Corp.";

    /**
     * Hard-coded fully qualified name of this class; a rename or package move has to be copied
     * into this literal by hand.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_de";
    /**
     * Key names equal their own values and are compile-time constants, so callers embed the string
     * at compile time. A changed value therefore takes effect only after callers are recompiled,
     * and it must be changed identically in the other locale bundles.
     */
    public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
    public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
    public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
    public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
    /**
     * Key of a separator made of dashes that is left untranslated, so it reads the same in every
     * locale.
     */
    public static final String START_END_LINE = "START_END_LINE";
    public static final String CannotCreateQuery = "CannotCreateQuery";
    public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
    public static final String ListFeatureException = "ListFeatureException";
    public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
    /**
     * Key of the one message containing a {0} argument, which stands where the log file name
     * belongs. Retrieving it with getString yields the raw pattern, so the caller has to fill the
     * argument, for example through java.text.MessageFormat.
     */
    public static final String SEELOG = "SEELOG";
    public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

    /**
     * Key-to-text table that ListResourceBundle indexes by key, so row order does not matter,
     * though a duplicated key would leave only one of its texts. Several long texts are split into
     * literals joined with +, which the compiler folds into one constant string, so the split
     * affects only source layout. The usage text aligns its wrapped lines with two tabs, the name
     * and success texts start with a newline, and the help text has no closing newline. Every
     * error and log text keeps its message code at the front, unchanged from the other languages.
     */
    private static final Object[][] CONTENTS = {
            { SILISTFEATURE_NAME, "\nde_lsfeat:" },
            {
                    SILISTFEATURE_INFO,
                    "Mit diesem Befehl werden Informationen zu den installierten Komponenten "
                            + "einer Anwendung angezeigt und optional in einer Datei gespeichert.\n" },
            {
                    SILISTFEATURE_USAGE,
                    "Befehlssyntax:\n"
                            + "de_lsfeat\t-disc <Diskriminante> [-uuid <UUID>] [-featid\n"
                            + "\t\t<Komponenten-ID_1> <Komponenten-ID_2> ... <Komponenten-ID_n>] [-ofile <Name_der_Datei>]\n"
                            + "\t\t[-fmt <Format>] [-field <Feldname_1> <Feldname_2> ... <Feldname_n>]\n"
                            + "\t\t[-v | -verbose]\n"
                            + "de_lsfeat\t-uuid <UUID> [-disc <Diskriminante>] [-featid\n"
                            + "\t\t<Komponenten-ID_1> <Komponenten-ID_2> ... <Komponenten-ID_n>] [-ofile <Name_der_Datei>]\n"
                            + "\t\t[-fmt <Format>] [-field <Feldname_1> <Feldname_2> ... <Feldname_n>]\n"
                            + "\t\t[-v | -verbose]\n" + "de_lsfeat\t-help | -h | -?\n"
                            + "de_lsfeat\t-usage\n" },
            {
                    SILISTFEATURE_HELP,
                    "Befehlsoptionen:\n"
                            + "-uuid <UUID>\nDie eindeutige Kennung einer Anwendung. Die <UUID> ist zwar für jede\n"
                            + "Anwendung eindeutig, nicht aber für jede Instanz einer Anwendung. Daher müssen Sie\n"
                            + "für die Instanz einer Anwendung unter Umständen eine Diskriminante angeben, um sie\n"
                            + "eindeutig zu bezeichnen.\n"
                            + "-disc <Diskriminante>\n"
                            + "Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n"
                            + "wird für <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n"
                            + "in dem die Anwendung installiert ist. Als Diskriminante können jedoch auch andere Bezeichner\n"
                            + "als das Installationsverzeichnis angegeben werden. Mit den Optionen '-uuid' und '-disc'\n"
                            + "zusammen wird die installierte Instanz einer Anwendung eindeutig bezeichnet.\n"
                            + "-featid <Komponenten-ID_1> <Komponenten-ID_2> ... <Komponenten-ID_n>\n"
                            + "Gibt eine oder mehrere Komponenten-IDs an (durch Leerzeichen getrennt), die die\n"
                            + "Komponenten angeben, die abgefragt werden sollen.\n"
                            + "-ofile <Dateiname>\nDer Name der Ausgabedatei, in der das Abfrageergebnis gespeichert werden soll.\n"
                            + "Erfolgt für '-ofile' keine Angabe, wird das Abfrageergebnis angezeigt, aber nicht\n"
                            + "in einer Ausgabedatei gespeichert.\n"
                            + "-fmt <Format>\nDas Format der Abfrageergebnisse. Diese Option unterstützt die folgenden\n"
                            + "Formate: XML, Text, HTML oder CSV. Erfolgt keine Angabe, wird standardmäßig das Textformat verwendet.\n"
                            + "-v | -verbose\nIm Abfrageergebnis werden die Feldnamen sowie die entsprechenden Werte für alle Komponenten\n"
                            + "und Unterkomponenten der Anwendung angezeigt. Bei Komponenten mit Unterkomponenten wird für\n"
                            + "jede Unterkomponente ein eigener Abschnitt angezeigt. Dieser enthält ein oder mehrere Felder\n"
                            + "für die Unterkomponente, wobei jedes Feld aus Feldnamen und den zugehörigen Werten besteht.\n"
                            + "Sind im Abfrageergebnis keine Unterkomponenten enthalten, sind keine Unterkomponenten\n"
                            + "für die Anwendung vorhanden.\n"
                            + "-field <Feldname_1> <Feldname_2> ... <Feldname_n>\nEs werden nur die Standardfeldnamen mit den jeweiligen Werten angezeigt.\n"
                            + "Mehrere Feldnamen werden durch Leerzeichen getrennt. Folgende Feldnamen\n"
                            + "können angegeben werden: featname, featid und featinstalldate.\n"
                            + "Wird '-field' nicht angegeben, werden alle Felder angezeigt.\n"
                            + "-help | -h | -?\nZeigt Hilfetext für diesen Befehl an.\n"
                            + "-usage\nZeigt Informationen zur Syntax dieses Befehls an." },
            { START_END_LINE,
                    "--------------------------------------------------------------------------------" },
            { CannotCreateQuery,
                    "ACUEX1305E Abfrage kann nicht erstellt werden." },
            {
                    CannotGetResultFromSI,
                    "ACUEX1307E Die Abfrageergebnisse können nicht aus der Datenbank abgerufen "
                            + "werden." },
            { ListFeatureException,
                    "ACUEX1309E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler "
                            + "aufgetreten, der nicht ohne Hilfe behoben werden kann." },
            {
                    ListFeatureExceptionStack,
                    "ACUEX1310E Der Befehl 'de_lsfeat' konnte von der Deployment Engine nicht "
                            + "verarbeitet werden." },
            { SEELOG,
                    "ACUEX1312I Überprüfen Sie die Protokolldatei {0} auf weitere Hinweise." }, 
            {
            	SILISTFEATURE_SUCCESS,
            	"\nAnforderung erfolgreich abgeschlossen."
            	}
    };
}
