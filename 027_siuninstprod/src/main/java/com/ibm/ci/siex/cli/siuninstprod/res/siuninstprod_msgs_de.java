/*
 * Provides the German wording of the de_uninstapp messages in the shape ListResourceBundle
 * expects: string key constants, a static CONTENTS table mapping each key to its German text, and
 * getContents returning that table. Because of the _de suffix, ResourceBundle.getBundle can select
 * this class for a German locale when asked for the siuninstprod_msgs base name in this package.
 * Keys and ACUEX message IDs match the other locale classes; only the texts differ, so a caller
 * can switch language without changing any lookup.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * Inherits getString, getObject and getKeys from ListResourceBundle. If a key is absent here and
 * no parent bundle holds it, getString throws MissingResourceException.
 */
public class siuninstprod_msgs_de extends ListResourceBundle {

	/**
	 * A German legal notice held only as a public constant. It is not listed in CONTENTS and so
	 * cannot be fetched through the bundle.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten Einschränkungen für US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschränkt durch GSA ADP Schedule Contract mit der IBM Corp.";
	/**
	 * Equals the fully qualified name of this class, which is the base name with _de appended. It
	 * is kept apart from the message keys.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_de";

	/**
	 * Each key's value is its own spelling, identical across the locale classes. A key changed
	 * here without the matching change elsewhere would leave this bundle without a German text for
	 * lookups that use the old key.
	 */
	public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
	public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
	public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
	public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Declares a String key that happens to be named Exception. Inside this class, a bare
	 * Exception in an expression means this field, while in a type position it still means the
	 * exception class.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
	public static final String ProductNotUnique = "ProductNotUnique";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
	public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
	/**
	 * The matching text contains {0}, to be replaced by the log file name when the message is
	 * formatted with MessageFormat or a similar formatter.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String sinotrunning = "sinotrunning";

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the shared static table without building a new one. Every row pairs a String
		// key with its German text, which is the layout ListResourceBundle reads when it builds
		// its lookup.
		return CONTENTS;
	}


	/**
	 * The German texts keep the ACUEX codes at the start so they line up with the other languages.
	 * The ProductNotUnique text wraps the option names in single quotes. MessageFormat treats a
	 * single quote as a quoting character, so these quotes appear as written only when the string
	 * is printed without formatting. SEELOG holds the only {0} placeholder in the table.
	 */
	private static final Object[][] CONTENTS = {

		{SIUNINSTPROD_NAME, "\nde_uninstapp:"},
		{SIUNINSTPROD_INFO, "Mit diesem Befehl wird eine zuvor installierte Anwendung von Ihrem Computer entfernt. Bei der Deinstallation der Anwendung werden alle zu ihr gehörigen Dateien vom Computer entfernt und alle Einträge der Anwendung aus der Installationsdatenbank der Deployment Engine entfernt. Die Deployment Engine prüft aber zuerst noch, ob irgendeine andere Software von der Anwendung abhängt.\n"},
		{SIUNINSTPROD_USAGE, "Befehlssyntax:\nde_uninstapp\t-uuid <UUID> [-disc <Diskriminante>] [-force]\nde_uninstapp\t-disc <Diskriminante> [-uuid <UUID>] [-force]\nde_uninstapp\t-help | -h | -?\nde_uninstapp\t-usage\n" },
		{SIUNINSTPROD_HELP, "Befehlsoptionen:\n" +
				  "-uuid <UUID>\n" +
				  "Die eindeutige Kennung einer Anwendung. Die <UUID> ist zwar für jede\n" +
				  "Anwendung eindeutig, nicht aber für jede Instanz einer Anwendung. Daher müssen Sie\n" +
				  "für die Instanz einer Anwendung unter Umständen eine Diskriminante angeben, um sie\n" +
				  "eindeutig zu bezeichnen.\n" +
				  "-disc <Diskriminante>\n" +
				  "Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n" +
				  "wird für <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n" +
				  "in dem die Anwendung installiert ist. Als Diskriminante können jedoch auch andere Bezeichner\n" +
				  "als das Installationsverzeichnis angegeben werden. Die zusammen angegebenen Optionen -uuid und -disc identifizieren\n" +
				  "eine installierte Instanz einer Anwendung eindeutig. Bei der Deinstallation einer\n" +
				  "Anwendung geben Sie sowohl eine Diskriminante als auch eine UUID an, es sei denn,\n" +
				  "eine der beiden ist eindeutig.\n" +
				  "-force\n" +
				  "Gibt an, dass die Anwendung entfernt wird, unabhängig von der Fehlermeldung, dass\n" +
				  "die Überprüfung fehlgeschlagen ist. Die Entfernung einer Anwendung trotz fehlgeschlagener\n" +
				  "Überprüfung zu erzwingen, ist riskant. Wenn Sie beispielsweise die Entfernung einer Anwendung\n" +
				  "erzwingen, arbeitet die Software, die von der entfernten Software abhängig war, nicht mehr\n" +
				  "ordnungsgemäß.\n" +
				  "Deshalb ist bei der Verwendung der Option -force Vorsicht geboten. Es ist ratsam, sich vor\n" +
				  "Verwendung der Option -force an Ihre Anwendungsunterstützung zu wenden. Wenn diese Option\n" +
				  "nicht angegeben wird und abhängige Anwendungen vorhanden sind, gibt der Befehl eine\n" +
				  "Fehlermeldung zurück. In dieser werden die UUIDs aufgeführt, die den abhängigen Anwendungen,\n" +
				  "entfernt werden müssen, zugeordnet sind.\n" +
				  "-help | -h | -?\n" +
				  "Zeigt Hilfetext für diesen Befehl an.\n" +
				  "-usage\n" +
				  "Zeigt Informationen zur Syntax dieses Befehls an." },
		{START_END_LINE, "--------------------------------------------------------------------------------" },
		{Exception, "ACUEX1761E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann." },
		{ExceptionStack, "ACUEX1762E Die Deployment Engine konnte den Befehl de_uninstapp nicht verarbeiten." },
		{SuccessfullyUninstalled, "Die Anwendung wurde erfolgreich deinstalliert." },
		{ProductNotUnique, "ACUEX1765E Die Angabe der Anwendung war nicht eindeutig. Sie müssen sowohl die Option '-uuid' als auch die Option '-disc' angeben." },
		{ProductCannotBeFound, "ACUEX1766E Die angegebene Anwendung konnte von der Deployment Engine nicht gefunden werden." },
		{ProductCannotBeUninstalled, "ACUEX1767E Die Deployment Engine kann die angegebene Anwendung nicht deinstallieren." },
		{AggregateByOtherProduct, "ACUEX1769E Die von Ihnen angegebene Anwendung ist Bestandteil einer anderen Anwendung. Anwendungen, die sich aus anderen zusammensetzen, können nicht direkt entfernt werden." },
		{SEELOG, "ACUEX1770I Überprüfen Sie die Protokolldatei {0} auf weitere Hinweise." },
		{sinotrunning, "ACUEX1771E Die Deployment Engine antwortet nicht. Prüfen Sie, ob der ACSI-Service aktiv ist." },
	};

}
