/*
 * Holds the German wording of the de_lsapp command's output as a ListResourceBundle. The contents
 * table maps key strings to German text, and ResourceBundle reads it through getContents when a
 * German locale picks this class. Callers reach each string with getString and a key constant
 * below, whose values repeat those of the other language bundles so one key works in every
 * language.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle has to create this class reflectively, which needs it to be public with
 * a no-argument constructor, here the implicit one. The _de suffix is what ties it to German
 * locales.
 */
public class silsprod_msgs_de extends ListResourceBundle {

	/**
	 * Not part of contents, so it is never returned by a bundle lookup.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der Examplesoft " +
		"(C) Copyright Examplesoft Inc. 2004, 2006. Alle Rechte vorbehalten " +
		"Einschr\u00e4nkungen f\u00fcr US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe " +
		"eingeschr\u00e4nkt durch GSA ADP Schedule Contract mit der Examplesoft Inc.";

	
	/**
	 * A plain string copy of the class name. The compiler does not check it, so it must be edited
	 * by hand if the package or class name changes.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_de";
	
	/**
	 * Hands back the private static table directly, so every instance shares the one array. Each
	 * bundle instance builds its lookup map from it only once.
	 */
	public Object [] [] getContents() {
		return contents;
	}

	/**
	 * The rows of contents use these constants, so changing a value here still works inside this
	 * bundle. Anything that looks the key up by the old text, including a matching row in another
	 * language bundle, would then no longer find it.
	 */
	public static final String SILSPROD_NAME   = "SILSPROD_NAME";
	public static final String SILSPROD_INFO   = "SILSPROD_INFO";
	public static final String SILSPROD_USAGE  = "SILSPROD_USAGE";
	public static final String SILSPROD_HELP   = "SILSPROD_HELP";
	
	/**
	 * The separator is identical to the one in the other bundles.
	 */
	public static final String START_END_LINE  = "START_END_LINE";
	public static final String CannotQuery     = "CannotQuery";
	public static final String ResultError     = "ResultError";
	public static final String Exception       = "Exception";
	public static final String ExceptionStack  = "ExceptionStack";
	public static final String FieldError      = "FieldError";
	/**
	 * The German SEELOG text places {0} mid-sentence, so an argument substituted by MessageFormat
	 * lands inside the sentence, not at its end as in the English text.
	 */
	public static final String SEELOG          = "SEELOG";
	public static final String ListProduct_Success    = "ListProduct_Success";

		


