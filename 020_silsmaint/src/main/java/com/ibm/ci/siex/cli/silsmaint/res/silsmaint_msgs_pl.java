/*
 * Supplies the Polish text for the de_lsmaint list-maintenance command as a ListResourceBundle.
 * Its messages are the command name, description, usage and help screens, a separator line, error
 * messages and a success message. Each message sits under a key held in a public String constant,
 * and getContents hands the key-value table to ResourceBundle, which builds its lookup map from it
 * on first use. Callers fetch text with getString using those constants. The SEELOG entry also
 * needs a MessageFormat-style argument for its placeholder.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Polish locales through the _pl suffix on the base
 * name silsmaint_msgs in this package, so renaming the class or package breaks that lookup. Keys
 * not found here are looked up in the parent bundle for the same base name, if one exists.
 */
public class silsmaint_msgs_pl extends ListResourceBundle {

	/**
	 * Legal notice kept only as a constant; it is not a row of CONTENTS, so it cannot be fetched
	 * through getString.
	 */
	public static final String COPYRIGHT = "Materia\u0142y licencjonowane - W\u0142asno\u015b\u0107 firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Literal copy of this class's fully qualified name, so moving or renaming the class must be
	 * repeated here by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_pl";

	/**
	 * ListResourceBundle calls this when the bundle is first queried. Every row must hold a
	 * non-null key and a non-null value, or that load fails with a NullPointerException.
	 */
	public Object[][] getContents() {
		return this.CONTENTS;
	}

