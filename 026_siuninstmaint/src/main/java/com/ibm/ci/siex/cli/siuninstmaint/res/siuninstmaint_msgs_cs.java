/*
 * Supplies the Czech text for the de_uninstmaint command-line tool as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs every key with its Czech message. getContents hands that table to
 * the ResourceBundle machinery. ResourceBundle.getBundle selects this class when the requested
 * locale is Czech, loads the table once, and then answers getString(key) from it. Passing a
 * constant instead of a literal key means a misspelled key fails at compile time rather than as a
 * MissingResourceException at run time.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state; its only behaviour is getContents, which the
 * ListResourceBundle superclass uses to build its key map.
 */
public class siuninstmaint_msgs_cs extends ListResourceBundle {
	
	/**
	 * Czech legal notice text; no pair in CONTENTS uses it, so getString cannot return it.
	 */
	public static final String COPYRIGHT =
		    "Licencovaný materiál - vlastnictví IBM (C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena. " +
		    "Omezená práva pro uživatele z vlády USA - použití, duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností IBM Corp.";
	
	//classname that contains these resources
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_cs";
	
	/**
	 * Key for the tool name header, whose value begins with a newline so it prints after a blank
	 * line.
	 */
	public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
	
	public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
	
	/**
	 * Key for the syntax summary; its value uses tab characters to indent each continuation line
	 * under its command form.
	 */
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	
	/**
	 * Key for the long option help, one concatenated string with no {n} slots.
	 */
	public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";
	
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * Within this class, a bare Exception used as an expression names this String field rather
	 * than java.lang.Exception; in type positions such as a catch clause, it still means the
	 * class.
	 */
	public static final String Exception = "Exception";
	
	public static final String ExceptionStack = "ExceptionStack";
	
	/**
	 * Key for the log pointer; its value has one {0} slot for the log file name, which the bundle
	 * returns unfilled, so callers must format the string themselves.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Key for wrapping text returned by the engine: the value puts {0} on its own line after a
	 * space, so formatting it with "X" gives the header, a newline, then " X ".
	 */
	public static final String SIReturnedMessage = "SIReturnedMessage";
	
	/**
	 * Key for a pass-through pattern: formatting "{0} " with "hotovo" yields "hotovo " with
	 * exactly one trailing space.
	 */
	public static final String EmptyMessage = "EmptyMessage";
	
	public static final String RequestCompletedSuccessfully =
		"RequestCompletedSuccessfully";
	
	public static final String RequestCompletedUnSuccessfully = 
		"RequestCompletedUnSuccessfully";
	
	public static final String pleaseWait =
		"pleaseWait";
	
	/**
	 * Key whose value has three slots; with arguments A, B and C, it reads "Odinstalování sady
	 * programů údržby A z B : C ".
	 */
	public static final String UnInstallingMDVs =
		"UnInstallingMDVs";
	
	/**
	 * Key for the one-slot form, used when only a single name is shown.
	 */
	public static final String UnInstallingMDV =
		"UnInstallingMDV";
	
