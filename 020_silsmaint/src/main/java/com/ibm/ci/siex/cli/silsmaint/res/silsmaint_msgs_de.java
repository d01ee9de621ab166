/*
 * Holds the German messages of the same maintenance-listing command in a ListResourceBundle. The
 * key constants, each equal to its own name, select rows of the CONTENTS table, and getContents
 * exposes that table for the bundle to load into its lookup map on first use. The keys and the
 * ACUEX codes at the start of each error text match those in the other language bundles; only the
 * wording after them is German. That lets one key be looked up under any locale and still name the
 * same message.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for a locale whose language is de, under the standard
 * _language suffix naming of bundle classes.
 */
public class silsmaint_msgs_de extends ListResourceBundle {
	/**
	 * This notice is a plain static field and not a row of CONTENTS, so no bundle lookup returns
	 * it.
	 */
	static final public String	COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten Einschr\u00E4nkungen f\u00FCr US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschr\u00E4nkt durch GSA ADP Schedule Contract mit der IBM Corp.";

	/**
	 * Spells out this class's own qualified name, so it goes stale if the class is renamed or
	 * moved.
	 */
	static final public String	CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_de";

	/**
	 * Lookups compare this string value; the key works whether a caller passes the constant or the
	 * same literal text.
	 */
	static final public String	SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";

	static final public String	SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";

	static final public String	SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";

	static final public String	SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";

	/**
	 * Fetched through the bundle like the messages, but the value is the same row of hyphens in
	 * each language.
	 */
	static final public String	START_END_LINE					= "START_END_LINE";

	static final public String	ListMaintenanceException			= "ListMaintenanceException";

	static final public String	ListMaintenanceExceptionStack	 = "ListMaintenanceExceptionStack";

	static final public String	ExtraFields						 = "ExtraFields";

	static final public String	CannotCreateQuery				 = "CannotCreateQuery";

	static final public String	CannotGetResultFromSI		= "CannotGetResultFromSI";

	/**
	 * The text for this key contains a {0} placeholder that is not filled by the bundle.
	 * MessageFormat.format(text, "/tmp/de.log") would yield the German sentence naming that file.
	 */
	static final public String	SEELOG							= "SEELOG";

