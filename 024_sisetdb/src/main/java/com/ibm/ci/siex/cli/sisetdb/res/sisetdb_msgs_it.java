/*
 * Holds the Italian messages of de_setdb in a ListResourceBundle: getContents gives the library
 * the CONTENTS table, and getString looks texts up there by the key constants declared in this
 * class. The class is reached through ResourceBundle.getBundle on base name
 * com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs with an Italian locale, which matches the _it
 * suffix. The keys match those of the other locale bundles, so the same lookup code serves each
 * language.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Italian resource bundle for the de_setdb command
 */
public class sisetdb_msgs_it extends ListResourceBundle {

	/**
	 * A compile-time constant outside CONTENTS; readers of it get the literal inlined, and bundle
	 * lookups cannot reach it.
	 */
	public static final String COPYRIGHT =
		"Materiali concessi su licenza - Proprietà di ExampleSoft (C) Copyright ExampleSoft 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con ExampleSoft";

	/**
	 * Equals the fully qualified name of this class, which getBundle forms from the base name plus
	 * _it.
	 */
	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_it";

	/** Message keys
	 * */
	
	public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";
	/**
	 * Keys are plain strings equal to their constant names; changing one without changing every
	 * locale bundle leaves lookups of the old string unresolved for this locale.
	 */
	public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";
	public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";
	/**
	 * The help text, like the usage text, carries its own \n breaks and states the accepted port
	 * range, 1024 to 65534, for the reader only; this bundle does no checking.
	 */
	public static final String SISETDATABASE_HELP= "SISETDATABASE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

	/**
	 * Italian texts such as this one contain apostrophes, as in all'interno. getString returns
	 * them intact, but if such a text were passed through MessageFormat each apostrophe would have
	 * to be doubled or it would vanish.
	 */
	public static final String SetDatabase19 = "SetDatabase19";
	public static final String SetDatabase20 = "SetDatabase20";
	/**
	 * SEELOG is the one text with an argument; it has no apostrophe, so MessageFormat.format(text,
	 * "de.log") yields "ACUEX1610I Consultare il file di log de.log per i dettagli."
	 */
	public static final String SEELOG = "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber = "InvalidPortNumber";
	public static final String changePwFailed = "changePwFailed";
	/**
	 * This method returns the message Object array required by the
	 * java.util.ListResourceBundle class.
	 */
	public Object[][] getContents() {
		// Returns the static table itself; ListResourceBundle reads it on its first lookup to
		// build its key map.
		return CONTENTS;
	}

	/**
	 * This Object[][] maps message tokens to the message body for command de_setdb
	 */

	private static final Object[][] CONTENTS = {
	         {SISETDATABASE_NAME, "\nde_setdb:" },
	         {SISETDATABASE_INFO, "Questo comando imposta varie proprietà di Deployment Engine. Nota: è possibile immettere questo comando solo in un ambiente di runtime di Deployment Engine installato in modalità multiutente.\n" },
	         {SISETDATABASE_USAGE, "Sintassi del comando:\nde_setdb\t\t-port <port_number> [-resetpw]\nde_setdb\t\t-resetpw [-port <port_number>]\nde_setdb\t\t-help | -h | -?\nde_setdb\t\t-usage\n" },
	         {SISETDATABASE_HELP, "Opzioni comando:\n-port <port_number>\nIndica la nuova porta che Deployment Engine utilizzerà. Specificare un numero da 1024 a 65534\nper il valore <port_number>. I numeri di porta vengono assegnati da un amministratore del sistema.\n-resetpw\nFa in modo che Deployment Engine reimposti la relativa password del database d'installazione. La nuova password\nviene determinata da Deployment Engine, è quindi impossibile specificarne una autonomamente. La password è\ninterna a Deployment Engine; non viene restituita nessuna password nuova.\n-help | -h | -?\nVisualizza la guida per questo comando.\n-usage\nVisualizza le informazioni sull'utilizzo per questo comando." },
         {START_END_LINE, "--------------------------------------------------------------------------------" },
         {SISETDATABASE_CHANGEPORT_WAITMSG, "Modifica della porta del database in corso; attendere..."},
         {SISETDATABASE_CHANGPWD_WAITMSG, "Modifica della password del database in corso; attendere ..."},
         {SISETDATABASE_SUCCESS, "Richiesta completata con esito positivo."},
 		 {SetDatabase19, "ACUEX1608E Si è verificato un errore di elaborazione all'interno di Deployment Engine che è impossibile risolvere autonomamente."},
         {SetDatabase20, "ACUEX1609E Deployment Engine non è stato in grado si elaborare il comando de_setdb."},
         {SEELOG, "ACUEX1610I Consultare il file di log {0} per i dettagli."},
         {RequestCompletedUnSuccessfully, "Completamento richiesta non riuscito."},
         {InvalidPortNumber, "ACUEX1612W Il numero di porta specificato non è valido."},
         {changePwFailed, "ACUEX1613W La ridefinizione della password non ha avuto esito positivo."}

	}; 
}
