/*
 * Supplies the Czech texts for the de_uninstapp command-line tool as a
 * java.util.ListResourceBundle. The public String constants act as lookup keys, CONTENTS pairs
 * each key with its Czech text, and getContents hands that table to the ResourceBundle machinery,
 * which then answers getString calls. The class name follows the base name plus locale suffix
 * pattern. A bundle request for base name com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs
 * with a Czech locale can therefore resolve to this class. Nothing here changes after class
 * initialization.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents to be supplied; key lookup, getKeys and fallback to a
 * parent bundle come from the superclass.
 */
public class siuninstprod_msgs_cs extends ListResourceBundle {

	/**
	 * The legal notice is kept as a constant but is not an entry in CONTENTS, so no getString call
	 * on this bundle can return it.
	 */
	public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví IBM (C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena. Omezená práva pro uživatele z vlády USA - použití, duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností IBM Corp.";
	/**
	 * Holds this class's own fully qualified name, that is, the bundle base name plus the _cs
	 * suffix; it is not a bundle key.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_cs";

	/**
	 * Each key constant's value equals its own name, so callers may pass either the constant or
	 * the same literal to getString. The same fourteen keys are declared in every locale class
	 * shown. If a value is changed here alone, lookups made through another class's constant will
	 * miss in this bundle.
	 */
	public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
	public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
	public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
	public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
	public static final String ProductNotUnique = "ProductNotUnique";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
	public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
	/**
	 * The text under this key holds a {0} placeholder for the log file name. It must go through
	 * MessageFormat-style formatting, or the braces are printed as they stand.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String sinotrunning = "sinotrunning";

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call. ListResourceBundle reads it when the bundle
		// is first used, so each row must be a two-element pair with a String key first.
		return CONTENTS;
	}


	/**
	 * Row order does not affect lookup, and the trailing comma after the last row is legal in a
	 * Java array initializer. The name text starts with a newline, so it prints on a fresh line.
	 * The usage lines put a tab between the command and its options. The help text is joined with
	 * + into one compile-time string.
	 */
	private static final Object[][] CONTENTS = {

		{SIUNINSTPROD_NAME, "\nde_uninstapp:"},
		{SIUNINSTPROD_INFO, "Příkaz odstraňuje dříve nainstalované aplikace z počítače. Odinstalování aplikace způsobí odstranění všech souborů přidružených k aplikaci z počítače a způsobí odstranění všech záznamů pro aplikaci z instalační databáze implementačního stroje. Ještě než proběhne odstranění, implementační stroj nejdříve zkontroluje, jestli na aplikaci nezávisí ještě jiný software.\n"},
		{SIUNINSTPROD_USAGE, "Syntaxe příkazu:\nde_uninstapp\t-uuid <UUID> [-disc <diskriminant>] [-force]\nde_uninstapp\t-disc <diskriminant> [-uuid <UUID>] [-force]\nde_uninstapp\t-help | -h | -?\nde_uninstapp\t-usage\n" },
		{SIUNINSTPROD_HELP, "Volby příkazu:\n" +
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
				  "jedinečně označují instalované instance aplikace. Když provádíte odinstalaci aplikace,\n" +
				  "zadejte jak diskriminant, tak UUID, pokud jeden z nich není\n" +
				  "jedinečnou identifikací.\n" +
				  "-force\n" +
				  "Uvádí, zda byla aplikace odstraněna bez ohledu na chybu označující\n" +
				  "selhání kontroly. Vynutit odstranění aplikace v případě selhání kontroly je riskantní.\n" +
				  "Vynuceným odstraněním aplikace nemusí software, který je závislý na\n" +
				  "odstraněné aplikaci, dále pracovat správně.\n" +
				  "Takže volbu -force používejte s rozmyslem. Použití volby -force je dobré předem konzultovat\n" +
				  "s pracovníky podpory aplikace. Jestliže tato volba není zadána a existují\n" +
				  "závislé aplikace, příkaz vrátí chybovou zprávu, která zobrazuje UUID\n" +
				  "přidružené k závislé aplikaci, která má být odstraněna.\n" +
				  "-help | -h | -?\n" +
				  "Zobrazí nápovědu pro tento příkaz.\n" +
				  "-usage\n" +
				  "Zobrazí informace o použití tohoto příkazu." },
		{START_END_LINE, "--------------------------------------------------------------------------------" },
		{Exception, "ACUEX1761E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte." },
		{ExceptionStack, "ACUEX1762E Implementační stroj neprovedl příkaz de_uninstapp." },
		{SuccessfullyUninstalled, "Aplikace byly úspěšně odinstalovány." },
		{ProductNotUnique, "ACUEX1765E Aplikace není zadána jedinečně. Použijte obě volby -uuid a -disc." },
		{ProductCannotBeFound, "ACUEX1766E Implementační stroj nenalezl uvedenou aplikaci." },
		{ProductCannotBeUninstalled, "ACUEX1767E Implementační stroj neodinstaloval uvedenou aplikaci." },
		{AggregateByOtherProduct, "ACUEX1769E Aplikace, kterou jste uvedli, je agregována i jinou aplikací. Agregovanou aplikaci nelze odstranit přímo." },
		{SEELOG, "ACUEX1770I Pro více podrobností si prohlédněte soubor protokolu {0}." },
		{sinotrunning, "ACUEX1771E Implementační stroj neodpovídá. Ověřte, že je služba ACSI spuštěna." },
	};

}
