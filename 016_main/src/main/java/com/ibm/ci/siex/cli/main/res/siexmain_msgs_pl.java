/*
 * Supplies the Polish text for the command-line tool's messages as a java.util.ListResourceBundle.
 * Each public String key constant holds a value equal to its own field name, and the private
 * contents table pairs each key with a localized message. Most messages start with an ACUEX
 * identifier, and many hold a {0} placeholder. When ResourceBundle loads this class it calls
 * getContents once and builds its key lookup from the returned table. Callers then fetch a message
 * by key and fill any placeholder themselves, for example with java.text.MessageFormat.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The class name is a base name plus the _pl locale suffix, so by ResourceBundle naming rules a
 * request for the siexmain_msgs base name with a Polish locale resolves here. The class must stay
 * public with a public no-argument constructor, here the implicit default, because ResourceBundle
 * creates it reflectively.
 */
public class siexmain_msgs_pl extends ListResourceBundle {
	/**
	 * This notice is only a public constant and is not an entry in contents, so looking it up
	 * through the bundle by key fails rather than returning this text.
	 */
	public static final String COPYRIGHT = "Materia\u0142y licencjonowane - W\u0142asno\u015B\u0107 firmy Example (C) Copyright Example Corp. 2004, 2006. Wszelkie prawa zastrze\u017Cone. U\u017Cytkownik\u00F3w z instytucji rz\u0105dowych USA obowi\u0105zuj\u0105 warunki umowy GSA ADP Schedule Contract z Example Corp.";
	/**
	 * The fully qualified class name written out as plain text; nothing ties it to the real name,
	 * so it must be edited by hand if the package or class is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_pl";
	/**
	 * Each key's value is spelled exactly like its field name, for example MustTypeCommand holds
	 * "MustTypeCommand". Lookup is case-sensitive, so later keys that start with a lower-case
	 * letter must be asked for exactly as written. These are compile-time constants that the
	 * compiler inlines into the classes that use them, so changing a value means recompiling those
	 * callers.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	/**
	 * Several keys ending in Stack, this one among them, map to text ending in a colon after the
	 * word for stack, so the caller is expected to print the exception trace right after it.
	 * Others, such as ErrorReadingRuleFileIOStack, name a file through {0} instead.
	 */
	public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
	/**
	 * The {0} comes last in this text, so formatting it with the argument "foo" yields text ending
	 * in "komendy: foo".
	 */
	public static final String CommandNotFound = "CommandNotFound";
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack";
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * For this key and ValueNotRequired, {0} receives the option name, and the bundle returns the
	 * placeholder unfilled.
	 */
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	/**
	 * The {0} in this text and in its Max, StringLessThanMin and StringGreaterThanMax partners
	 * takes the bound. If a Number rather than a String is passed, MessageFormat formats it using
	 * the locale's number rules.
	 */
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	public static final String Exception = "Exception";
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	public static final String ValidationRuleNull = "ValidationRuleNull";
	public static final String CannotVerifyFile = "CannotVerifyFile";
	public static final String CannotValidateHostStack = "CannotValidateHostStack";
	public static final String CannotValidateHost = "CannotValidateHost";
	public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
	public static final String CannotValidateHostIO = "CannotValidateHostIO";
	public static final String FailedInputValidation = "FailedInputValidation";
	public static final String DuplicateSelections = "DuplicateSelections";
	public static final String DuplicateParameters = "DuplicateParameters";
	public static final String AlienParameter = "AlienParameter";
	public static final String MissingRequiredParameter = "MissingRequiredParameter";
	public static final String ParameterNotAllowed = "ParameterNotAllowed";
	public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
	public static final String IncompatibleParameter = "IncompatibleParameter";
	public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
	public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
	public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
	public static final String SomethingWrong = "SomethingWrong";
	public static final String SomethingWrongValue = "SomethingWrongValue";
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	public static final String SEELOG = "SEELOG";
	/**
	 * This single message covers two cases, too many values or an option that takes none. Its {0}
	 * names the option.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	/**
	 * The text spans several lines through embedded \n and \t. It lists the accepted date and time
	 * layouts with sample values, and those samples are fixed text that is never parsed.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	public static final String lockFileException = "lockFileException";
	/**
	 * Unlike the other entries, this text has no ACUEX identifier at its start, so any code that
	 * extracts an identifier from a message finds none here.
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	/**
	 * This key, cliNoLongerSupported and serviceCmdsNoLongerSupported all report removed features.
	 * The first two take the option or command name in {0}, and the third takes no argument.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	/**
	 * The {0} is shown inside parentheses and is meant for the current user's name.
	 */
	public static final String noPermissionToDE = "noPermissionToDE";
	
