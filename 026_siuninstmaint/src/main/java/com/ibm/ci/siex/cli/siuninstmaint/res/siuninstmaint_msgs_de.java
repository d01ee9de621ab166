/*
 * Holds the German texts for the de_uninstmaint tool in a java.util.ListResourceBundle, keyed by
 * the same constant names as the other language bundles. ResourceBundle.getBundle picks this class
 * for a German locale by its _de suffix. It then calls getContents once, copies the key/value
 * pairs into a map, and serves every later getString call from that map. The values are plain
 * strings, some carrying MessageFormat-style {n} slots, which stay literal until a caller formats
 * them. Keys absent here are looked up in the parent bundle that ResourceBundle links, if there is
 * one.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Stateless; all text lives in the static CONTENTS table, which is shared by every instance the
 * bundle cache creates.
 */
public class siuninstmaint_msgs_de extends ListResourceBundle {
	
	/**
	 * German legal notice; it is a separate constant and is not among the CONTENTS pairs, so no
	 * getString key returns it.
	 */
	public static final String COPYRIGHT =
		"Lizenziertes Material - Eigentum der IBM (C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten " +
		"Einschränkungen für US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschränkt durch " +
		"GSA ADP Schedule Contract mit der IBM Corp."; 
	
	//classname that contains these resources
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_de";
	
	/**
	 * Key constants have values equal to their names, so the string a caller passes to getString
	 * and the constant that names it always match.
	 */
	public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
	
	/**
	 * Key for the one-line description printed for the command; its value ends in a newline.
	 */
	public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
	
	/**
	 * Key for the syntax block, which lists the four command forms on separate lines, with
	 * tab-indented continuations.
	 */
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	
	/**
	 * Key for the full option reference, one long string built by concatenation at compile time.
	 */
	public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";
	
	/**
	 * Key for the dashed line that brackets output; its value is identical in every language table
	 * shown.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * This String field hides the simple name Exception for expressions inside this class, so
	 * java.lang.Exception must be written out in full wherever an expression needs the class
	 * rather than this key.
	 */
	public static final String Exception = "Exception";
	
	public static final String ExceptionStack = "ExceptionStack";
	
	/**
	 * Key for the log hint; its single {0} slot receives the log file path, for example formatting
	 * with "/tmp/de.log" gives "... Protokolldatei /tmp/de.log."
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Key whose value breaks the line before {0} and pads it with a leading and a trailing space,
	 * so the engine's returned text appears indented on its own line.
	 */
	public static final String SIReturnedMessage = "SIReturnedMessage";
	
	/**
	 * Key that formats to its single argument plus one space, which lets arbitrary text pass
	 * through the same formatting path as the other messages.
	 */
	public static final String EmptyMessage = "EmptyMessage";
	
	public static final String RequestCompletedSuccessfully =
		"RequestCompletedSuccessfully";
	
	public static final String RequestCompletedUnSuccessfully = 
		"RequestCompletedUnSuccessfully";
	
	public static final String pleaseWait =
		"pleaseWait";
	
	/**
	 * Key with three slots, filled in order: {0} after the package word, {1} after "von", and {2}
	 * after the colon.
	 */
	public static final String UnInstallingMDVs =
		"UnInstallingMDVs";
	
	/**
	 * Key for the shorter variant with a single slot after the colon.
	 */
	public static final String UnInstallingMDV =
		"UnInstallingMDV";
	