	/**
	 * ListResourceBundle reads positions 0 and 1 of each row, so every row needs a String key
	 * first and its value second. The help and usage values are adjacent literals joined with +,
	 * which the compiler folds into one constant string. The \n and \t escapes give line breaks
	 * and indents when printed. The help text ends without a trailing newline.
	 */
	static private final Object[][] contents = {
		
			{SILSPROD_NAME, 
			"\nde_lsapp:"},
			
			
			{SILSPROD_INFO,
			"Mit diesem Befehl werden Informationen zu einer installierten Anwendung angezeigt und optional in einer Datei gespeichert."},
			
			{SILSPROD_USAGE,	
			"Befehlssyntax:\n"+
			"de_lsapp\n"+
			"de_lsapp\t[-uuid <UUID>] [-disc <Diskriminante>] [-ofile <Name_der_Datei>]\n"+
			"\t\t[-fmt <Format>] [-v | -verbose | -field <Feldname_1> <Feldname_2>\n"+
			"\t\t... <Feldname_n>]\n"+
			"de_lsapp\t-help | -h | -?\n"+
			"de_lsapp\t-usage\n"},

				
			{SILSPROD_HELP,
			"Befehlsoptionen:\n" +
	
			"-uuid <UUID>\n"+                     
			"Die eindeutige Kennung einer Anwendung. Die <UUID> ist zwar f\u00fcr jede\n"+
			"Anwendung eindeutig, nicht aber f\u00fcr jede Instanz einer Anwendung. Daher m\u00fcssen Sie\n"+
			"f\u00fcr die Instanz einer Anwendung unter Umst\u00e4nden eine Diskriminante angeben, um sie\n"+
			"eindeutig zu bezeichnen.\n"+
			
			"-disc <Diskriminante>\n"+
			"Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n"+
			"wird f\u00fcr <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n"+
			"in dem die Anwendung installiert ist. Als Diskriminante k\u00f6nnen jedoch auch andere Bezeichner\n"+
			"als das Installationsverzeichnis angegeben werden. Mit den Optionen '-uuid' und '-disc'\n"+
			"zusammen wird die installierte Instanz einer Anwendung eindeutig bezeichnet.\n"+
			
			"-ofile <Dateiname>\n"+
			"Der Name der Ausgabedatei, in der das Abfrageergebnis gespeichert werden soll.\n"+
			"Erfolgt f\u00fcr '-ofile' keine Angabe, wird das Abfrageergebnis angezeigt, aber nicht\n"+
			"in einer Ausgabedatei gespeichert. Erfolgt keine Angabe, wird standardm\u00e4\u00dfig das Textformat verwendet.\n"+
			
			"-fmt <Format>\n"+
			"Das Format der Abfrageergebnisse. Diese Option unterst\u00fctzt die folgenden\n"+
			"Formate: XML, Text, HTML oder CSV.\n"+
			
			"-v | -verbose\n"+
			"Zeigt Abfrageergebnisse mit zus\u00e4tzlichen Abschnitten mit Informationen zu\n"+
			"Komponenten, Unterkomponenten und Wartungspaketen f\u00fcr die Anwendung an. Jede(s)\n"+
			"Komponente, Unterkomponente oder Wartungspaket enth\u00e4lt ein oder mehrere Felder, wobei\n"+
			"jedes Feld aus dem Feldnamen und den zugeh\u00f6rigen Werten besteht. Sind keine Komponenten, Unter-\n"+
			"komponenten oder Wartungspakete im Ergebnis enthalten, sind f\u00fcr die Anwendung auch\n"+
			"keine vorhanden.\n"+
			
			"-field <Feldname_1> <Feldname_2> ... <Feldname_n>\n"+
			"Zeigt die Standardfelder (Anwendungsname, Version, UUID und Diskriminante)\n"+
			"sowie jedes Feld an, das \u00fcber die Option '-field' angegeben wurde. Angezeigte\n"+
			"Felder bestehen aus Feldnamen und den zugeh\u00f6rigen Werten. F\u00fcr die Option werden\n"+
			"ein oder mehrere Feldnamen (durch Leerzeichen getrennt) angegeben. Folgende\n"+
			"Feldnamen k\u00f6nnen angegeben werden: prodbuildlevel, prodinstalldate, featname,\n"+
			"featid, featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate\n"+
			"und mainttype. Wird '-field' nicht angegeben, werden alle Felder angezeigt.\n"+
			"-help | -h | -?\n"+
			"Zeigt Hilfetext f\u00fcr diesen Befehl an.\n"+
			"-usage\n"+
			"Zeigt Informationen zur Syntax dieses Befehls an."},
			
			
			{START_END_LINE, 
			"--------------------------------------------------------------------------------"},
	
       		
			
			{CannotQuery, 
			"ACUEX1505E Abfrage kann nicht erstellt werden."},
			
						 			
			{ResultError,
			"ACUEX1507E Die Abfrageergebnisse k\u00f6nnen nicht aus der Datenbank abgerufen werden."},
			

			{Exception,
			"ACUEX1509E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."},
           
            
            {ExceptionStack,
            "ACUEX1510E Der Befehl 'de_lsapp' konnte von der Deployment Engine nicht verarbeitet werden."},
			
			
			{FieldError, 
            "ACUEX1511E F\u00fcr die Option '-field' wurden mehr Werte angegeben als zul\u00e4ssig."},

		   
			{SEELOG,
			"ACUEX1513I \u00dcberpr\u00fcfen Sie die Protokolldatei {0} auf weitere Hinweise."},
			
            
			{ListProduct_Success,
            "Anforderung erfolgreich abgeschlossen."}
			
	};

}
