/*
 * Supplies the Czech texts for the messages of a command-line maintenance tool as a
 * ListResourceBundle. The base class calls getContents, turns the key/text rows of contents into a
 * lookup table and answers getString or getObject by key. The public constants spell the same
 * keys, so callers can name an entry without a string literal. Texts with {0}, {1} or {2} are
 * patterns whose slots the caller fills, and the others print unchanged.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 *  siinstmaint_msgs_cs<br>
 */
public class siinstmaint_msgs_cs extends ListResourceBundle {

	/**
	 * Notice text that is not a row of contents, so no bundle lookup returns it; it can be read
	 * only as this static field.
	 */
	public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví IBM " //$NON-NLS-1$
	+ "(C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena. Omezená práva pro uživatele z vlády USA - " //$NON-NLS-1$
	+ "použití, duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností IBM Corp.";

    /**
     * Hands back the shared static table itself rather than a copy. ListResourceBundle reads it
     * when it first builds its lookup table, and throws NullPointerException there if any row has
     * a null key or text.
     */
    public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, text} pair. If a key is missing here, a lookup for this locale falls
	 * back to a parent bundle when one is set, or else throws MissingResourceException. Keys must
	 * therefore match the constants below and the other language bundles exactly. The ACUEX
	 * message IDs are the same in every language, and only the sentence after them is translated.
	 */
	private static final Object[][] contents = new Object[][] {

	 {"START_END_LINE", "--------------------------------------------------------------------------------"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SEELOG", "ACUEX1264I Pro více podrobností si prohlédněte soubor protokolu {0}."}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_NAME", "\nde_instmaint:"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_INFO",
		"Tento příkaz se použije k implementaci údržby, ke změně nebo aktualizaci již dříve nainstalované aplikace.\n"}, //$NON-NLS-1$


	 {"SIINSTMAINT_HELP",
		 "Volby příkazu:\n"+	  //$NON-NLS-1$
		"-disc <diskriminant>\n"+ //$NON-NLS-1$
		"Označuje konkrétní instalovanou instanci aplikace. V implementačním stroji představuje hodnota\n"+         		 //$NON-NLS-1$
		"<diskriminant> obvykle, ne však vždy, cestu adresáře, kde je aplikace\n"+                                     //$NON-NLS-1$
		"nainstalována. Ale pro diskriminant je možné mít jiné identifikátory než je instalační\n"+        //$NON-NLS-1$
		"adresář. Tato volba je potřebná, jestliže je nainstalována více než jedna instance\n"+           //$NON-NLS-1$
		"stejné aplikace.\n"+    //$NON-NLS-1$
		"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"+ //$NON-NLS-1$
		"Uvádí jméno souboru sady (nebo sad) programů pro implementaci jako\n"+   							    //$NON-NLS-1$
		"údržba. Hodnota volby -mfile může být jméno souboru jednoho\n"+                               //$NON-NLS-1$
		"nebo více oprav softwarových sad programů vymezeného prostorem, nebo jméno souboru\n"+               //$NON-NLS-1$
		"jednotlivého ověření aktualizace softwarové sady programů. Uveďte hodnotu plně kvalifikovaného\n"+    //$NON-NLS-1$
		"jména souboru, pokud nespouštíte příkaz lokálně na právě implementované sadě programů.\n"+       //$NON-NLS-1$
		"-force\n"+    //$NON-NLS-1$
		"Uvádí, zda byla oprava nebo ověření aktualizace sady programů nainstalována\n"+               //$NON-NLS-1$
		"bez ohledu na chybu označující selhání kontroly. Vynutit zpracování údržby\n"+                        //$NON-NLS-1$
		"navzdory selhání kontroly je riskantní. Například, jestliže kontrola selže kvůli\n"+        			  //$NON-NLS-1$
		"nedostatku paměti, vynucení implementace nakonec stejně způsobí selhání údržby implementace\n"+		      //$NON-NLS-1$
		"kvůli nedostatku paměti.\n"+		  //$NON-NLS-1$
		"I když se vynucení podaří, aktualizovaná aplikace nemusí nadále běžet správně\n"+ 			 //$NON-NLS-1$
		"nebo nemusí běžet vůbec. Takže volbu -force používejte s rozmyslem.\n"+ 		  //$NON-NLS-1$
		"Použití volby -force je dobré předem konzultovat s pracovníky podpory aplikace\n.\n"+  		//$NON-NLS-1$
		"-help | -h | -?\n"+   //$NON-NLS-1$
		"Zobrazí nápovědu pro tento příkaz.\n"+  //$NON-NLS-1$
		"-usage\n"+   //$NON-NLS-1$
		"Zobrazí informace o použití tohoto příkazu."}, //$NON-NLS-1$

		{"SIINSTMAINT_USAGE",
			"Syntaxe příkazu:\n"+	  //$NON-NLS-1$
			"de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <diskriminant>]\n"+         		 //$NON-NLS-1$
			"\t\t\t[-force]\n"+                                     //$NON-NLS-1$
			"de_instmaint\t-help | -h | -?\n"+        //$NON-NLS-1$
			"de_instmaint\t-usage\n"+        //$NON-NLS-1$
			""}, //$NON-NLS-1$

		 {"SIReturnedMessage", "ACUEX1265E Implementační stroj vrátil následující zprávu:\n {0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"EmptyMessage", "{0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"Exception", "ACUEX1262E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"ExceptionStack", "ACUEX1263E Implementační stroj neprovedl příkaz de_instmaint."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"RequestCompletedSuccessfully", "Požadavek byl úspěšně dokončen."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"RequestCompletedUnSuccessfully", "Dokončení požadavku selhalo."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"InstallingMDVs", "Instalace sady programů údržby:  {0} z {1} : {2} "},	 //$NON-NLS-1$ //$NON-NLS-2$
		 {"InstallingMDV", "Instalace sady programů údržby: {0} "}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"pleaseWait", "Čekejte, prosím ..."}, // $NON-NLS-1$ //$NON-NLS-2$

	};

	/**
	 * Matches this class's fully qualified name only as a literal, so moving or renaming the class
	 * leaves it stale unless it is edited too.
	 */
	public static final String CLASS_NAME   = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_cs"; //$NON-NLS-1$

	/**
	 * The fifteen key constants pair one for one with the fifteen rows of contents. A new message
	 * needs a row there, a constant here, and the same key in every other language bundle.
	 */
	public static final String SIINSTMAINT_HELP  = "SIINSTMAINT_HELP"; //$NON-NLS-1$
	public static final String SIINSTMAINT_INFO  = "SIINSTMAINT_INFO"; //$NON-NLS-1$
	public static final String SIINSTMAINT_NAME  = "SIINSTMAINT_NAME"; //$NON-NLS-1$
	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE"; //$NON-NLS-1$
	public static final String SEELOG    = "SEELOG"; //$NON-NLS-1$
	public static final String START_END_LINE  = "START_END_LINE"; //$NON-NLS-1$
	public static final String SIReturnedMessage    = "SIReturnedMessage"; //$NON-NLS-1$
	public static final String EmptyMessage    = "EmptyMessage"; //$NON-NLS-1$
	public static final String Exception    = "Exception"; //$NON-NLS-1$
	public static final String ExceptionStack    = "ExceptionStack"; //$NON-NLS-1$
	public static final String RequestCompletedSuccessfully     = "RequestCompletedSuccessfully"; //$NON-NLS-1$
	public static final String RequestCompletedUnSuccessfully     = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$
	/**
	 * Takes three arguments in slot order. Filled with 2, 3 and fix.zip, the text after the label
	 * reads 2 z 3 : fix.zip, with two spaces after the label's colon and a trailing space.
	 */
	public static final String InstallingMDVs = "InstallingMDVs"; //$NON-NLS-1$
	public static final String InstallingMDV = "InstallingMDV"; //$NON-NLS-1$
	public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$
}
