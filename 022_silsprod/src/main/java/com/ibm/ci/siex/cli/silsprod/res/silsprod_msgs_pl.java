/*
 * Supplies the Polish messages of a command-line tool that lists installed applications, as a
 * ListResourceBundle that maps each key constant below to translated text.
 * ResourceBundle.getBundle picks this class by its _pl suffix when a Polish locale is requested
 * for the silsprod_msgs base name in this package. Callers pass the public key constants to
 * getString, and the base class builds its lookup map from the table that getContents returns.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

public class silsprod_msgs_pl extends ListResourceBundle{

	/**
	 * Notice text only: it is not a row in CONTENTS, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Materia\u0142y licencjonowane - W\u0142asno\u015B\u0107 firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrze\u017Cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * A plain literal with no link to the real class name, so it needs a manual update if the
	 * class or package is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_pl";
	
	/**
	 * Each key's value is its own name, and the Portuguese and Slovenian classes in this package
	 * declare the same twelve keys, so one constant finds the matching text whichever locale was
	 * loaded.
	 */
	public static final String SILSPROD_NAME = "SILSPROD_NAME";
	public static final String SILSPROD_INFO	= "SILSPROD_INFO";
	public static final String SILSPROD_USAGE = "SILSPROD_USAGE";
	public static final String SILSPROD_HELP = "SILSPROD_HELP";
	public static final String START_END_LINE					= "START_END_LINE";
	public static final String CannotQuery = "CannotQuery";
	public static final String ResultError = "ResultError";
	/**
	 * In expressions inside this class, the simple name Exception means this field, because Java
	 * prefers a variable over a type with the same name; used as a type it still means
	 * java.lang.Exception.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String FieldError 	= "FieldError";
	/**
	 * The {0} in this message is a MessageFormat slot for the log file name. getString returns the
	 * text unfilled, so the caller has to format it or the braces print as typed.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String ListProduct_Success = "ListProduct_Success";

	/**
	 * Returns the one static array itself, not a copy. Each row must hold a key and a value, and
	 * ListResourceBundle accepts null in neither place.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Literals joined with + become one compile-time string, so the usage and help texts get their
	 * line breaks only from the embedded \n and their indentation from tab characters inside the
	 * quotes. The name entry begins with \n, which prints a blank line before it. The comma after
	 * the last row adds no entry.
	 */
	private static final Object[][] CONTENTS = {
	    {SILSPROD_NAME, "\nde_lsapp:"},
	    {SILSPROD_INFO, "Ta komenda wy\u015Bwietla informacje o zainstalowanej aplikacji oraz umo\u017Cliwia opcjonalne zapisanie tych danych w pliku."},
	    {SILSPROD_USAGE, "Sk\u0142adnia:" + "\n" +
				"de_lsapp" + "\n" +
				"de_lsapp	[-uuid <UUID>] " +
				"[-disc <wyr\u00F3\u017Cnik>] [-ofile <nazwa_pliku>]" + "\n" +
				"		[-fmt <format>] " +
				"[-v | -verbose | -field <nazwa_pola_1> <nazwa_pola_2>" + "\n" +
				"		... <nazwa_pola_N>]" + "\n" +				
				"de_lsapp	-help | -h | -?" + "\n" +
				"de_lsapp	-usage" + "\n"
				},
		{SILSPROD_HELP, "Opcje komendy:" + "\n" +
				"-uuid <UUID>" + "\n" +
				"Okre\u015Bla unikalny identyfikator aplikacji. Pomimo tego, \u017Ce " +
				"warto\u015B\u0107 <UUID> jest" + "\n" +
				"unikalna dla ka\u017Cdej aplikacji, nie jest unikalna dla ka\u017Cdej" +
				" instancji aplikacji. Dlatego" + "\n" +
				"w celu unikalnej identyfikacji mo\u017Ce zaj\u015B\u0107 potrzeba podania wyr\u00F3\u017Cnika dla instancji aplikacji." + "\n\n" +
				"-disc <wyr\u00F3\u017Cnik>" + "\n" +
				"Okre\u015Bla wybran\u0105 zainstalowan\u0105 instancj\u0119 aplikacji. W " +
				"produkcie Deployment Engine" + "\n" +
				"warto\u015B\u0107 <wyr\u00F3\u017Cnik> jest zwykle (ale nie zawsze) \u015Bcie\u017Ck\u0105 katalogu, w kt\u00F3rym" + "\n" +
				"zainstalowano aplikacj\u0119. Dopuszczalne jest, aby wyr\u00F3\u017Cnik mia\u0142 warto\u015B\u0107" + "\n" +
				"inn\u0105 ni\u017C katalog instalacyjny. Opcje -uuid i -disc podane jednocze\u015Bnie" + "\n" +
				"jednoznacznie okre\u015Blaj\u0105 to\u017Csamo\u015B\u0107 zainstalowanej instancji aplikacji." + "\n" +
				"-ofile <nazwa_pliku>" + "\n" +
				"Okre\u015Bla nazw\u0119 pliku wyj\u015Bciowego, w kt\u00F3rym s\u0105 zapisywane wyniki zapytania." + "\n" +
				"Je\u015Bli opcja -ofile nie zostanie podana, wyniki zapytania s\u0105 wy\u015Bwietlane, ale" + "\n" +
				"nie s\u0105 nigdzie zapisywane. Je\u015Bli nie podano formatu, przyj\u0119ty zostanie domy\u015Blny format tekstowy." + "\n" +
				"-fmt <format>" + "\n" +
				"Okre\u015Bla format dla wynik\u00F3w zapytania. Obs\u0142ugiwane s\u0105 nast\u0119puj\u0105ce formaty:" + "\n" +
				"xml, text, html i csv." + "\n" +
				"-v | -verbose" + "\n" + 
				"Wy\u015Bwietla wyniki zapytania wraz z dodatkowymi sekcjami z informacjami" + "\n" +
				"o opcjach, podopcjach oraz konserwacji aplikacji. Ka\u017Cda sekcja dla opcji, podopcji" + "\n" +
				"lub konserwacji zawiera jedno lub kilka p\u00F3l zawieraj\u0105cych nazw\u0119 i warto\u015B\u0107 pola." + "\n" +
				"Je\u015Bli w wynikach zapytania nie ma \u017Cadnych opcji, podopcji lub konserwacji," + "\n" +
				"oznacza to, \u017Ce aplikacja nie posiada tych element\u00F3w." + "\n\n" +
				"-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>" + "\n" +
				"Wy\u015Bwietla pola domy\u015Blne (nazwa aplikacji, wersja, UUID i wyr\u00F3\u017Cnik)" + "\n" +
				"wraz z dodatkowymi polami okre\u015Blonymi za pomoc\u0105 opcji -field. Wy\u015Bwietlane pole" + "\n" +
				"zawiera nazw\u0119 pola i odpowiadaj\u0105ce mu warto\u015Bci. Jako argument tej opcji mo\u017Cna" + "\n" +
				"poda\u0107 kilka nazw p\u00F3l, oddzielaj\u0105c je spacjami. Mo\u017Cna poda\u0107 nast\u0119puj\u0105ce nazwy" + "\n" +
				"p\u00F3l: prodbuildlevel, prodinstalldate, featname, featid," + "\n" +
				"featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate" + "\n" +
				"oraz mainttype. Je\u015Bli opcja -field nie zostanie podana, wy\u015Bwietlone zostan\u0105 wszystkie pola." + "\n" +
				"-help | -h | -?" + "\n" +
				"Wy\u015Bwietla pomoc dla tej komendy." + "\n" +
				"-usage" + "\n" +
				"Wy\u015Bwietla informacje o sk\u0142adni dla tej komendy."},
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		{CannotQuery, "ACUEX1505E Nie mo\u017Cna utworzy\u0107 zapytania."},
		{ResultError, "ACUEX1507E Nie mo\u017Cna pobra\u0107 z bazy danych wynik\u00F3w" + " zapytania."}, 
		{Exception, "ACUEX1509E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w " +
					"produkcie Deployment Engine, kt\u00F3rego u\u017Cytkownik nie mo\u017Ce " +
					"samodzielnie usun\u0105\u0107."},
		{ExceptionStack,"ACUEX1510E Produkt Deployment Engine nie m\u00F3g\u0142 przetworzy\u0107 " +
					"komendy de_lsapp."},
		{FieldError,	"ACUEX1511E Opcja -field zawiera wi\u0119cej argument\u00F3w, ni\u017C jest to dozwolone."},
		{SEELOG,			"ACUEX1513I Wi\u0119cej informacji zawiera plik dziennika {0}."},
		{ListProduct_Success,	"\u017B\u0105danie zako\u0144czy\u0142o si\u0119 pomy\u015Blnie."},
		
	};
}