	/**
	 * Two-element rows of key then value; ListResourceBundle rejects a null key or value with
	 * NullPointerException when it first loads the table, and a key given twice keeps only its
	 * last value.
	 */
	private static final Object[][] CONTENTS = {
		
		{ SIUNINSTMAINT_NAME,
			"\nde_uninstmaint:" 
		},
	
		{ SIUNINSTMAINT_INFO,
			"Dieser Befehl dient dazu, eine zuvor implementierte Wartungsinstallation von einer Anwendung zu entfernen.\n" 
		},

		{ SIUNINSTMAINT_USAGE,
			"Befehlssyntax:\n" +
			"de_uninstmaint\t-mfile <Korrekturdatei_1> <Korrekturdatei_2> ... <Korrekturdatei_n> | <Aktualisierungsdatei> [-disc <Diskriminante>]\n" +
			"\t\t\t[-auto] [-force]\n" +
			"de_uninstmaint\t-fixname <Korrekturname_1> <Korrekturname_2> ... <Korrekturname_n> | -updateversion <Version>\n" +
			"\t\t\t-uuid <UUID> [-disc <Diskriminante>] [-auto] [-force]\n" +
			"de_uninstmaint\t-fixname <Korrekturname_1> <Korrekturname_2> ... <Korrekturname_n> | -updateversion <Version>\n" +
			"\t\t\t-disc <Diskriminante> [-uuid <UUID>] [-auto] [-force]\n" +
			"de_uninstmaint\t-help | -h | -?\n" +
			"de_uninstmaint\t-usage\n" 		
		},

		{ SIUNINSTMAINT_HELP,
			"Befehlsoptionen:\n" +
			"-mfile <Korrekturdatei_1> <Korrekturdatei_2> ... <Korrekturdatei_n> | <Aktualisierungsdatei>\n" +
			"Gibt den Dateinamen des zu entfernenden Softwarepakets bzw. der Softwarepakete an. Der\n" +  
			"Wert der Option -mfile kann der Dateiname eines oder mehrerer Korrektursoftwarepakete sein,\n" +
			"die durch Leerzeichen voneinander getrennt werden müssen, oder der Dateiname eines einzelnen\n" +
			"Softwarepakets zur Teilaktualisierung.\n" +
			"Geben Sie den vollständig qualifizierten Dateinamen an, es sei denn, Sie führen den Befehl lokal\n" +
			"für die Korrektur oder Teilaktualisierung aus. Verwenden Sie diese Option, wenn die ursprünglichen\n" +
			"Korrekturpakete oder das ursprüngliche Paket zur Teilaktualisierung noch auf dem Computer sind.\n" +
			"-updateversion <Version>\n" +
			"Gibt die Version der zu entfernenden installierten Teilaktualisierung an. Das\n" +
			"ursprüngliche Softwarepaket für die Teilaktualisierung muss nicht auf dem Computer vorhanden sein.\n" +
			"-fixname <Korrekturdatei_1> <Korrekturdatei_2> ... <Korrekturdatei_n>\n" +
			"Gibt den Namen einer oder mehrerer zu entfernenden Korrekturen an. Die einzelnen Namen\n" +
			"müssen durch Leerzeichen voneinander getrennt sein. Die ursprünglichen Korrektursoftwarepakete\n" +
			"müssen sich auf dem Computer befinden.\n" +
			"-uuid <UUID>\n" +
			"Die eindeutige Kennung einer Anwendung. Die <UUID> ist zwar für jede\n" + 
			"Anwendung eindeutig, nicht aber für jede Instanz einer Anwendung. Daher müssen Sie\n" +
			"für die Instanz einer Anwendung unter Umständen eine Diskriminante angeben, um sie\n" +
			"eindeutig zu bezeichnen.\n" +
			"-disc <Diskriminante>\n" +
			"Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n" +
			"wird für <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n" +
			"in dem die Anwendung installiert ist. Als Diskriminante können jedoch auch andere Bezeichner\n" +
			"als das Installationsverzeichnis angegeben werden. Mit den Optionen '-uuid' und '-disc'\n" +
			"zusammen wird die installierte Instanz einer Anwendung eindeutig bezeichnet.\n" +
			"-auto\n" +
			"Informiert die Deployment Engine, dass die Korrekturen oder die Teilaktualisierung, die\n" +
			"im Befehl angegeben wurde(n), sowie jede zusätzliche Wartungsinstallation, die von diesen abhängig ist,\n" +
			"entfernt werden, ohne dass die Engine Sie dazu auffordert. Wird diese Option nicht angegeben und werden im Befehl nicht alle\n" +
			"relevanten Wartungspakete angegeben, die entfernt werden sollen, wird eine Fehlernachricht\n" +
			"mit allen Wartungspaketen zurückgegeben, die ebenfalls entfernt werden müssen.\n" +
			"-force\n" +
			"Gibt an, dass die Korrektur oder Teilaktualisierung entfernt wird, unabhängig von der\n" +
			"Fehlermeldung, dass die Überprüfung fehlgeschlagen ist.\n" + 
			"Die Verarbeitung einer Wartung trotz fehlgeschlagener Überprüfung zu erzwingen, ist\n" +
			"riskant. Wird beispielsweise die Entfernung einer Wartungsinstallation erzwungen, kann derzeit\n" +
			"implementierte Software auf eine frühere Version zurückgestuft werden, mit der abhängige\n" +
			"Software nicht arbeiten kann. Folglich arbeitet die Software, die von der Software abhängig war,\n" +
			"die nun zurückgestuft ist, nicht mehr ordnungsgemäß. Deshalb ist bei der Verwendung der Option\n" +
			"-force Vorsicht geboten. Daher sollte diese Option mit Vorsicht verwendet werden. Am besten wenden Sie sich vor\n"+ 
			"Verwendung von '-force' an die Anwendungsunterstützung.\n" +
			"-help | -h | -?\n" +
			"Zeigt Hilfetext für diesen Befehl an.\n" +
			"-usage\n" +
			"Zeigt Informationen zur Syntax dieses Befehls an.",
		},

		{ START_END_LINE,
			"--------------------------------------------------------------------------------"
		},
	    
	    { Exception, 
			"ACUEX1705E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."
	    },
	    
	    { ExceptionStack,
			"ACUEX1706E Die Deployment Engine konnte den Befehl de_uninstmaint nicht verarbeiten." 
	    },
	    
	    { SEELOG,
			"ACUEX1707I Details finden Sie in der Protokolldatei {0}."
	    }, 
	    
	    { SIReturnedMessage,
			"ACUEX1708E Die Deployment Engine hat folgende Nachricht zurückgegeben:\n {0} "
	    },
	    
	    { EmptyMessage,
	    	"{0} " 
	    },
		    	   
	    { RequestCompletedSuccessfully,
			"Anforderung erfolgreich abgeschlossen."
	    },
	    
	    { RequestCompletedUnSuccessfully,
	    	"Anforderung konnte nicht ausgeführt werden."
	    },
	    
	    { pleaseWait,
			"Bitte warten ..."
		},
	    
	    { UnInstallingMDVs,
			"Deinstallation des Wartungspakets {0} von {1} : {2} "
		},
	    
	    { UnInstallingMDV,
			"Deinstallation des Wartungspakets: {0} "
		}

	}; //end CONTENTS objects
	
	/**
	 * Hands back the shared static table itself rather than a copy; the superclass consults it
	 * only during its one-time load, after which lookups use the superclass's own map.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

}//end class