	/**
	 * Each key constant holds exactly its own name. Lookup uses the string value, not the field
	 * name, so each value must match the key used by callers and by the other locale bundles.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * From here down, the keys select error and status texts whose message identifier is part of
	 * the returned string itself.
	 */
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * Its text contains a {0} placeholder that getString returns literally; for example,
	 * MessageFormat.format(text, "trace.log") puts trace.log in place of {0}.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Each row pairs a key constant with its Polish text; since all keys are distinct, row order
	 * does not affect lookup. The name entry starts with a newline, so it prints after a blank
	 * line. The usage text shows two forms, one led by -disc and one by -uuid, with -fixname and
	 * -updateversion as alternatives. These strings only describe the options and enforce none of
	 * them.
	 */
	private static final Object[][] CONTENTS = { { SILISTMAINTENANCE_NAME,
			"\nde_lsmaint:" },
			{
					SILISTMAINTENANCE_INFO,
					"Ta komenda wy\u015bwietla informacje na temat zainstalowanych poprawek danej aplikacji.\n" },
			{
					SILISTMAINTENANCE_USAGE,
					"Sk\u0142adnia:\n"
							+ "de_lsmaint\t-disc <wyr\u00f3\u017cnik> [-uuid <UUID>] [-fixname <nazwa_poprawki_1>\n"
							+ "\t\t<nazwa_poprawki_2> ... <nazwa_poprawki_N> | -updateversion <wersja>]\n"
							+ "\t\t[-ofile <nazwa_pliku>] [-fmt <format>]\n"
							+ "\t\t[-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>]\n"
							+ "de_lsmaint\t-uuid <UUID> [-disc <wyr\u00f3\u017cnik>] [-fixname <nazwa_poprawki_1>\n"
							+ "\t\t<nazwa_poprawki_2> ... <nazwa_poprawki_N> | -updateversion <wersja>]\n"
							+ "\t\t[-ofile <nazwa_pliku>] [-fmt <format>]\n"
							+ "\t\t[-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>]\n"
							+ "de_lsmaint\t-help | -h | -?\n"
							+ "de_lsmaint\t-usage\n" },
			{
					SILISTMAINTENANCE_HELP,
					"Opcje komendy:\n"
							+ "-uuid <UUID>\n"
							+ "Okre\u015bla unikalny identyfikator aplikacji. Pomimo tego, \u017ce warto\u015b\u0107 <UUID> jest\n"
							+ "unikalna dla ka\u017cdej aplikacji, nie jest unikalna dla ka\u017cdej instancji aplikacji. Dlatego\n"
							+ "w celu unikalnej identyfikacji mo\u017ce zaj\u015b\u0107 potrzeba podania wyr\u00f3\u017cnika dla instancji aplikacji.\n"
							+ "\n"
							+ "-disc <wyr\u00f3\u017cnik>\n"
							+ "Okre\u015bla wybran\u0105 zainstalowan\u0105 instancj\u0119 aplikacji. W produkcie Deployment Engine\n"
							+ "warto\u015b\u0107 <wyr\u00f3\u017cnik> jest zwykle (ale nie zawsze) \u015bcie\u017ck\u0105 katalogu, w kt\u00f3rym\n"
							+ "zainstalowano aplikacj\u0119. Dopuszczalne jest, aby wyr\u00f3\u017cnik mia\u0142 warto\u015b\u0107\n"
							+ "inn\u0105 ni\u017c katalog instalacyjny. Opcje -uuid i -disc podane jednocze\u015bnie\n"
							+ "jednoznacznie okre\u015blaj\u0105 to\u017csamo\u015b\u0107 zainstalowanej instancji aplikacji.\n"
							+ "-updateversion <wersja>\n"
							+ "Okre\u015bla wersj\u0119 zainstalowanej aktualizacji przyrostowej przeznaczonej do sprawdzenia. Oryginalny\n"
							+ "pakiet aktualizacji przyrostowej nie mo\u017ce by\u0107 obecny na tym komputerze.\n"
							+ "-fixname <nazwa_poprawki_1> <nazwa_poprawki_2> ... <nazwa_poprawki_N>\n"
							+ "Okre\u015bla jedn\u0105 lub kilka nazw poprawek (oddzielonych spacjami), kt\u00f3re maj\u0105 by\u0107 sprawdzone.\n"
							+ "-ofile <nazwa_pliku>\n"
							+ "Okre\u015bla nazw\u0119 pliku wyj\u015bciowego, w kt\u00f3rym s\u0105 zapisywane wyniki zapytania.\n"
							+ "Je\u015bli opcja -ofile nie zostanie podana, wyniki zapytania s\u0105 wy\u015bwietlane, ale\n"
							+ "nie s\u0105 nigdzie zapisywane.\n"
							+ "-fmt <format>\n"
							+ "Okre\u015bla format dla wynik\u00f3w zapytania. Obs\u0142ugiwane s\u0105 nast\u0119puj\u0105ce formaty:\n"
							+ "xml, text, html i csv. Je\u015bli nie podano formatu, przyj\u0119ty zostanie domy\u015blny format tekstowy.\n"
							+ "-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>\n"
							+ "Wy\u015bwietla tylko podane nazwy p\u00f3l wraz z ich warto\u015bciami.\n"
							+ "Jako argument tej opcji mo\u017cna poda\u0107 kilka nazw p\u00f3l, oddzielaj\u0105c je spacjami. Mo\u017cna poda\u0107\n"
							+ "dowoln\u0105 z nast\u0119puj\u0105cych nazw p\u00f3l: fixname, updateversion, maintbuildlevel,\n"
							+ "maintinstalldate i mainttype. Je\u015bli opcja -field nie zostanie podana, wy\u015bwietlone\n"
							+ "zostan\u0105 wszystkie pola.\n"
							+ "-help | -h | -?\n"
							+ "Wy\u015bwietla pomoc dla tej komendy.\n"
							+ "-usage\n"
							+ "Wy\u015bwietla informacje o sk\u0142adni dla tej komendy." },
			{
					START_END_LINE,
					"--------------------------------------------------------------------------------" },
			{
					ListMaintenanceException,
					"ACUEX1355E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00f3rego u\u017cytkownik nie mo\u017ce samodzielnie usun\u0105\u0107." },
			{
					ListMaintenanceExceptionStack,
					"ACUEX1356E Produkt Deployment Engine nie m\u00f3g\u0142 przetworzy\u0107 komendy de_lsmaint." },
			{
					ExtraFields,
					"ACUEX1357E Opcja -field zawiera wi\u0119cej argument\u00f3w, ni\u017c jest to dozwolone." },
			{
					CannotCreateQuery,
					"ACUEX1358E Nie mo\u017cna utworzy\u0107 zapytania." },
			{
					CannotGetResultFromSI,
					"ACUEX1360E Nie mo\u017cna pobra\u0107 z bazy danych wynik\u00f3w zapytania." },
			{
					SEELOG,
					"ACUEX1363I Wi\u0119cej informacji zawiera plik dziennika {0}." },
			{
					ListMaintenance_Success,
					"\u017b\u0105danie zako\u0144czy\u0142o si\u0119 pomy\u015blnie." } };

}