	/**
	 * Each inner array must hold a String key followed by a non-null value; ListResourceBundle
	 * throws NullPointerException on a null key or value while loading, and a repeated key would
	 * replace the earlier pair in its map.
	 */
	private static final Object[][] CONTENTS = {
		
		{ SIUNINSTMAINT_NAME,
			"\nde_uninstmaint:" 
		},
	
		{ SIUNINSTMAINT_INFO,
			"Tento příkaz odstraní dříve implementovanou údržbu z aplikace.\n"
		},

		{ SIUNINSTMAINT_USAGE,
			"Syntaxe příkazu:\n" +
			"de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <diskriminant>]\n" +
			"\t\t\t[-auto] [-force]\n" +
			"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <verze>\n" +
			"\t\t\t-uuid <UUID> [-disc <diskriminant>] [-auto] [-force]\n" +
			"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <verze>\n" +
			"\t\t\t-disc <diskriminant> [-uuid <UUID>] [-auto] [-force]\n" +
			"de_uninstmaint\t-help | -h | -?\n" +
			"de_uninstmaint\t-usage\n"
		},

		{ SIUNINSTMAINT_HELP,
			"Volby příkazu:\n" +
			"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
			"Uvádí jméno souboru sady programů (nebo sad) k odstranění. Hodnota\n" +
			"volby -mfile může být jméno souboru jednoho nebo více oprav softwarových sad programů\n" +
			"oddělených mezerou, nebo jméno souboru jednotlivého ověření aktualizace softwarové sady programů.\n" +
			"Uveďte hodnotu plně kvalifikovaného jména souboru, pokud nespouštíte\n" +
			"příkaz lokálně pro opravu nebo ověření aktualizace softwarových sad programů. Použijte tuto volbu, když původní oprava\n" +
			"sad programů nebo ověření aktualizace sady programů je v počítači stále přítomná.\n" +
			"-updateversion <verze>\n" +
			"Uvádí verzi instalované přírůstkové aktualizace k odstranění. Původní\n" +
			"oprava přírůstkové aktualizace softwarové sady programů nemusí být v počítači provedena.\n" +
			"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
			"Uvádí jméno jedné nebo více oprav k odstranění. Jména více oprav oddělte\n" +
			"mezerami. Původní oprava softwarové sady programů nepotřebuje být v počítači přítomna.\n" +
			"-uuid <UUID>\n" +
			"Uvádí jedinečný identifikátor pro aplikaci. I když je hodnota <UUID>\n" +
			"jedinečná pro každou aplikaci, není jedinečná pro každou instanci aplikace. Proto můžete\n" +
			"uvést diskiminant pro instanci aplikace, abyste ji mohli jednoznačně identifikovat\n" +
			".\n" +
			"-disc <diskriminant>\n" +
			"Označuje konkrétní instalovanou instanci aplikace. V implementačním stroji je\n" +
			"hodnota <diskriminant> obvykle, ne však vždy, cesta\n" +
			"adresáře, kde je aplikace nainstalována. Ale pro diskriminant je možné\n" +
			"mít jiné identifikátory než je instalační adresář. Volby -uuid a -disc zadané společně\n" +
			"jedinečně označují instalované instance aplikace.\n" +
			"-auto\n" + 
			"Informuje implementační stroj, který v příkazu uvádí opravy nebo přírůstkovou aktualizaci, plus každou další\n" + 
			"údržbu, která na nich závisí, že bude odstraněna bez další výzvy, že se tak stane.\n" + 
			"Jestliže tato volba není uvedena a příkaz neoznačí všechny vnitřně závislé údržby k odstranění,\n" + 
			"příkaz vrátí chybovou zprávu uvádějící další údržbu, která se musí provést.\n" +
			"\n" +
			"-force\n" +
			"Uvádí, zda byla oprava nebo přírůstková aktualizace sady programů odstraněna\n" +
			"bez ohledu na chybu označující selhání kontroly. Vynutit údržbu zpracování navzdory selhání kontroly.\n" + 
			"Například vynucení odstranění údržby momentálně implementovaného softwaru\n" +
			"může znamenat návrat k předchozí verzi, se kterou závislý\n" +
			"software nelze použít. Po provedení těchto změn jakýkoli software, který závisí\n" +
			"na softwaru z předchozích verzí numusí nadále správně fungovat. Takže použijte volbu -force s\n" +
			"rozmyslem. Použití volby -force je dobré předem konzultovat s pracovníky podpory aplikace\n" +
			".\n" +
			"-help | -h | -?\n" +
			"Zobrazí nápovědu pro tento příkaz.\n" +
			"-usage\n" +
			"Zobrazí informace o použití tohoto příkazu."
		},

		{ START_END_LINE,
			"--------------------------------------------------------------------------------"
		},
	    
	    { Exception, 
			"ACUEX1705E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte."
	    },
	    
	    { ExceptionStack,
			"ACUEX1706E Implementační stroj neprovedl příkaz de_uninstmaint." 
	    },
	    
	    { SEELOG,
			"ACUEX1707I Pro více podrobností si prohlédněte soubor protokolu {0}."
	    },
	    
	    { SIReturnedMessage,
			"ACUEX1708E Implementační stroj vrátil následující zprávu:\n {0} "
	    },
	    
	    { EmptyMessage,
	    	"{0} " 
	    },
	    
	    { RequestCompletedSuccessfully,
			"Požadavek byl úspěšně dokončen."
	    },
	    
	    { RequestCompletedUnSuccessfully,
	    	"Dokončení požadavku selhalo."
	    },
	    
	    { pleaseWait,
			"Čekejte, prosím ..."
		},
	    
	    { UnInstallingMDVs,
			"Odinstalování sady programů údržby {0} z {1} : {2} "
		},
	    
	    { UnInstallingMDV,
			"Odinstalování sady programů údržby: {0} "
		}

	}; //end CONTENTS objects
	
	/**
	 * Returns the same static array on every call; ListResourceBundle reads it once, on its first
	 * lookup, and caches the pairs, so later changes to the array would not reach getString.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

}//end class
