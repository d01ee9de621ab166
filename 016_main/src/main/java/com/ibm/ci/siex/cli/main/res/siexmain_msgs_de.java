/*
 * Supplies German text for the command line's messages as a ListResourceBundle whose lookup table
 * maps each key constant to a localized string. The public constants are the keys: each holds
 * exactly its own name, so callers can pass the constant to a bundle lookup instead of a bare
 * string literal. ResourceBundle finds this class by the "_de" suffix on a base name when a German
 * locale is requested, and then calls getContents to build its key-to-text map. Keys absent here
 * fall back to the parent bundle for the base name. Messages with a {0} marker need one argument
 * substituted by the caller before display.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * German messages for the Deployment Engine command line
 */
public class siexmain_msgs_de extends ListResourceBundle{


	  /**
	   * Legal notice held as a compile-time constant; it is not one of the bundle's keys and never
	   * appears in CONTENTS.
	   */
	  public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (C) Copyright IBM Corp. " +
	  "2004, 2006. Alle Rechte vorbehalten";

	/**
	 * Its value is the fully qualified name of this class, which code can use to refer to the
	 * bundle without a class literal; a rename or package move must update it by hand.
	 */
	public final static String CLASS_NAME="com.ibm.ci.siex.cli.main.res.siexmain_msgs_de";

	/**
	 * Each key constant's value equals its identifier, and every constant is used once as the
	 * first element of a CONTENTS row; a new message needs both a constant here and a matching
	 * row, or lookups by the new key find nothing in this bundle.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
	public static final String CommandNotFound = "CommandNotFound";
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack";
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	/**
	 * Keys ending in Stack map to texts that end in a colon or "Stack:", so they read as headers
	 * for whatever detail the caller appends next, while the paired key without the suffix carries
	 * the one-line summary.
	 */
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	/**
	 * Despite the name, this key's text is a min/max range message about a number that could not
	 * be converted, not a bare "invalid data" notice.
	 */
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
	/**
	 * The name differs in style from its neighbours, but the lookup only needs the string to match
	 * the first element of its CONTENTS row.
	 */
	public static final String SEELOG = "SEELOG";
	  /**
	   * Keys from here on use lower camel case, unlike the ones above; ResourceBundle keys are
	   * case-sensitive, so callers must use these constants exactly as written.
	   */
	  public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	  public static final String invalidFileName = "invalidFileName";
	  public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	  public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	  public static final String invalidTimeSpecification = "invalidTimeSpecification";
	  public static final String noSimultaneousCommands = "noSimultaneousCommands";
	  public static final String lockFileException = "lockFileException";
	  public static final String commandInfo = "commandInfo";
	  public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	  public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	  
	  /**
	   * These three keys cover options, commands and scheduling features that the German texts
	   * describe as no longer available.
	   */
	  public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	  public static final String cliNoLongerSupported = "cliNoLongerSupported";
	  public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	  public static final String noPermissionToDE = "noPermissionToDE";
	  

	  /**
	   * Get the contents of this ResourceBundle
	   */
	  public Object[][] getContents()
	  {
	      // ListResourceBundle calls this to load the table the first time a key is looked up and
	      // caches the result, so the shared static array is returned rather than a new one per
	      // call.
	      return CONTENTS;
	  }

