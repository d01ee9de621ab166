/*
 * Holds the German texts for the de_fs command as a ListResourceBundle chosen by the _de suffix
 * when German is requested. The key constants and the rows of CONTENTS mirror the Czech and
 * Spanish classes one for one. Only the text column differs, while the ACUEX message IDs at the
 * start of the error and information texts stay the same. A caller gets a text by passing a key
 * constant to getString on the bundle ResourceBundle returns.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; key lookup, the parent fallback chain and caching come from
 * ListResourceBundle.
 */
public class sifs_msgs_de extends ListResourceBundle {

    /**
     * Not in CONTENTS, so this notice cannot be fetched through the bundle, only as a static
     * field.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (C) Copyright " +
                                           "IBM Corp. 2004, 2006. Alle Rechte vorbehalten " +
                                           "Einschr\u00e4nkungen f\u00fcr US-Beamte und -Angestellte - " +
                                           "Nutzung, Kopieren und Weitergabe eingeschr\u00e4nkt durch " +
                                           "GSA ADP Schedule Contract mit der IBM Corp.";

    /**
     * This class's fully qualified name as a plain string; it must be edited by hand if the class
     * moves.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_de";

    /**
     * Key strings equal their constant names and are spelled the same in every locale class, which
     * is what lets one key find its text in whichever locale bundle getBundle returns.
     */
    public static final String SIFS_NAME       = "SIFS_NAME";
    public static final String SIFS_INFO       = "SIFS_INFO";
    public static final String SIFS_USAGE      = "SIFS_USAGE";
    public static final String SIFS_HELP       = "SIFS_HELP";
    public static final String START_END_LINE  = "START_END_LINE";
    public static final String Exception       = "Exception";
    public static final String ExceptionStack  = "ExceptionStack";
    public static final String SEELOG          = "SEELOG";
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    public static final String permissionDenied = "permissionDenied";

    /**
     * Returns the static table directly, without a copy.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * In MessageFormat a lone apostrophe opens a quoted section and is dropped, while '' prints
     * one apostrophe. So ''-time'' in SIFS_INVALIDTIMEFORMAT comes out as '-time' once formatted
     * with its {0} argument. The usage and help rows carry their own \n and \t characters, so
     * printing them unchanged gives one option per line.
     */
    private static final Object [][] CONTENTS = {

	{ SIFS_NAME, "\nde_fs:" },

	{ SIFS_INFO,
	    "Mit diesem Befehl wird eine Dateipr\u00fcfung zu einem bestimmten Zeitpunkt oder " +
	    "in regelm\u00e4\u00dfigen Abst\u00e4nden terminiert bzw. eine zuvor terminierte Dateipr\u00fcfung " +
	    "aufgehoben. (Hinweis: Dieser Befehl kann nur in einer Laufzeitumgebung der " +
	    "Deployment Engine ausgef\u00fchrt werden, die im Mehrbenutzermodus installiert " +
	    "wurde.)" },

	{ SIFS_USAGE,
            "Befehlssyntax:" +
            "\nde_fs\t\t-time <Datum_Uhrzeit> [-freq <Intervall>]" +
            "\nde_fs\t\t-unschd" +
            "\nde_fs\t-help | -h | -?" +
            "\nde_fs\t\t-usage\n" },

	{ SIFS_HELP,
            "Befehlsoptionen:" +
            "\n-time <Datum_Uhrzeit>" +
            "\nDatum und Uhrzeit der Dateipr\u00fcfung. Der angegebene Zeitpunkt muss nach dem Zeitpunkt" +
            "\nliegen, zu dem der Befehl 'de_fs' abgesetzt wird. Wird als Intervall ein anderer" +
            "\nWert als 'einmal' angegeben (siehe Option '-freq'), gibt die Option '-time'" +
            "\nDatum und Uhrzeit der ersten Dateipr\u00fcfung an (bei Angabe von 'einmal' gibt '-time'" +
            "\nDatum und Uhrzeit der einmaligen Dateipr\u00fcfung an)." +
            "\n<Datum_Uhrzeit> sollten im Format <JJJJ-MM-TT>T<hh:mm:ss>" +
            "\nangegeben werden; dabei steht <JJJJ> f\u00fcr das Jahr, <MM> f\u00fcr den" +
            "\nMonat (01 - 12), <TT> f\u00fcr den Monatstag (01 - 31); T ist eine Konstante," +
            "\ndie Datum und Uhrzeit trennt, <hh> ist die Stunde (00 - 23), <mm>" +
            "\nsind die Minuten (00 - 59) und <ss> die Sekunden (00 - 59)." +
            "\nBei Angabe einer Uhrzeit f\u00fcr das aktuelle Datum ist nur eine Angabe f\u00fcr" +
            "\n<hh:mm:ss> notwendig." +
            "\n-freq <Intervall>" +
            "\nLegt das Intervall fest, in dem die Dateipr\u00fcfung erfolgen soll. Folgende Angaben" +
            "\nsind zul\u00e4ssige Intervalle: once, daily, weekly, monthly. Wird kein" +
            "\nIntervall angegeben, wird 'once' \u00fcbernommen." +
            "\n-unschd" +
            "\nL\u00f6scht alle Eintr\u00e4ge f\u00fcr eine Dateipr\u00fcfung aus dem Zeitplan. Die den gel\u00f6schten" +
            "\nEintr\u00e4gen zugeordneten Dateipr\u00fcfungen werden nicht ausgef\u00fchrt. Sollen neue Dateipr\u00fcfungen" +
            "\nterminiert werden, muss der Befehl 'de_fs' erneut abgesetzt werden." +
            "\n-help | -h | -?" +
            "\nZeigt Hilfetext f\u00fcr diesen Befehl an." +
            "\n-usage" +
            "\nZeigt Informationen zur Syntax dieses Befehls an." },

        { START_END_LINE, "--------------------------------------------------------------------------------" },
        { Exception, "ACUEX1155E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann." },
        { ExceptionStack, "ACUEX1156E Der Befehl 'de_fs' konnte von der Deployment Engine nicht verarbeitet werden." },
        { SEELOG, "ACUEX1157I \u00dcberpr\u00fcfen Sie die Protokolldatei {0} auf weitere Hinweise." },
        { SIFS_INVALIDTIMEFORMAT,"ACUEX1158E Der f\u00fcr die Option ''-time'' angegebene Wert ({0}" +
                                 " ist ung\u00fcltig.\n" +
                                 "F\u00fcr die Option ''-time'' muss ein Wert im folgenden Format angegeben werden:" +
                                 "\n\t<JJJJ-MM-TT>T<hh:mm:ss>\n" +
                                 "\t<hh:mm:ss> (es wird davon ausgegangen, dass die Dateipr\u00fcfung zum aktuellen " +
                                 "Datum erfolgt)\n" +
                                 "Beispiel f\u00fcr eine zul\u00e4ssige Angabe f" +
                                 "\u00fcr den 25. Dezember 2006, 19:12 Uhr:" +
                                 "\t2006-12-25T19:12:00\n" +
                                 "Beispiel f\u00fcr eine zul\u00e4ssige Angabe f\u00fcr das aktuelle " +
                                 "Datum, 8:30 Uhr:\t08:30:00"},
        { SIFS_TIMEINTHEPAST, "ACUEX1159E Die Zeitangabe f\u00fcr {0} liegt vor dem aktuellen Zeitpunkt {1}."},
        { permissionDenied, "ACUEX1160E Sie sind nicht zur Ausf\u00fchrung dieser Operation berechtigt. " +
                            "Bitten Sie Ihren Systemadministrator um die erforderliche Berechtigung." },
    };
}
