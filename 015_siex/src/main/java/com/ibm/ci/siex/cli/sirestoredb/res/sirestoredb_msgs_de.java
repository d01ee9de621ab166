/*
 * Holds the German messages for the de_restoredb command as a ListResourceBundle, keyed by the
 * same constants as the Czech bundle in this package. A caller asks ResourceBundle for a key
 * constant, and the bundle answers from the contents table, which getContents exposes. Apart from
 * the usage and help text, most entries are status or error lines that carry an identifier prefix.
 * SEELOG, WAITMSG, SPECIFYNONDIRECTORYMSG and FILEDOESNOTEXIST each take a single {0} argument
 * naming a path.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_de extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this to build its key map and does so only once per bundle
	 * instance. After that load, edits to the array's elements do not change what lookups return.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_de";
	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
	/**
	 * Maps to a plain row of dashes with no placeholders. It is used as a visual divider and is
	 * identical in every language.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
	public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
	/**
	 * Unlike the other keys, this one is lower-case. Bundle keys are case-sensitive, so it matches
	 * only when spelled exactly this way, which is why callers should use the constant.
	 */
	public static final String permissionDenied = "permissionDenied";
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

	/**
	 * Line breaks and tabs in the usage and help text are written into the strings as \n and \t,
	 * so the layout lives in this table. An entry that shares a key with the Czech bundle also
	 * starts with the same identifier, for example ACUEX1560E for FILEDOESNOTEXIST. That lets a
	 * reported error be matched across languages whatever the wording. Umlauts and ß require
	 * compiling with the file's own encoding.
	 */
	private static final Object[][] contents =
	{
		{ SIRESTOREDB_NAME, "\nde_restoredb:" },  

		{ SIRESTOREDB_INFO, "Mit diesem Befehl wird die Installationsdatenbank der Deployment Engine anhand einer Kopie wiederhergestellt.\nAchtung: Bei Ausführung dieses Befehls wird die aktuelle Installationsdatenbank der Deployment Engine gelöscht, bevor sie anhand einer gespeicherten Kopie wiederhergestellt wird." },  

		{ SIRESTOREDB_USAGE, "Befehlssyntax:\nde_restoredb\nde_restoredb\t-bfile <Sicherungsdatei>\nde_restoredb\t-help | -h | -?\nde_restoredb\t-usage" },  

		{ SIRESTOREDB_HELP, "\nBefehlsoptionen:\n-bfile <Sicherungsdatei>\nDer Name der Sicherungsdatei, anhand derer die Installationsdatenbank\nwiederhergestellt wird. Wenn der Befehl nicht von dem Verzeichnis aus eingegeben\nwird, in dem sich die Sicherungsdatei befindet, muss hier ein qualifizierter Dateiname\nangegeben werden, der den Verzeichnispfad dieser Datei bezeichnet. Das Standard-\nverzeichnis ist <DE_Installationsverz.>/backupdbs, Standardname der Datei ist\neine Zeitmarke im Format <JJJJMMTThhmm>. (Hinweis: Sie können die Position\ndes Installationsverzeichnisses der Deployment Engine (<DE_Installationsverz.>)\ndurch Abfrage der Umgebungsvariablen SI_PATH unter Ihrem Betriebssystem ermitteln.\nBei terminierten Backups der Installationsdatenbank erhält die Sicherungsdatei -- bei Angabe\nder Optionen '-bfile' und '-time' -- standardmäßig den angegebenen Namen mit angehängter\nZeitmarke.\n-help | -h | -?\nZeigt Hilfetext für diesen Befehl an.\n-usage\nZeigt Informationen zur Syntax dieses Befehls an." },  

		{ START_END_LINE, "--------------------------------------------------------------------------------" },  

		{ SIRESTOREDB_SEELOG, "ACUEX1555I Überprüfen Sie die Protokolldatei {0} auf weitere Hinweise." },  

		{ ExceptionStack, "ACUEX1556E Der Befehl 'de_restoredb' konnte von der Deployment Engine nicht verarbeitet werden." },  

		{ SIRESTOREDB_SUCCESS, "Anforderung erfolgreich abgeschlossen." },  

		{ SIRESTOREDB_WAITMSG, "Die Datenbank wird anhand von {0} wiederhergestellt; bitte warten ..." },  

		{ SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Der für die Sicherungsdatei angegebene Name ({0}) ist ein Verzeichnisname." },  

		{ SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Die Sicherungsdatei {0} ist nicht vorhanden." },  

		{ SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann." },  

{ permissionDenied, "ACUEX1563E Sie sind nicht zur Ausführung dieser Operation berechtigt. Bitten Sie Ihren Systemadministrator um die erforderliche Berechtigung." },

 { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Beim Start des Datenbankservice ist ein Fehler aufgetreten." },

 { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Beim Stoppen des Datenbankservice ist ein Fehler aufgetreten." } 


	};

}
