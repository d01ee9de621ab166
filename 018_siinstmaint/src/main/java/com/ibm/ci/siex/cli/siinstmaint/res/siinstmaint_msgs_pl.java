package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * User help messages for the de_instmaint command.
 */
public class siinstmaint_msgs_pl extends ListResourceBundle {
	/**
	 * This equals the fully qualified name of this class, so it has to change by hand if the class
	 * or its package is renamed. Together with the _pl suffix, that name is what lets
	 * ResourceBundle.getBundle find this class as the Polish member of the siinstmaint_msgs
	 * family.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_pl";

	/**
	 * This is only a constant and is never a bundle entry, so getString cannot return it. Its
	 * Polish wording is meant to stay as it is, apart from the English government-rights clause.
	 */
	public static final String COPYRIGHT =
			"Materia\u0142y licencjonowane - W\u0142asno\u015b\u0107 firmy IBM (C) "
					+ "Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrze\u017cone. US Government "
					+ "Users Restricted Rights - Use, duplication, or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	// Help Messages
	public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
	/**
    \nde_instmaint:
	 */

	public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
	/**
    Ta komenda jest u\u017cywana do zainstalowania poprawek w celu
    zmodyfikowania lub zaktualizowania ju\u017c zainstalowanej aplikacji.\n
	 */

	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
	/**
    Sk\u0142adnia:\nde_instmaint\t-mfile <plik_poprawki_1> <plik_poprawki_2> ...
    <plik_poprawki_N> |\n\t\t\t<plik_aktualizacji> [-disc
    <wyr\u00f3\u017cnik>] [-force]\nde_instmaint\t-help | -h | -?\nde_instmaint\t-usage\n
	 */

	public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
	/**
    Opcje komendy:
    \n-disc
    <wyr\u00f3\u017cnik>\nOkre\u015bla wybran\u0105
    zainstalowan\u0105 instancj\u0119 aplikacji. W produkcie Deployment Engine\nwarto\u015b\u0107 <wyr\u00f3\u017cnik> jest zwykle (ale nie zawsze)
    \u015bcie\u017ck\u0105 katalogu, w kt\u00f3rym\nzainstalowano
    aplikacj\u0119. Dopuszczalne jest, aby wyr\u00f3\u017cnik mia\u0142 warto\u015b\u0107\ninn\u0105 ni\u017c katalog instalacyjny. Ta opcja jest niezb\u0119dna, je\u015bli zainstalowano\nwi\u0119cej
    ni\u017c jedn\u0105 instancj\u0119 tej samej aplikacji.\n
    -mfile <plik_poprawki_1>
    <plik_poprawki_2> ... <plik_poprawki_N> |
    <plik_aktualizacji>\nOkre\u015bla nazw\u0119
    pakietu oprogramowania (lub pakiety), kt\u00f3re maj\u0105 by\u0107 zainstalowane\njako
    poprawki. Warto\u015bci\u0105 opcji -mfile mo\u017ce by\u0107 nazwa pliku jednego lub kilku
    pakiet\u00f3w\npoprawek (nazwy oddzielone spacjami) lub nazwa pliku z
    jednym pakietem aktualizacji\nprzyrostowej. Podaj pe\u0142n\u0105 nazw\u0119
    pliku, chyba \u017ce komenda jest uruchamiana lokalnie wzgl\u0119dem\npakietu
    przeznaczonego do zainstalowania.\n
    -force\nOkre\u015bla, \u017ce poprawka lub
    pakiet aktualizacji przyrostowej mo\u017ce by\u0107 instalowany niezale\u017cnie\nod b\u0142\u0119du wskazuj\u0105cego
    na niespe\u0142nienie warunk\u00f3w sprawdzaj\u0105cych. Wymuszanie instalacji poprawek,\nkt\u00f3re
    nie spe\u0142niaj\u0105 warunk\u00f3w sprawdzaj\u0105cych, jest ryzykowne. Na przyk\u0142ad je\u015bli nie spe\u0142nione\nzosta\u0142o
    wymaganie dotycz\u0105cej pami\u0119ci minimalnej, wymuszenie instalacji spowoduje rozpocz\u0119cie\ntego
    procesu, kt\u00f3ry zako\u0144czy si\u0119 b\u0142\u0119dem w chwili wyczerpania si\u0119 dost\u0119pnej
    pami\u0119ci.\nNawet je\u015bli wymuszona operacja powiedzie si\u0119, zaktualizowana aplikacja
    mo\u017ce nie dzia\u0142a\u0107 poprawnie\nlub mo\u017ce w og\u00f3le nie uruchamia\u0107 si\u0119. Opcji -force
    nale\u017cy u\u017cywa\u0107 z rozwag\u0105.\nZalecane jest, aby u\u017cycie opcji -force
    zosta\u0142o skonsultowane\nz in\u017cynierami dzia\u0142u pomocy
    technicznej dla u\u017cywanej aplikacji.\n
    -help | -h
    | -?\nWy\u015bwietla pomoc dla tej komendy.\n
    -usage\nWy\u015bwietla
    informacje o sk\u0142adni dla tej komendy.
	 */