	/**
	 * Returns the same shared static array on every call, not a copy. ListResourceBundle reads it
	 * while building its lookup and throws NullPointerException at that point if any key or value
	 * in it is null.
	 */
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
		{MustTypeCommand, "ACUEX1000E Musisz wpisa\u0107 komend\u0119 produktu Deployment Engine."},
		{UnknownInputData, "ACUEX1001E Nieznane dane wej\u015Bciowe."},
		{ArrayIndexOutBounds, "ACUEX1002E Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny. ArrayIndexOutOfBoundsException."},
		{ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, stos:"},
		{CommandNotFound, "ACUEX1004E Nie znaleziono komendy: {0}"},
		{CoreException, "ACUEX1005E Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny. CoreException."},
		{CoreExceptionStack, "ACUEX1006E CoreException, stos:"},
		{NoExtensionPlugins, "ACUEX1007E Nie ma \u017Cadnych wtyczek produktu Deployment Engine."},
		{ExceptionInInitializerError, "ACUEX1008E Komenda nie mog\u0142a zosta\u0107 uruchomiona. ExceptionInInitializerError."},
		{ExceptionInInitializerErrorStack,"ACUEX1009E ExceptionInInitializerError, stos:"},
		{ExceptionStack, "ACUEX1010E Wyj\u0105tek. Stos:"},
		{ValueRequired, "ACUEX1011E Opcja {0} wymaga podania warto\u015Bci."},
		{ValueNotRequired,"ACUEX1012E Opcja {0} nie wymaga warto\u015Bci."},
		{InvalidDataRuleFileStack, "ACUEX1013E Plik regu\u0142 analizatora poprawno\u015Bci zawiera niepoprawne dane. Nie mo\u017Cna przekszta\u0142ci\u0107 liczby: NumberFormatException. Stos:"},
		{InvalidDataRuleFileStackMultiple,"ACUEX1014E Plik regu\u0142 analizatora poprawno\u015Bci zawiera niepoprawne dane. Nie mo\u017Cna przekszta\u0142ci\u0107 liczby: NumberFormatException. Warto\u015B\u0107 {0} nie jest poprawna."},
		{MissingRequiredData, "ACUEX1015E Brak danych wymaganych dla opcji {0} lub s\u0105 one niepoprawne."},
		{MoreValuesThanRequired, "ACUEX1016E Podano wi\u0119cej warto\u015Bci dla opcji {0}, ni\u017C jest to dozwolone."},
		{IntegerLessThanMin, "ACUEX1017E Podana warto\u015B\u0107 liczbowa by\u0142a mniejsza od minimalnej dozwolonej warto\u015Bci: {0}."},
		{IntegerGreaterThanMax,"ACUEX1018E Podana warto\u015B\u0107 liczbowa by\u0142a wi\u0119ksza od maksymalnej dozwolonej warto\u015Bci, {0}."},
		{InvalidDataRuleFile,"ACUEX1019E Plik regu\u0142 analizatora poprawno\u015Bci zawiera niepoprawne dane. Nie mo\u017Cna przekszta\u0142ci\u0107 liczby: NumberFormatException. Warto\u015B\u0107 minimalna: {0}. Warto\u015B\u0107 maksymalna: {0}."},
		{Exception, "ACUEX1020E Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny."},
		{StringLessThanMin, "ACUEX1021E D\u0142ugo\u015B\u0107 \u0142a\u0144cucha tekstowego jest mniejsza od minimalnej dozwolonej d\u0142ugo\u015Bci: {0}."},
		{StringGreaterThanMax, "ACUEX1022E D\u0142ugo\u015B\u0107 \u0142a\u0144cucha tekstowego jest wi\u0119ksza od maksymalnej dozwolonej d\u0142ugo\u015Bci, {0}."},
		{CannotValidateTimeStack, "ACUEX1023E Nie mo\u017Cna sprawdzi\u0107 poprawno\u015Bci czasu. NullPointerException. Stos:"},
		{CannotValidateTime, "ACUEX1024E Nie mo\u017Cna sprawdzi\u0107 poprawno\u015Bci czasu, poniewa\u017C data lub godzina dla warto\u015Bci {0} nie jest poprawna lub w og\u00F3le jej nie podano."},
		{ValidationRuleNull, "ACUEX1025E Plik regu\u0142 analizatora poprawno\u015Bci nie mo\u017Ce by\u0107 pusty."},
		{CannotVerifyFile, "ACUEX1029E Nie mo\u017Cna sprawdzi\u0107 pliku {0}."},
		{CannotValidateHostStack, "ACUEX1030E Nie mo\u017Cna sprawdzi\u0107 poprawno\u015Bci hosta. Wyj\u0105tek zniekszta\u0142conego adresu URL. Stos:"},
		{CannotValidateHost, "ACUEX1031E Nie mo\u017Cna sprawdzi\u0107 poprawno\u015Bci hosta. Wyj\u0105tek zniekszta\u0142conego adresu URL. Adres URL {0} nie jest poprawny."},
		{CannotValidateHostIOStack, "ACUEX1032E Nie mo\u017Cna sprawdzi\u0107 poprawno\u015Bci hosta. IOException. Stos:"},
		{CannotValidateHostIO, "ACUEX1033E Nie mo\u017Cna sprawdzi\u0107 poprawno\u015Bci hosta: IOException. Nie mo\u017Cna nawi\u0105za\u0107 po\u0142\u0105czenia przy u\u017Cyciu adresu URL {0}."},
		{FailedInputValidation, "ACUEX1034E Nieudane sprawdzenie poprawno\u015Bci opcji wej\u015Bciowej:"},
		{DuplicateSelections, "ACUEX1035E Znaleziono zduplikowan\u0105 warto\u015B\u0107 opcji {0}."},
		{DuplicateParameters, "ACUEX1036E Znaleziono zduplikowan\u0105 opcj\u0119 {0}."},
		{AlienParameter, "ACUEX1037E Znaleziono nieznan\u0105 opcj\u0119 {0}."},
		{MissingRequiredParameter, "ACUEX1038E W komendzie administracyjnej {0} zabrak\u0142o przynajmniej jednej wymaganej opcji."},
		{ParameterNotAllowed, "ACUEX1039E Opcja {0} nie jest dozwolona."},
		{DependencyParameterNotFound, "ACUEX1040E W komendzie brak opcji zale\u017Cnej {0}."},
		{IncompatibleParameter, "ACUEX1041E Znaleziono niekompatybiln\u0105 opcj\u0119 {0}."},
		{ErrorReadingRuleFileIOStack, "ACUEX1042E Nie mo\u017Cna odczyta\u0107 pliku sk\u0142adni komendy. IOException. Nie mo\u017Cna odczyta\u0107 pliku {0}."},
		{ErrorParsingRuleFileSaxStack, "ACUEX1043E Nie mo\u017Cna przeanalizowa\u0107 pliku sk\u0142adni komendy. SAXException. Nie mo\u017Cna przeanalizowa\u0107 pliku {0}."},
		{ErrorParsingRuleFileParseStack, "ACUEX1044E Nie mo\u017Cna przeanalizowa\u0107 pliku sk\u0142adni komendy. ParserConfigurationException. Nie mo\u017Cna przeanalizowa\u0107 pliku {0}."},
		{SomethingWrong, "ACUEX1045E Wyst\u0105pi\u0142 b\u0142\u0105d podczas analizowania pliku sk\u0142adni komendy. Nie znaleziono nazwy kwalifikowanej: {0}"},
		{SomethingWrongValue, "ACUEX1046E Wyst\u0105pi\u0142 b\u0142\u0105d podczas analizowania pliku sk\u0142adni komendy. Warto\u015B\u0107 {0} nie jest poprawna."},
		{CannotParseRuleFile, "ACUEX1047E Nie mo\u017Cna przeanalizowa\u0107 pliku sk\u0142adni komendy. SAXParseException. Stos:"},
		{SEELOG, "ACUEX1049I Wi\u0119cej informacji zawiera plik dziennika {0}."},
		{tooManyValuesOrValueNotRequired, "ACUEX1051E Podano wi\u0119cej warto\u015Bci, ni\u017C zezwala na to opcja {0} albo opcja nie wymaga podawania \u017Cadnych warto\u015Bci."},
		{invalidFileName, "ACUEX1052E Plik {0} nie jest poprawny."},
		{fileNameSpecifiesDirectory, "ACUEX1053E Podana nazwa {0} nie mo\u017Ce odnosi\u0107 si\u0119 do katalogu."},
		{userNotAuthenticatedForSpecifiedFile, "ACUEX1054E Odmowa dost\u0119pu do uprzywilejowanego pliku {0}. Nie masz wystarczaj\u0105cych uprawnie\u0144."},
		{invalidTimeSpecification, "ACUEX1055E Podana warto\u015B\u0107 daty/godziny {0} nie jest poprawna.\nWarto\u015B\u0107 daty/godziny musi by\u0107 zgodna z jednym z nast\u0119puj\u0105cych format\u00F3w:\n\tRRRR-MM-DDTgg:mm:ss\n\tgg:mm:ss (przyjmowany jest bie\u017C\u0105cy dzie\u0144)\nPrzyk\u0142ad poprawnej daty/godziny dla 28 kwietnia 2006, 17:11:\n\t2006-04-28T17:11:00\nPrzyk\u0142ad poprawnej godziny dla bie\u017C\u0105cego dnia:\n\t08:30:00"},
		{noSimultaneousCommands, "ACUEX1056E Komendy administracyjne nie mog\u0105 by\u0107 r\u00F3wnocze\u015Bnie przetwarzane. Poczekaj, a\u017C produkt Deployment Engine nie b\u0119dzie w u\u017Cyciu, nast\u0119pnie pon\u00F3w pr\u00F3b\u0119."},
		{lockFileException, "ACUEX1058W Utworzenie pliku blokady nie uda\u0142o si\u0119. Blokada zignorowana."},
		{commandInfo, "Przetwarzanie komendy administracyjnej: {0}."},
		{severeErrorRunningCommand, "ACUEX1060E Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny podczas przetwarzania komendy administracyjnej {0}."},
		{severeErrorRunningCommandStack, "ACUEX1061E Podczas przetwarzania komendy administracyjnej wyst\u0105pi\u0142 b\u0142\u0105d krytyczny. Stos:"},
		{OptionNoLongerSupported, "ACUEX1062E Opcja {0} nie jest dost\u0119pna w produkcie Deployment Engine od wersji 1.4."},
		{cliNoLongerSupported, "ACUEX1063E Komenda {0} nie jest dost\u0119pna w produkcie Deployment Engine od wersji 1.4."},
		{serviceCmdsNoLongerSupported, "ACUEX1064I Funkcja planowania skanowania plik\u00F3w i tworzenia kopii zapasowych bazy danych nie jest dost\u0119pna w produkcie Deployment Engine od wersji 1.4."},
		{noPermissionToDE, "ACUEX1065E Bie\u017C\u0105cy u\u017Cytkownik ({0}) nie ma uprawnie\u0144 dost\u0119powych do mechanizmu wdra\u017Cania."} 
	};
}
