/*
 * Holds the Czech messages for the de_restoredb command as a ListResourceBundle. Lookups go
 * through the public key constants into the private contents table, and getContents passes that
 * table to the ResourceBundle machinery. The entries fall into three groups: the command name,
 * description, syntax and help text; progress and success text; and error or info lines that begin
 * with a message identifier. Entries with {0} expect one argument, a backup file or log file path.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_cs extends ListResourceBundle 
{

	/**
	 * Hands back the static table directly. The bundle loads it lazily on the first lookup. A key
	 * missing here is next looked up in any parent bundle that getBundle linked in, and
	 * MissingResourceException is thrown only if no bundle in the chain has it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví IBM (C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena. Omezená práva pro uživatele z vlády USA - použití, duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností IBM Corp.";
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_cs";
	/**
	 * Each key constant holds its own name as its value, and the German bundle in this package
	 * declares the same keys, so one constant resolves to Czech or German text depending on the
	 * loaded locale. These are compile-time constants and get inlined into the classes that use
	 * them, so changing a value means recompiling those callers.
	 */
	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
	public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
	public static final String permissionDenied = "permissionDenied";
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

	/**
	 * The source holds non-ASCII Czech characters, so it must be compiled with the encoding it is
	 * saved in, or the messages come out garbled.
	 */
	private static final Object[][] contents =
	{
		{ SIRESTOREDB_NAME, "\nde_restoredb:" },  

		{ SIRESTOREDB_INFO, "Tento příkaz obnovuje instalační databázi implementačního stroje z předcházející kopie.\nUpozornění: Zahájení tohoto příkazu smaže aktuální instalační databázi implementačního stroje před obnovením databáze z uložené kopie." },  

		{ SIRESTOREDB_USAGE, "Syntaxe příkazu:\nde_restoredb\nde_restoredb\t-bfile <soubor_zálohy>\nde_restoredb\t-help | -h | -?\nde_restoredb\t-usage" },  

		{ SIRESTOREDB_HELP, "\nVolby příkazu:\n-bfile <soubor_zálohy>\nOznačuje jméno souboru zálohy, který se použije pro obnovu\ninstalační databáze. Uveďte plně kvalifikované jméno souboru k určení umístění\nsouboru zálohy, pokud nepoužíváte příkaz z adresáře, kde je soubor aktuálně uložen.\nVýchozí umístění je\n<DE_installation_dir>/backupdbs a výchozí jméno souboru je časové označení\nve formátu <YYYYMMDDhhmm>. (Pozn.: K určení umístění\n<DE_installation_dir>, tj. adresáře, kam byl nainstalován implementační stroj, můžete použít\ndotaz operačního systému na hodnotu proměnné prostředí SI_PATH.)\nPro plánované zálohy databáze pocházející z instalace se při použití voleb -bfile a -time\njméno souboru zálohy rozšíří o časové označení.\n-help | -h | -?\nZobrazí nápovědu pro tento příkaz.\n-usage\nZobrazí informace o použití tohoto příkazu." },  

		{ START_END_LINE, "--------------------------------------------------------------------------------" },  

		{ SIRESTOREDB_SEELOG, "ACUEX1555I Pro více podrobností si prohlédněte soubor protokolu {0}." },  

		{ ExceptionStack, "ACUEX1556E Implementační stroj neprovedl příkaz de_restoredb." },  

		{ SIRESTOREDB_SUCCESS, "Požadavek byl úspěšně dokončen." },  

		{ SIRESTOREDB_WAITMSG, "Obnovování databáze ze souboru{0}; čekejte prosím ..." },  

		{ SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Jméno uvedené pro soubor zálohy {0}, je jméno adresáře." },  

		{ SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Soubor zálohy{0} neexistuje." },  

		{ SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte." },  

{ permissionDenied, "ACUEX1563E Nemáte požadovaná oprávnění k provedené této operace. Požádejte systémového administrátora o přidělení oprávnění." },

 { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Chyba při spouštění databázové služby." },

 { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Chyba při zastavování databázové služby." } 


	};

}
