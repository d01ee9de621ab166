/*
 * Supplies the Polish text for the de_uninstmaint command-line tool as a ListResourceBundle. Each
 * public String constant names a key, and the CONTENTS table pairs each key with its message.
 * ResourceBundle calls getContents the first time the bundle is queried and builds its lookup map
 * from those rows, so getString(SEELOG) and the like return the matching text. Several values
 * contain {0}, {1} and {2} argument slots in java.text.MessageFormat syntax, which the caller
 * fills. The keys match those of the pt_BR bundle one for one, so either locale answers the same
 * lookups.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

public class siuninstmaint_msgs_pl extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materia\u0142y licencjonowane - W\u0142asno\u015b\u0107 firmy IBM (C) Copyright IBM Corp. 2004, 2006. " +
								 "Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or " + 
								 "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds this class's fully qualified name, so any code that loads the bundle by this string
	 * must change with it if the class is renamed or moved.
	 */
	public static final String CLASS_NAME   = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_pl";
	
	/**
	 * Each key constant's value is its own name, and ResourceBundle matches on the value, not the
	 * Java identifier. Changing a string here without changing the same key in the other locale
	 * bundles makes getString throw MissingResourceException for that locale, unless a parent
	 * bundle supplies the key.
	 */
	public static final String SIUNINSTMAINT_NAME  = "SIUNINSTMAINT_NAME";
	public static final String SIUNINSTMAINT_INFO  = "SIUNINSTMAINT_INFO";
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	public static final String SIUNINSTMAINT_HELP  = "SIUNINSTMAINT_HELP";
	
	/**
	 * Key for a line made only of dashes, which serves as a visual separator.
	 */
	public static final String START_END_LINE     = "START_END_LINE";
	
	/**
	 * The field named Exception shadows the simple name java.lang.Exception inside this class, so
	 * any code added here that means the exception type must spell out java.lang.Exception.
	 */
	public static final String Exception          = "Exception";
	public static final String ExceptionStack     = "ExceptionStack";
	public static final String SEELOG      		  = "SEELOG";
	
	/**
	 * SIReturnedMessage takes one argument, printed after a line break and a space. EmptyMessage
	 * only passes its single argument through with a trailing space added, so "abc" becomes "abc
	 * ".
	 */
	public static final String SIReturnedMessage  = "SIReturnedMessage";
	public static final String EmptyMessage= "EmptyMessage";
	
	/**
	 * Keys for the final status lines; their texts take no arguments, so getString alone yields
	 * the finished message.
	 */
	public static final String RequestCompletedSuccessfully         = "RequestCompletedSuccessfully";
	public static final String RequestCompletedUnSuccessfully       = "RequestCompletedUnSuccessfully";
	/**
	 * pleaseWait takes no arguments, UnInstallingMDVs has three slots and UnInstallingMDV has one.
	 */
	public static final String pleaseWait                           = "pleaseWait";
	/**
	 * With arguments 2, 5 and "fix.jar", UnInstallingMDVs formats to "Deinstalowanie pakietu
	 * poprawek 2 z 5 : fix.jar ", keeping the trailing space.
	 */
	public static final String UnInstallingMDVs                     = "UnInstallingMDVs";
	public static final String UnInstallingMDV					    = "UnInstallingMDV";
	
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it once to
	 * build its map, and if a key appears twice only the later row's value is kept.
	 */
	public Object[][] getContents()
    {
        return CONTENTS;
    }
    
	private static final Object[][] CONTENTS = {
		{ SIUNINSTMAINT_NAME, 
		"\n" +
		"de_uninstmaint:" },
		  
		{ SIUNINSTMAINT_INFO,
		"Ta komenda jest u\u017cywana do usuwania poprzednio zainstalowanych poprawek dla danej aplikacji.\n" },
			  
		{ SIUNINSTMAINT_USAGE,
		"Sk\u0142adnia:\n" +
		"de_uninstmaint\t-mfile <plik_poprawki_1> <plik_poprawki_2> ... <plik_poprawki_N> |\n" +
		"\t\t\t<plik_aktualizacji> [-disc <wyr\u00f3\u017cnik>] [-auto] [-force]\n" +
		"de_uninstmaint\t-fixname <nazwa_poprawki_1> <nazwa_poprawki_2> ... <nazwa_poprawki_N> |\n" +
		"\t\t\t-updateversion <wersja> -uuid <UUID> [-disc <wyr\u00f3\u017cnik>] [-auto] [-force]\n" +
		"de_uninstmaint\t-fixname <nazwa_poprawki_1> <nazwa_poprawki_2> ... <nazwa_poprawki_N> |\n" +
		"\t\t\t-updateversion <wersja> -disc <wyr\u00f3\u017cnik> [-uuid <UUID>] [-auto] [-force]\n" +
		"de_uninstmaint\t-help | -h | -?\n" +
		"de_uninstmaint\t-usage\n" },
		  
		{ SIUNINSTMAINT_HELP,
		"Opcje komendy:\n" +
		"-mfile <plik_poprawki_1> <plik_poprawki_2> ... <plik_poprawki_N> | <plik_aktualizacji>\n" +
		"Okre\u015bla nazw\u0119 pakietu oprogramowania (lub pakiety), kt\u00f3re maj\u0105 by\u0107 usuni\u0119te. Warto\u015bci\u0105 opcji\n" +
		"-mfile mo\u017ce by\u0107 nazwa pliku jednego lub kilku pakiet\u00f3w poprawek (nazwy oddzielone spacjami)\n" + 
		"lub nazwa pliku z jednym pakietem aktualizacji przyrostowej.\n" +
		"Podaj pe\u0142n\u0105 nazw\u0119 pliku, chyba \u017ce komenda jest uruchamiana lokalnie wzgl\u0119dem\n" +
		"poprawki lub pakietu aktualizacji przyrostowej. U\u017cyj tej opcji, gdy w tym komputerze wci\u0105\u017c s\u0105\n" +
		"dost\u0119pne oryginalne pakiety poprawek lub pakiet aktualizacji przyrostowej.\n" +
		"-updateversion <wersja>\n"+
		"Okre\u015bla wersj\u0119 zainstalowanej aktualizacji przyrostowej przeznaczonej do usuni\u0119cia. Oryginalny\n" +
		"pakiet aktualizacji przyrostowej nie mo\u017ce by\u0107 obecny na tym komputerze.\n" +
		"-fixname <nazwa_poprawki_1> <nazwa_poprawki_2> ... <nazwa_poprawki_N>\n" +
		"Okre\u015bla nazwy jednej lub kilku zainstalowanych poprawek, kt\u00f3re maj\u0105 by\u0107 usuni\u0119te. Nazwy\n" +
		"poprawek nale\u017cy oddziela\u0107 spacj\u0105. Oryginalne pakiety poprawek nie mog\u0105 by\u0107 obecne na tym komputerze.\n" +
		"-uuid <UUID>\n" +
		"Okre\u015bla unikalny identyfikator aplikacji. Pomimo tego, \u017ce warto\u015b\u0107 <UUID> jest\n" +
		"unikalna dla ka\u017cdej aplikacji, nie jest unikalna dla ka\u017cdej instancji aplikacji. Dlatego\n" +
		"w celu unikalnej identyfikacji mo\u017ce zaj\u015b\u0107 potrzeba podania wyr\u00f3\u017cnika dla instancji aplikacji.\n\n" +
		"-disc <wyr\u00f3\u017cnik>\n" +
		"Okre\u015bla wybran\u0105 zainstalowan\u0105 instancj\u0119 aplikacji. W produkcie Deployment Engine\n" +		
		"warto\u015b\u0107 <wyr\u00f3\u017cnik> jest zwykle (ale nie zawsze) \u015bcie\u017ck\u0105 katalogu, w kt\u00f3rym\n" +
		"zainstalowano aplikacj\u0119. Dopuszczalne jest, aby wyr\u00f3\u017cnik mia\u0142 warto\u015b\u0107\n" +		
		"inn\u0105 ni\u017c katalog instalacyjny. Opcje -uuid i -disc podane jednocze\u015bnie\n" +
		"jednoznacznie okre\u015blaj\u0105 to\u017csamo\u015b\u0107 zainstalowanej instancji aplikacji.\n" +
		"-auto\n" +
		"Informuje produkt Deployment Engine, \u017ce poprawki lub pakiet aktualizacji przyrostowej\n" +
		"(wraz z elementami, kt\u00f3re s\u0105 od nich zale\u017cne) maj\u0105 by\u0107 usuwane bez zadawania dalszych pyta\u0144 przez\n" +
		"produkt Deployment Engine. Je\u015bli opcja ta nie zostanie podana i komenda nie zawiera identyfikator\u00f3w\n" +
		"wszystkich zale\u017cnych element\u00f3w, zg\u0142oszony zostanie b\u0142\u0105d zawieraj\u0105cy\n" +
		"elementy, kt\u00f3re musz\u0105 by\u0107 usuni\u0119te.\n" +
		"-force\n" +
		"Okre\u015bla, \u017ce poprawka lub pakiet aktualizacji przyrostowej mo\u017ce by\u0107 usuwany niezale\u017cnie\n" +
		"od b\u0142\u0119du wskazuj\u0105cego na niespe\u0142nienie warunk\u00f3w sprawdzaj\u0105cych. Wymuszanie instalacji poprawek,\n" +
		"kt\u00f3re nie spe\u0142niaj\u0105 warunk\u00f3w sprawdzaj\u0105cych, jest ryzykowne. Na przyk\u0142ad wymuszenie usuni\u0119cia obecnie\n" +
		"zainstalowanego oprogramowania mo\u017ce spowodowa\u0107 przywr\u00f3cenie wcze\u015bniejszej wersji, kt\u00f3ra nie\n" +
		"mo\u017ce by\u0107 u\u017cywana przez oprogramowanie zale\u017cne. Zmiana ta mo\u017ce spowodowa\u0107, \u017ce dowolne oprogramowanie\n" +
		"zale\u017cne od oprogramowania, kt\u00f3re teraz jest we wcze\u015bniejszej wersji, mo\u017ce przesta\u0107 poprawnie dzia\u0142a\u0107.\n" +
		"Opcji -force nale\u017cy u\u017cywa\u0107 z rozwag\u0105. Zalecane jest, aby u\u017cycie opcji -force zosta\u0142o skonsultowane\n" +
		"z in\u017cynierami dzia\u0142u pomocy technicznej dla u\u017cywanej aplikacji.\n" +
		"-help | -h | -?\n" +
		"Wy\u015bwietla pomoc dla tej komendy.\n" +
		"-usage\n" +
		"Wy\u015bwietla informacje o sk\u0142adni dla tej komendy." }, 	 	 	  	
		
		{ START_END_LINE,
		"--------------------------------------------------------------------------------" },

		{ Exception,
		"ACUEX1705E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00f3rego u\u017cytkownik nie mo\u017ce samodzielnie usun\u0105\u0107." },
		  
		{ ExceptionStack,
		"ACUEX1706E Produkt Deployment Engine nie m\u00f3g\u0142 przetworzy\u0107 komendy de_uninstmaint." },
				  	  	
		{ SEELOG, 
		"ACUEX1707I Wi\u0119cej informacji zawiera plik dziennika {0}." },
	 	
		{ SIReturnedMessage, 
		"ACUEX1708E Produkt Deployment Engine zwr\u00f3ci\u0142 nast\u0119puj\u0105cy komunikat:\n {0} " },
		
		{ EmptyMessage, 
		"{0} " },

		{ RequestCompletedSuccessfully, 
		"\u017b\u0105danie zako\u0144czy\u0142o si\u0119 pomy\u015blnie." },

		{ RequestCompletedUnSuccessfully, 
		"\u017b\u0105danie zako\u0144czy\u0142o si\u0119 niepowodzeniem." },

		{ pleaseWait, 
		"Prosz\u0119 czeka\u0107..." },

		{ UnInstallingMDVs, 
		"Deinstalowanie pakietu poprawek {0} z {1} : {2} " },
		
		{ UnInstallingMDV, 
		"Deinstalowanie pakietu poprawek: {0} " }
	};
}