	// Command output indicators
	public static final String START_END_LINE = "START_END_LINE";
	/**
    --------------------------------------------------------------------------------
	 */

	// Catch-All messages
	public static final String Exception = "Exception";
	/**
    ACUEX1262E Wyst\u0105pi\u0142
    b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00f3rego
    u\u017cytkownik nie mo\u017ce samodzielnie usun\u0105\u0107.
	 */

	public static final String ExceptionStack = "ExceptionStack";
	/**
    ACUEX1263E Produkt Deployment Engine nie m\u00f3g\u0142 przetworzy\u0107 komendy de_instmaint.
	 */

	public static final String SEELOG = "SEELOG";
	/**
    ACUEX1264I Wi\u0119cej informacji zawiera plik dziennika {0}.
	 */

	public static final String SIReturnedMessage = "SIReturnedMessage";
	/**
    ACUEX1265E Produkt Deployment Engine zwr\u00f3ci\u0142 nast\u0119puj\u0105cy komunikat:\n {0}
	 */

	public static final String EmptyMessage = "EmptyMessage";
	/**
    {0}
	 */

	// specific command messages
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	/**
    \u017b\u0105danie zako\u0144czy\u0142o si\u0119 pomy\u015blnie.
	 */

	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	/**
    \u017b\u0105danie zako\u0144czy\u0142o si\u0119 niepowodzeniem.
	 */

	public static final String InstallingMDVs = "InstallingMDVs";
	/**
    Instalowanie pakietu poprawek:  {0} z {1} : {2}
	 */

	public static final String InstallingMDV = "InstallingMDV";
	/**
    Instalowanie pakietu poprawek: {0}
	 */

	public static final String pleaseWait = "pleaseWait";
	/**
    Prosz\u0119 czeka\u0107...
	 */

	public Object[][] getContents() {
		// This returns the shared static array itself and not a copy. ListResourceBundle reads it
		// into its lookup map on the first lookup, so changing the array after that has no effect
		// on results. Changing it before then would change what every user of the bundle sees.
		return CONTENTS;
	}