	/**
	 * The German success text has no ACUEX code prefix, unlike the error texts above it.
	 */
	static final public String	ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Each row pairs a String key with a non-null value. A null key or value makes
	 * ListResourceBundle throw NullPointerException when it loads the table. A duplicated key
	 * silently keeps whichever row comes last.
	 */
	private static final Object[][]	CONTENTS =
	{
			// LOCALIZE THE TRANSLATABLE STRINGS
			{ SILISTMAINTENANCE_NAME,	"\n" + "de_lsmaint:" },
			{
					SILISTMAINTENANCE_INFO,
					"Mit diesem Befehl werden Informationen zum installierten Wartungspaket f\u00FCr eine Anwendung angezeigt.\n" },
			{
					SILISTMAINTENANCE_USAGE,
					"Befehlssyntax:\n"
							+ "de_lsmaint\t-disc <Diskriminante> [-uuid <UUID>] [-fixname <Korrekturdatei_1>\n"
							+ "\t\t<Korrekturdatei_2> ... <Korrekturdatei_n> | -updateversion <Version>]\n"
							+ "\t\t[-ofile <Dateiname>] [-fmt <Format>]\n"
							+ "\t\t[-field <Feldname_1> <Feldname_2> ... <Feldname_n>]\n"
							+ "de_lsmaint\t-uuid <UUID> [-disc <Diskriminante>] [-fixname <Korrekturdatei_1>\n"
							+ "\t\t<Korrekturdatei_2> ... <Korrekturdatei_n> | -updateversion <Version>]\n"
							+ "\t\t[-ofile <Dateiname>] [-fmt <Format>]\n"
							+ "\t\t[-field <Feldname_1> <Feldname_2> ... <Feldname_n>]\n"
							+ "de_lsmaint\t-help | -h | -?\n"
							+ "de_lsmaint\t-usage\n" },
			{
					SILISTMAINTENANCE_HELP,
					"Befehlsoptionen:\n"
							+ "-uuid <UUID>\n"
							+ "Die eindeutige Kennung einer Anwendung. Die <UUID> ist zwar f\u00FCr jede\n"
							+ "Anwendung eindeutig, nicht aber f\u00FCr jede Instanz einer Anwendung. Daher m\u00FCssen Sie\n"
							+ "f\u00FCr die Instanz einer Anwendung unter Umst\u00E4nden eine Diskriminante angeben, um sie\n"
							+ "eindeutig zu bezeichnen.\n"
							+ "-disc <Diskriminante>\n"
							+ "Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n"
							+ "wird f\u00FCr <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n"
							+ "in dem die Anwendung installiert ist. Als Diskriminante k\u00F6nnen jedoch auch andere Bezeichner\n"
							+ "als das Installationsverzeichnis angegeben werden. Mit den Optionen '-uuid' und '-disc'\n"
							+ "zusammen wird die installierte Instanz einer Anwendung eindeutig bezeichnet.\n"
							+ "-updateversion <Version>\n"
							+ "Die Version der installierten Teilaktualisierung, die abgefragt werden soll. Das\n"
							+ "urspr\u00FCngliche Softwarepaket f\u00FCr die Teilaktualisierung muss nicht auf dem Computer vorhanden sein.\n"
							+ "-fixname <Korrekturdatei_1> <Korrekturdatei_2> ... <Korrekturdatei_n>\n"
							+ "Gibt eine oder mehrere Korrekturdateien an (durch Leerzeichen getrennt), die abgefragt werden sollen.\n"
							+ "-ofile <Dateiname>\n"
							+ "Der Name der Ausgabedatei, in der das Abfrageergebnis gespeichert werden soll.\n"
							+ "Erfolgt f\u00FCr '-ofile' keine Angabe, wird das Abfrageergebnis angezeigt, aber nicht\n"
							+ "in einer Ausgabedatei gespeichert.\n"
							+ "-fmt <Format>\n"
							+ "Das Format der Abfrageergebnisse. Diese Option unterst\u00FCtzt die folgenden\n"
							+ "Formate: XML, Text, HTML oder CSV. Erfolgt keine Angabe, wird standardm\u00E4\u00DFig das Textformat verwendet.\n"
							+ "-field <Feldname_1> <Feldname_2> ... <Feldname_n>\n"
							+ "Es werden nur die Feldnamen mit den jeweiligen Werten angezeigt.\n"
							+ "Mehrere Feldnamen werden durch Leerzeichen getrennt. Folgende Feldnamen\n"
							+ "k\u00F6nnen angegeben werden: fixname, updateversion, maintbuildlevel,\n"
							+ "maintinstalldate und mainttype. Wird '-field' nicht angegeben, werden\n"
							+ "alle Felder angezeigt.\n" + "-help | -h | -?\n"
							+ "Zeigt Hilfetext f\u00FCr diesen Befehl an.\n"
							+ "-usage\n"
							+ "Zeigt Informationen zur Syntax dieses Befehls an." },
			{ START_END_LINE,															"--------------------------------------------------------------------------------" },
			{
					ListMaintenanceException,
					"ACUEX1355E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann." },
			{
					ListMaintenanceExceptionStack,
					"ACUEX1356E Der Befehl 'de_lsmaint' konnte von der Deployment Engine nicht verarbeitet werden." },
			{
					ExtraFields,
					"ACUEX1357E F\u00FCr die Option '-field' wurden mehr Werte angegeben als zul\u00E4ssig sind." },
			{ CannotCreateQuery,														"ACUEX1358E Abfrage kann nicht erstellt werden." },
			{
					CannotGetResultFromSI,
					"ACUEX1360E Die Abfrageergebnisse k\u00F6nnen nicht aus der Datenbank abgerufen werden." },
			{
					SEELOG,
					"ACUEX1363I \u00DCberpr\u00FCfen Sie die Protokolldatei {0} auf weitere Hinweise." },
			{																			ListMaintenance_Success, "Anforderung erfolgreich abgeschlossen." }
	};

	/**
	 * Returns the shared static array without copying it; ListResourceBundle reads it once, on the
	 * first lookup, and keeps its own map afterwards.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

}