	private static final Object[][] CONTENTS =
		{



			{MustTypeCommand, "ACUEX1000E Sie m\u00fcssen einen Deployment Engine-Befehl eingeben."},
			{UnknownInputData, "ACUEX1001E Unbekannte Eingabedaten."},
			{ArrayIndexOutBounds, "ACUEX1002E Es ist ein schwer wiegender interner Fehler aufgetreten: ArrayIndexOutOfBoundsException."},
			{ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, Stack:"},
			{CommandNotFound, "ACUEX1004E Folgender Befehl wurde nicht gefunden: {0}"},
			{CoreException, "ACUEX1005E Es ist ein schwer wiegender interner Fehler aufgetreten: CoreException."},
			{CoreExceptionStack, "ACUEX1006E CoreException, Stack:"},
			{NoExtensionPlugins, "ACUEX1007E Es sind keine Plug-ins f\u00fcr die Deployment Engine vorhanden."},
			{ExceptionInInitializerError, "ACUEX1008E Der Befehl konnte nicht ausgef\u00fchrt werden: ExceptionInInitializerError."},
			{ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, Stack:"},
			{ExceptionStack, "ACUEX1010E Exception, Stack:"},
			{ValueRequired, "ACUEX1011E F\u00fcr die Option {0} muss eine Angabe erfolgen." },
			{ValueNotRequired, "ACUEX1012E F\u00fcr die Option {0} muss kein Wert angegeben werden."},
			{InvalidDataRuleFileStack, "ACUEX1013E Die Pr\u00fcfprogrammregeldatei enth\u00e4lt ung\u00fcltige Daten. Folgende Zahl kann nicht umgewandelt werden: NumberFormatException; Stack:"},
			{InvalidDataRuleFileStackMultiple, "ACUEX1014E Die Pr\u00fcfprogrammregeldatei enth\u00e4lt ung\u00fcltige Daten. Folgende Zahl kann nicht umgewandelt werden: NumberFormatException; Der Wert {0} ist ung\u00fcltig."},
			{MissingRequiredData, "ACUEX1015E Fehlende oder ung\u00fcltige Daten f\u00fcr die Option {0}."},
			{MoreValuesThanRequired,"ACUEX1016E F\u00fcr die Option {0} wurden mehr Werte angegeben als zul\u00e4ssig sind."},
			{IntegerLessThanMin, "ACUEX1017E Der angegebene ganzzahlige Wert liegt unter dem zul\u00e4ssigen Mindestwert ({0})." },
			{IntegerGreaterThanMax, "ACUEX1018E Der angegebene ganzzahlige Wert liegt \u00fcber dem maximal zul\u00e4ssigen Wert ({0})." },
			{InvalidDataRuleFile, "ACUEX1019E Die Pr\u00fcfprogrammregeldatei enth\u00e4lt ung\u00fcltige Daten. Folgende Zahl kann nicht umgewandelt werden: NumberFormatException; Der Mindestwert ist {0}. Der maximal zul\u00e4ssige Wert ist {0}."},
			{Exception, "ACUEX1020E Es ist ein schwer wiegender interner Fehler aufgetreten."},
			{StringLessThanMin, "ACUEX1021E Die Zeichenfolge ist k\u00fcrzer als der zul\u00e4ssige Mindestwert ({0})."},
			{StringGreaterThanMax, "ACUEX1022E Die Zeichenfolge ist l\u00e4nger als der maximal zul\u00e4ssige Wert ({0})."},
			{CannotValidateTimeStack, "ACUEX1023E Zeitangabe kann nicht gepr\u00fcft werden: NullPointerException. Stack:"},
			{CannotValidateTime, "ACUEX1024E Die Zeitangabe kann nicht gepr\u00fcft werden, da der f\u00fcr das Datum oder die Uhrzeit angegebene Wert {0} null oder ung\u00fcltig ist." },
			{ValidationRuleNull, "ACUEX1025E Der Wert f\u00fcr die Pr\u00fcfprogrammregeldatei kann kein Nullwert sein."},
			{CannotVerifyFile, "ACUEX1029E Die Datei {0} kann nicht verifiziert werden."},
			{CannotValidateHostStack, "ACUEX1030E Der Host kann nicht gepr\u00fcft werden. Fehlerhafte URL-Ausnahme. Stack:"},
			{CannotValidateHost, "ACUEX1031E Der Host kann nicht gepr\u00fcft werden. Fehlerhafte URL-Ausnahme. Die URL {0} ist ung\u00fcltig."},
			{CannotValidateHostIOStack, "ACUEX1032E Der Host kann nicht gepr\u00fcft werden. IOException. Stack:"},
			{CannotValidateHostIO, "ACUEX1033E Host kann nicht gepr\u00fcft werden: IOException. Es kann keine Verbindung zur URL {0} hergestellt werden."},
			{FailedInputValidation, "ACUEX1034E Pr\u00fcfung der Eingabeoption fehlgeschlagen:"},
			{DuplicateSelections, "ACUEX1035E Optionswert {0} mehrfach vorhanden."},
			{DuplicateParameters, "ACUEX1036E Option {0} mehrfach vorhanden."},
			{AlienParameter, "ACUEX1037E Ung\u00fcltige Option {0} gefunden."},
			{MissingRequiredParameter, "ACUEX1038E Eine oder mehrere fehlende Optionen im Verwaltungsbefehl {0}."},
			{ParameterNotAllowed, "ACUEX1039E Die Option {0} ist unzul\u00e4ssig."},
			{DependencyParameterNotFound,"ACUEX1040E Eine abh\u00e4ngige Option ({0}) fehlt im Befehl."},
			{IncompatibleParameter, "ACUEX1041E Nicht kompatible Option {0} gefunden."},
		 	{ErrorReadingRuleFileIOStack, "ACUEX1042E Befehlssyntaxdatei kann nicht gelesen werden: IOException. Die Datei {0} kann nicht gelesen werden."},
			{ErrorParsingRuleFileSaxStack, "ACUEX1043E Die Syntaxdatei f\u00fcr den Befehl kann nicht syntaktisch analysiert werden: SAXException. F\u00fcr die Datei {0} kann keine Syntaxanalyse durchgef\u00fchrt werden."},
			{ErrorParsingRuleFileParseStack, "ACUEX1044E Die Syntaxdatei f\u00fcr den Befehl kann nicht syntaktisch analysiert werden: ParserConfigurationException. F\u00fcr die Datei {0} kann keine Syntaxanalyse durchgef\u00fchrt werden."},
			{SomethingWrong, "ACUEX1045E Fehler bei der syntaktischen Analyse der Syntaxdatei f\u00fcr den Befehl. Der qualifizierte Name konnte nicht gefunden werden: {0}"},
			{SomethingWrongValue, "ACUEX1046E Fehler bei der syntaktischen Analyse der Syntaxdatei f\u00fcr den Befehl. Der Wert {0} ist ung\u00fcltig."},
			{CannotParseRuleFile, "ACUEX1047E Die Syntaxdatei f\u00fcr den Befehl kann nicht syntaktisch analysiert werden: SAXParseException, Stack:"},

			{SEELOG, "ACUEX1049I \u00dcberpr\u00fcfen Sie die Protokolldatei {0} auf weitere Hinweise."},
		    {tooManyValuesOrValueNotRequired, "ACUEX1051E F\u00fcr die Option {0} wurden zu viele Werte angegeben, oder es ist keine Angabe f\u00fcr diese Option erforderlich."},
		    {invalidFileName, "ACUEX1052E Die Datei {0} ist ung\u00fcltig."},
		    {fileNameSpecifiesDirectory, "ACUEX1053E Der angegebene Name {0} kann kein Verzeichnisname sein."},
		    {userNotAuthenticatedForSpecifiedFile, "ACUEX1054E Zugriff auf privilegierte Datei {0} verweigert. M\u00f6glicherweise verf\u00fcgen Sie nicht \u00fcber die erforderliche Berechtigung."},
		    {invalidTimeSpecification, "ACUEX1055E Die Datums-/Zeitangabe {0} ist ung\u00fcltig.\nDie Datums-/Zeitangabe muss eines der folgenden Formate haben:\n" +
		    											       "\tJJJJ-MM-TTThh:mm:ss\n" + 
		    											       "\thh:mm:ss (es wird das aktuelle Datum angenommen)\n" +
		    											       "Beispiel f\u00fcr eine g\u00fcltige Datums-/Zeitangabe f\u00fcr den 25. Dezember 2005, 19:12 Uhr:\n" + 
		    											       "\t2005-12-25T19:12:00\n" +
		    											       "Beispiel f\u00fcr eine g\u00fcltige Datums-/Zeitangabe f\u00fcr das aktuelle Datum, 8:30 Uhr:\n" + 
		    											       "\t08:30:00"},
		    {noSimultaneousCommands, "ACUEX1056E Es k\u00f6nnen nicht mehrere Verwaltungsbefehle gleichzeitig verarbeitet werden. Setzen Sie einen Befehl erst ab, wenn die Deployment Engine nicht mehr anderweitig aktiv ist."},
		    {lockFileException, "ACUEX1058W Sperrdatei kann nicht abgerufen werden. Sperre wurde ignoriert."},
		    {commandInfo, "Verwaltungsbefehl wird verarbeitet: {0}."},
		    {severeErrorRunningCommand, "ACUEX1060E Bei der Verarbeitung des Verwaltungsbefehls {0} ist ein schwer wiegender Fehler aufgetreten."},
		    {severeErrorRunningCommandStack, "ACUEX1061E Schwer wiegender Fehler bei der Verarbeitung eines Verwaltungsbefehls. Stack:"},
		    
		    {OptionNoLongerSupported, "ACUEX1062E Die Option {0} ist in Deployment Engine Version 1.4 und h\u00f6her nicht mehr verf\u00fcgbar."},
		    {cliNoLongerSupported, "ACUEX1063E Der Befehl {0} ist in Deployment Engine Version 1.4 und h\u00f6her nicht mehr verf\u00fcgbar."},
		    {serviceCmdsNoLongerSupported, "ACUEX1064I Die Planungsfunktionalit\u00e4t 'File Scan and Database Backup' (Dateisuchlauf und Datenbanksicherung) ist in Deployment Engine Version 1.4 und h\u00f6her nicht mehr verf\u00fcgbar."},
		    {noPermissionToDE, "ACUEX1065E Der aktuelle Benutzer ({0}) verf\u00fcgt \u00fcber keine Berechtigung, um auf die Implementierungsengine zuzugreifen."}
		    

		};


}