	/**
	 * Each row is {key, text}. The key must be one of the constants above, because callers look
	 * the text up by those names. A null key or value makes ListResourceBundle throw a
	 * NullPointerException when it builds its map. With duplicate keys, the later row wins. The
	 * Javadoc blocks above are not read at runtime, so a wording change has to be made here. The
	 * {n} markers are MessageFormat arguments: InstallingMDVs expects three, while SEELOG,
	 * SIReturnedMessage, EmptyMessage and InstallingMDV expect one each. If MessageFormat formats
	 * these texts, a single quote added to them would start quoted text and stop the markers after
	 * it from being replaced. The trailing spaces after some {n} markers are part of the printed
	 * output. This array may refer to the key constants even though it comes after getContents,
	 * because it is static and is set up before any instance exists.
	 */
	private static final Object[][] CONTENTS = {{SIINSTMAINT_NAME, "\nde_instmaint:"},
	{
			SIINSTMAINT_INFO,
			"Ta komenda jest u\u017cywana do zainstalowania poprawek w celu zmodyfikowania lub zaktualizowania ju\u017c zainstalowanej aplikacji.\n"},
	{
			SIINSTMAINT_USAGE,
			"Sk\u0142adnia:\nde_instmaint\t-mfile <plik_poprawki_1> <plik_poprawki_2> ... <plik_poprawki_N> |\n\t\t\t<plik_aktualizacji> [-disc <wyr\u00f3\u017cnik>] [-force]\nde_instmaint\t-help | -h | -?\nde_instmaint\t-usage\n"},
	{
			SIINSTMAINT_HELP,
			"Opcje komendy:\n-disc <wyr\u00f3\u017cnik>\nOkre\u015bla wybran\u0105 zainstalowan\u0105 instancj\u0119 aplikacji. W produkcie Deployment Engine\nwarto\u015b\u0107 <wyr\u00f3\u017cnik> jest zwykle (ale nie zawsze) \u015bcie\u017ck\u0105 katalogu, w kt\u00f3rym\nzainstalowano aplikacj\u0119. Dopuszczalne jest, aby wyr\u00f3\u017cnik mia\u0142 warto\u015b\u0107\ninn\u0105 ni\u017c katalog instalacyjny. Ta opcja jest niezb\u0119dna, je\u015bli zainstalowano\nwi\u0119cej ni\u017c jedn\u0105 instancj\u0119 tej samej aplikacji.\n-mfile <plik_poprawki_1> <plik_poprawki_2> ... <plik_poprawki_N> | <plik_aktualizacji>\nOkre\u015bla nazw\u0119 pakietu oprogramowania (lub pakiety), kt\u00f3re maj\u0105 by\u0107 zainstalowane\njako poprawki. Warto\u015bci\u0105 opcji -mfile mo\u017ce by\u0107 nazwa pliku jednego lub kilku pakiet\u00f3w\npoprawek (nazwy oddzielone spacjami) lub nazwa pliku z jednym pakietem aktualizacji\nprzyrostowej. Podaj pe\u0142n\u0105 nazw\u0119 pliku, chyba \u017ce komenda jest uruchamiana lokalnie wzgl\u0119dem\npakietu przeznaczonego do zainstalowania.\n-force\nOkre\u015bla, \u017ce poprawka lub pakiet aktualizacji przyrostowej mo\u017ce by\u0107 instalowany niezale\u017cnie\nod b\u0142\u0119du wskazuj\u0105cego na niespe\u0142nienie warunk\u00f3w sprawdzaj\u0105cych. Wymuszanie instalacji poprawek,\nkt\u00f3re nie spe\u0142niaj\u0105 warunk\u00f3w sprawdzaj\u0105cych, jest ryzykowne. Na przyk\u0142ad je\u015bli nie spe\u0142nione\nzosta\u0142o wymaganie dotycz\u0105cej pami\u0119ci minimalnej, wymuszenie instalacji spowoduje rozpocz\u0119cie\ntego procesu, kt\u00f3ry zako\u0144czy si\u0119 b\u0142\u0119dem w chwili wyczerpania si\u0119 dost\u0119pnej pami\u0119ci.\nNawet je\u015bli wymuszona operacja powiedzie si\u0119, zaktualizowana aplikacja mo\u017ce nie dzia\u0142a\u0107 poprawnie\nlub mo\u017ce w og\u00f3le nie uruchamia\u0107 si\u0119. Opcji -force nale\u017cy u\u017cywa\u0107 z rozwag\u0105.\nZalecane jest, aby u\u017cycie opcji -force zosta\u0142o skonsultowane\nz in\u017cynierami dzia\u0142u pomocy technicznej dla u\u017cywanej aplikacji.\n-help | -h | -?\nWy\u015bwietla pomoc dla tej komendy.\n-usage\nWy\u015bwietla informacje o sk\u0142adni dla tej komendy."},

	// Command Output Start/End line
	{
			START_END_LINE,
			"--------------------------------------------------------------------------------"},

	// Catch-All Messages
	{
			Exception,
			"ACUEX1262E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00f3rego u\u017cytkownik nie mo\u017ce samodzielnie usun\u0105\u0107."},
	{
			ExceptionStack,
			"ACUEX1263E Produkt Deployment Engine nie m\u00f3g\u0142 przetworzy\u0107 komendy de_instmaint."},
	{SEELOG, "ACUEX1264I Wi\u0119cej informacji zawiera plik dziennika {0}."}, {
			SIReturnedMessage,
			"ACUEX1265E Produkt Deployment Engine zwr\u00f3ci\u0142 nast\u0119puj\u0105cy komunikat:\n {0} "}, {
			EmptyMessage, "{0} "}, {RequestCompletedSuccessfully, "\u017b\u0105danie zako\u0144czy\u0142o si\u0119 pomy\u015blnie."}, {
			RequestCompletedUnSuccessfully, "\u017b\u0105danie zako\u0144czy\u0142o si\u0119 niepowodzeniem."}, {
			InstallingMDVs, "Instalowanie pakietu poprawek:  {0} z {1} : {2} "}, {
			InstallingMDV, "Instalowanie pakietu poprawek: {0} "}, {
			pleaseWait, "Prosz\u0119 czeka\u0107..."}
	};
}
