/*
 * Supplies the German texts for the de_backupdb command line as a java.util.ListResourceBundle.
 * The public string constants are lookup keys, and each one holds its own name as its value.
 * CONTENTS pairs each key with its German text. ListResourceBundle calls getContents to build its
 * key-to-text table, and after that getString(key) returns the matching entry. Some texts carry
 * MessageFormat-style {0} and {1} slots, and the same keys are declared in the English and Spanish
 * bundles, so a key constant from any of them finds the matching entry here.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_de extends ListResourceBundle
{
	/**
	 * A legal notice kept only as a constant. It is not listed in CONTENTS, so getString can never
	 * return it.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum " +
		"der IBM (C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten " +
		"Einschr\u00e4nkungen f\u00fcr US-Beamte und -Angestellte - Nutzung, " +
		"Kopieren und Weitergabe eingeschr\u00e4nkt durch GSA ADP Schedule " +
		"Contract mit der IBM Corp.";

	/**
	 * Equals this class's fully qualified name, built from the package and class declarations
	 * above, so it must be edited by hand if the class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_de";

	/**
	 * ListResourceBundle matches the key strings, not the field names. Changing a value here also
	 * changes the CONTENTS row below, because the row uses this constant, but the sibling locale
	 * bundles keep the old string, and lookups with the new key would then miss in those locales.
	 */
	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";

	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";

	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";

	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";

	public static final String START_END_LINE = "START_END_LINE";

	/**
	 * Java keeps field names and type names in separate namespaces, so this field named Exception
	 * does not hide java.lang.Exception when the class uses that type.
	 */
	public static final String Exception = "Exception";

	public static final String ExceptionStack = "ExceptionStack";

	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";

	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";

	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";

	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";

	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";

	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";

	public static final String permissionDenied = "permissionDenied";

    /**
     * ResourceBundle.getBundle creates class-based bundles through a public no-argument
     * constructor. All texts come from the static CONTENTS table, so there is nothing to set up
     * here.
     */
    public sibackupdb_msgs_de() {
     }

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
	 * first lookup, to fill its internal table; a null key or value there throws
	 * NullPointerException, and a repeated key keeps the later row.
	 */
	public Object[][] getContents() { return CONTENTS; }
		
	/**
	 * Each row is {key, text}, and row order does not affect lookup. SIBACKUPDB_NAME starts with
	 * "\n", so printing it leaves a blank line before the command name. If these texts go through
	 * java.text.MessageFormat, the doubled quotes in ''-time'' print as one apostrophe, whereas a
	 * lone apostrophe would start a quoted section and stop {0} from being replaced.
	 */
	private static final Object[][] CONTENTS = 
	{
	    {
		SIBACKUPDB_NAME, 
		"\n"+"de_backupdb:"
	    },
	    {
		SIBACKUPDB_INFO, 
		"Mit diesem Befehl wird ein unverz\u00fcglicher Backup der aktuellen Installationsdatenbank der Deployment Engine eingeleitet bzw. ein regelm\u00e4\u00dfiger Backup zu einem bestimmten Zeitpunkt terminiert."
	    },
	    {
		SIBACKUPDB_USAGE, 
		"Befehlssyntax:"+"\n"+""+"\n"+"de_backupdb"+"\n"+"de_backupdb\t-bfile <Sicherungsdatei>"+"\n"+"de_backupdb\t-time <Datum_Uhrzeit> [-freq <Intervall>] [-bfile <Sicherungsdatei>]"+"\n"+"de_backupdb\t-unschd"+"\n"+"de_backupdb\t-help | -h | -?"+"\n"+"de_backupdb\t-usage"
	    },
	    {
		SIBACKUPDB_HELP, 
		"\n"+"Befehlsoptionen:"+"\n"+"-bfile <Sicherungsdatei>"+"\n"+"Der Name der Sicherungsdatei. Wird f\u00fcr die Sicherungsdatei kein vollst\u00e4ndig"+"\n"+"qualifizierter Name angegeben, wird die Datei in dem Verzeichnis erstellt, von dem"+"\n"+"aus der Befehl 'de_backupdb' abgesetzt wurde. Erfolgt keine Angabe f\u00fcr diese Option,"+"\n"+"wird die Datei standardm\u00e4\u00dfig im Verzeichnis '<DE_Installationsverzeichnis>/backupdbs,"+"\n"+"erstellt, und ihr wird als Name eine Zeitmarke im Format <JJJJMMTThhmm> zugewiesen."+"\n"+"(Hinweis: Sie k\u00f6nnen die Position des Installationsverzeichnisses der Deployment Engine"+"\n"+"('<DE_Installationsverz.>') ermitteln, indem Sie unter Ihrem Betriebssystem"+"\n"+"den Wert der Umgebungsvariablen SI_PATH abfragen.) Bei terminierten Backups der"+"\n"+"Installationsdatenbank erh\u00e4lt die Sicherungsdatei -- bei Angabe der Optionen '-bfile'"+"\n"+"und -time' -- standardm\u00e4\u00dfig den angegebenen Namen mit angeh\u00e4ngter Zeitmarke."+"\n"+"-time <Datum_Uhrzeit>"+"\n"+"(Option nur im Mehrbenutzermodus verf\u00fcgbar.) Datum und Uhrzeit f\u00fcr den"+"\n"+"Beginn des Backups. Der angegebene Zeitpunkt muss nach dem Zeitpunkt liegen,"+"\n"+"zu dem der Befehl 'de_backupdb' abgesetzt wird. Wird als Intervall ein anderer"+"\n"+"Wert als 'einmal' angegeben (siehe Option '-freq'), gibt die Option '-time'"+"\n"+"Datum und Uhrzeit der ersten Datenbanksicherung an (bei Angabe von 'einmal' gibt '-time'"+"\n"+"Datum und Uhrzeit der einmaligen Datenbanksicherung an)."+"\n"+"<Datum_Uhrzeit> sollten im Format <JJJJ-MM-TT>T<hh:mm:ss>"+"\n"+"angegeben werden; dabei steht <JJJJ> f\u00fcr das Jahr, <MM> f\u00fcr den"+"\n"+"Monat (01 - 12), <TT> f\u00fcr den Monatstag (01 - 31); T ist eine Konstante,"+"\n"+"die Datum und Uhrzeit trennt, <hh> ist die Stunde (00 - 23), <mm>"+"\n"+"sind die Minuten (00 - 59) und <ss> die Sekunden (00 - 59)."+"\n"+"Bei Angabe einer Uhrzeit f\u00fcr das aktuelle Datum ist nur eine Angabe f\u00fcr"+"\n"+"<hh:mm:ss> notwendig."+"\n"+"-freq <Intervall>"+"\n"+"(Option nur im Mehrbenutzermodus verf\u00fcgbar.) Legt das Intervall fest, in dem"+"\n"+"die Datenbanksicherung erfolgen soll. Folgende Angaben sind zul\u00e4ssige Intervalle: once,"+"\n"+"daily, weekly und monthly. Wird kein Intervall angegeben, wird 'once' \u00fcbernommen."+"\n"+"-unschd"+"\n"+"(Option nur im Mehrbenutzermodus verf\u00fcgbar.) L\u00f6scht alle Eintr\u00e4ge f\u00fcr die"+"\n"+"Datenbanksicherung aus dem Zeitplan. Die den gel\u00f6schten Eintr\u00e4gen zugeordneten Datenbanksicherungen"+"\n"+"werden nicht ausgef\u00fchrt. Sollen neue Backups eingeleitet oder terminiert werden, muss der"+"\n"+"Befehl 'de_backupdb' erneut abgesetzt werden."+"\n"+"-help | -h | -?"+"\n"+"Zeigt Hilfetext f\u00fcr diesen Befehl an."+"\n"+"-usage"+"\n"+"Zeigt Informationen zur Syntax dieses Befehls an."
	    },
	    {
		START_END_LINE, 
		"--------------------------------------------------------------------------------"
	    },
	    {
		Exception, 
		"ACUEX1105E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."
	    },
	    {
		ExceptionStack, 
		"ACUEX1106E Der Befehl 'de_backupdb' konnte von der Deployment Engine nicht verarbeitet werden."
	    },
	    {
		SIBACKUPDB_FILEINUSE, 
		"ACUEX1107E Die Sicherungsdatei {0} konnte von der Deployment Engine nicht \u00fcberschrieben werden. Die Datei wird momentan von einem anderen Programm verwendet."
	    },
	    {
		SIBACKUPDB_SPECIFYNONDIRECTORYMSG, 
		"ACUEX1109E Der f\u00fcr die Sicherungsdatei angegebene Name ({0}) ist ein Verzeichnisname."
	    },
	    {
		SIBACKUPDB_SUCCESS, 
		"Anforderung erfolgreich abgeschlossen."
	    },
	    {
		SIBACKUPDB_WAITMSG, 
		"F\u00fcr die Datenbank wird in {0} eine Sicherungskopie erstellt; bitte warten ..."
	    },
	    {
		SIBACKUPDB_SEELOG, 
		"ACUEX1112I \u00dcberpr\u00fcfen Sie die Protokolldatei {0} auf weitere Hinweise."
	    },
	    {
		SIBACKUPDB_INVALIDTIMEFORMAT, 
		"ACUEX1113E Der f\u00fcr die Option ''-time'' angegebene Wert ({0} ist ung\u00fcltig."+"\n"+"F\u00fcr die Option ''-time'' muss ein Wert im folgenden Format angegeben werden:"+"\n"+"\t<JJJJ-MM-TT>T<hh:mm:ss>"+"\n"+"\t<hh:mm:ss> (es wird davon ausgegangen, dass die Sicherung zum aktuellen Datum erfolgt) "+"\n"+"Beispiel f\u00fcr eine zul\u00e4ssige Angabe f\u00fcr den 25. Dezember 2006, 19:12 Uhr:\t2006-12-25T19:12:00"+"\n"+"Beispiel f\u00fcr eine zul\u00e4ssige Angabe f\u00fcr das aktuelle Datum, 8:30 Uhr:\t08:30:00"
	    },
	    {
		SIBACKUPDB_TIMEINTHEPAST, 
		"ACUEX1114E Die Zeitangabe f\u00fcr {0} liegt vor dem aktuellen Zeitpunkt {1}."
	    },
	    {
		permissionDenied, 
		"ACUEX1115E Sie sind nicht zur Ausf\u00fchrung dieser Operation berechtigt. Bitten Sie Ihren Systemadministrator um die erforderliche Berechtigung."
	    }
	};
};
