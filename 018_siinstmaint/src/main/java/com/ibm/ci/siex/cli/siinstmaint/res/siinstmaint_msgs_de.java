/*
 * Provides the German texts of a command-line maintenance tool through ListResourceBundle, which
 * calls getContents, builds a key-to-text table from the rows and serves getString or getObject by
 * key. The key constants let callers name entries without repeating string literals. Most texts
 * print as they are. Those with numbered braces are patterns that a caller fills with arguments
 * before printing.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 *  siinstmaint_msgs_de<br>
 */
public class siinstmaint_msgs_de extends ListResourceBundle {

	/**
	 * Notice string kept outside contents, so a bundle lookup never returns it; it is only read as
	 * a static field.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM " + //$NON-NLS-1$
	"(C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten " + //$NON-NLS-1$
	"Einschränkungen für US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschränkt " + //$NON-NLS-1$
	"durch GSA ADP Schedule Contract mit der IBM Corp."; //$NON-NLS-1$


    /**
     * Returns the static table itself, not a copy. Every row must have a non-null key and text, or
     * the base class throws NullPointerException while building its table.
     */
    public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, text} pairs. The help entry is one compile-time constant string whose line
	 * breaks come only from the embedded \n escapes. Its last line has none, while the info text
	 * ends with a newline. The ACUEX IDs in front of the messages are kept the same as in the
	 * other language bundles.
	 */
	private static final Object[][] contents = new Object[][] {

	 {"START_END_LINE", "--------------------------------------------------------------------------------"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SEELOG", "ACUEX1264I Überprüfen Sie die Protokolldatei {0} auf weitere Hinweise."}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_NAME", "\nde_instmaint:"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_INFO",
		"Mit diesem Befehl wird eine Wartungsoperation durchgeführt, um eine installierte Anwendung zu ändern oder zu aktualisieren.\n"}, //$NON-NLS-1$


	 {"SIINSTMAINT_HELP",
		"Befehlsoptionen:\n" + //$NON-NLS-1$
		"-disc <Diskriminante>\n" + //$NON-NLS-1$
		"Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n" + //$NON-NLS-1$
		"wird für <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n" + //$NON-NLS-1$
		"in dem die Anwendung installiert ist. Als Diskriminante können jedoch auch andere Bezeichner\n" + //$NON-NLS-1$
		"als das Installationsverzeichnis angegeben werden. Diese Option ist erforderlich, wenn\n" + //$NON-NLS-1$
		"mehrere Instanzen einer und derselben Anwendung installiert sind.\n" + //$NON-NLS-1$
		"-mfile <Korrekturdatei_1> <Korrekturdatei_2> ... <Korrekturdatei_n> | <Aktualisierungsdatei>\n" + //$NON-NLS-1$
		"Der Dateiname des Softwarepakets/der Softwarepakete, die für eine Aktualisierung\n" + //$NON-NLS-1$
		"implementiert werden sollen. Für die Option '-mfile' kann der Dateiname eines oder mehrerer\n" + //$NON-NLS-1$
		"Korrektursoftwarepakte (durch Leerzeichen getrennt) oder der Dateiname eines einzelnen\n" + //$NON-NLS-1$
		"Softwarepakets für eine Teilaktualisierung angegeben werden. Wird der Befehl zur Implementierung\n" + //$NON-NLS-1$
		"des Softwarepakets nicht lokal ausgeführt, wird hier ein vollständig qualifizierter Dateiname angegeben.\n" + //$NON-NLS-1$
		"-force\n" + //$NON-NLS-1$
		"Gibt an, dass das Softwarepaket für die Korrektur bzw. Teilaktualisierung auch dann\n" + //$NON-NLS-1$
		"installiert werden soll, wenn eine Fehlermeldung auf eine fehlgeschlagene Prüfung hinweist. Allerdings\n" + //$NON-NLS-1$
		"ist eine erzwungene Implementierung trotz einer fehlgeschlagenen Prüfung riskant. Wenn z. B.\n" + //$NON-NLS-1$
		"eine Prüfung aufgrund unzureichender Speicherkapazität fehlschlägt, wird eine erzwungene\n" + //$NON-NLS-1$
		"Implementierung fehlschlagen, da nicht genügend Speicher vorhanden ist.\n" + //$NON-NLS-1$
		"Selbst wenn eine Implementierung erfolgreich erzwungen werden kann, kann die\n" + //$NON-NLS-1$
		"aktualisierte Anwendung unter Umständen nur fehlerhaft oder gar nicht ausgeführt werden.\n" + //$NON-NLS-1$
		"Deshalb ist bei der Verwendung der Option -force Vorsicht geboten.\n" + //$NON-NLS-1$
		"Am besten wenden Sie sich vor Verwendung von '-force' an die Anwendungsunterstützung.\n" + //$NON-NLS-1$
		"-help | -h | -?\n" + //$NON-NLS-1$
		"Zeigt Hilfetext für diesen Befehl an.\n" + //$NON-NLS-1$
		"-usage\n" + //$NON-NLS-1$
		"Zeigt Informationen zur Syntax dieses Befehls an."}, //$NON-NLS-1$

		{"SIINSTMAINT_USAGE",
			"Befehlssyntax:\n"+	  //$NON-NLS-1$
			"de_instmaint\t-mfile <Korrekturdatei_1> <Korrekturdatei_2> ... <Korrekturdatei_n> | <Aktualisierungsdatei> [-disc <Diskriminante>]\n"+         		 //$NON-NLS-1$
			"\t\t\t[-force]\n"+                                     //$NON-NLS-1$
			"de_instmaint\t-help | -h | -?\n"+        //$NON-NLS-1$
			"de_instmaint\t-usage\n"+        //$NON-NLS-1$
			""}, //$NON-NLS-1$

		 {"SIReturnedMessage", "ACUEX1265E Von der Deployment Engine wurde die folgende Nachricht zurückgegeben:\n {0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"EmptyMessage", "{0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"Exception", "ACUEX1262E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"ExceptionStack", "ACUEX1263E Der Befehl 'de_instmaint' konnte von der Deployment Engine nicht verarbeitet werden."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"RequestCompletedSuccessfully", "Anforderung erfolgreich abgeschlossen."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"RequestCompletedUnSuccessfully", "Anforderung konnte nicht ausgeführt werden."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"InstallingMDVs", "Das Wartungspaket wird installiert:  {0} von {1} : {2} "},	 //$NON-NLS-1$ //$NON-NLS-2$
		 {"InstallingMDV", "Das Wartungspaket wird installiert: {0} "}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"pleaseWait", "Bitte warten ..."}, // $NON-NLS-1$ //$NON-NLS-2$

	};

	/**
	 * A literal copy of this class's fully qualified name; it does not follow a rename or package
	 * move on its own.
	 */
	public static final String CLASS_NAME   = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_de"; //$NON-NLS-1$

	/**
	 * Each key constant holds exactly its own name and has one matching row in contents. A key
	 * used by a caller but absent from contents throws MissingResourceException unless a parent
	 * bundle supplies it.
	 */
	public static final String SIINSTMAINT_HELP  = "SIINSTMAINT_HELP"; //$NON-NLS-1$
	public static final String SIINSTMAINT_INFO  = "SIINSTMAINT_INFO"; //$NON-NLS-1$
	/**
	 * Its text begins with a newline, so printing it on a fresh line leaves a blank line before
	 * the command name.
	 */
	public static final String SIINSTMAINT_NAME  = "SIINSTMAINT_NAME"; //$NON-NLS-1$
	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE"; //$NON-NLS-1$
	/**
	 * One-slot pattern: given the argument inst.log, {0} becomes inst.log inside the German
	 * sentence, after the message ID.
	 */
	public static final String SEELOG    = "SEELOG"; //$NON-NLS-1$
	public static final String START_END_LINE  = "START_END_LINE"; //$NON-NLS-1$
	/**
	 * The text breaks the line before {0} and indents it by one space, so the returned message
	 * appears below the ID line, followed by a trailing space.
	 */
	public static final String SIReturnedMessage    = "SIReturnedMessage"; //$NON-NLS-1$
	public static final String EmptyMessage    = "EmptyMessage"; //$NON-NLS-1$
	public static final String Exception    = "Exception"; //$NON-NLS-1$
	public static final String ExceptionStack    = "ExceptionStack"; //$NON-NLS-1$
	public static final String RequestCompletedSuccessfully     = "RequestCompletedSuccessfully"; //$NON-NLS-1$
	public static final String RequestCompletedUnSuccessfully     = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$
	public static final String InstallingMDVs = "InstallingMDVs"; //$NON-NLS-1$
	public static final String InstallingMDV = "InstallingMDV"; //$NON-NLS-1$
	public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$
}
