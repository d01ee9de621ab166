/*
 * Supplies Dutch text for a command-line tool's error, warning and status messages as a
 * java.util.ListResourceBundle. Each public String constant holds its own name and serves as a
 * lookup key. CONTENTS pairs each key with its Dutch text. getContents hands that table to the
 * ResourceBundle machinery, which loads it on first lookup and then answers getString calls from
 * it. Text containing {0} is returned with the slot unfilled, and the caller substitutes the
 * value.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _nl locale suffix to the bundle's
 * base name. Renaming the class or moving its package stops Dutch lookups from reaching it, and
 * lookups then fall back to another bundle. Keys that are missing here are resolved through the
 * parent bundle chain in the usual ResourceBundle way.
 */
public class siexmain_msgs_nl extends ListResourceBundle {
	/**
	 * This text is not an entry in CONTENTS, so no getString call can return it, and nothing in
	 * this class reads it.
	 */
	public static final String COPYRIGHT = "Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, "
			+ "2006. Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse "
			+ "overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door het GSA "
			+ "ADP Schedule Contract met IBM Corp.";
	/**
	 * This literal is not derived from the class, so it must be edited by hand whenever the class
	 * or its package is renamed. Otherwise it silently names a class that no longer exists.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_nl";
	
	/**
	 * Each key constant's value equals its own identifier, so a caller passing the constant and a
	 * caller passing the plain string reach the same entry. Every constant declared here has
	 * exactly one matching row in CONTENTS, and a new key needs both a constant and a row.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	/**
	 * The *Stack keys carry text ending in "stack:" or "Stack:", with no {0} slot. The caller is
	 * left to print the stack trace after the message.
	 */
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
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	/**
	 * This field is named Exception. Where a simple name is read as an expression, it refers to
	 * this field. Where the grammar requires a type, such as a catch clause or a throws list, it
	 * still means java.lang.Exception.
	 */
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
	 * The text for this key reports where further detail is logged, with the log file name filled
	 * into {0}.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Keys from here on start with a lowercase letter but follow the same rule: the value matches
	 * the name, and each key has one row in CONTENTS.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	public static final String lockFileException = "lockFileException";
	/**
	 * This is the only entry whose text has no leading identifier before the words. Code that
	 * parses or filters messages by that prefix will skip it.
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	public static final String noPermissionToDE = "noPermissionToDE";

	/**
	 * Rows are {key, text} pairs. ListResourceBundle reads them once, on the first lookup, into
	 * its own map. A duplicate key would let the later row win, and a null key or null text fails
	 * at that load. Most texts have a {0} slot. For example, getString(CommandNotFound) returns
	 * "ACUEX1004E Opdracht niet gevonden: {0}" unchanged, and formatting it with "foo" yields
	 * "ACUEX1004E Opdracht niet gevonden: foo". The invalidTimeSpecification entry spans several
	 * source lines joined with +, and it embeds \n and \t so the accepted time formats print as
	 * indented lines.
	 */
	private static final Object[][] CONTENTS = {
		{MustTypeCommand, "ACUEX1000E U moet een Deployment Engine-opdracht intypen."},
		{UnknownInputData, "ACUEX1001E Onbekende invoergegevens."},
		{ArrayIndexOutBounds, "ACUEX1002E Er is een ernstige interne fout opgetreden. ArrayIndexOutOfBoundsException."},
		{ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, stack:"},
		{CommandNotFound, "ACUEX1004E Opdracht niet gevonden: {0}"},
		{CoreException, "ACUEX1005E Er is een ernstige interne fout opgetreden. CoreException."},
		{CoreExceptionStack, "ACUEX1006E CoreException, stack:"},
		{NoExtensionPlugins, "ACUEX1007E Er zijn geen Deployment Engine-plugins."},
		{ExceptionInInitializerError, "ACUEX1008E De opdracht kon niet worden uitgevoerd. ExceptionInInitializerError."},
		{ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, stack:"},
		{ExceptionStack, "ACUEX1010E Uitzondering. Stack:"},
		{ValueRequired, "ACUEX1011E U moet een waarde opgeven voor de optie {0}."},
		{ValueNotRequired, "ACUEX1012E Voor de optie {0} is geen waarde vereist."},
		{InvalidDataRuleFileStack, "ACUEX1013E Het validatieregelbestand bevat ongeldige gegevens. Het volgende getal kan niet worden geconverteerd: NumberFormatException. Stack:"},
		{InvalidDataRuleFileStackMultiple, "ACUEX1014E Het validatieregelbestand bevat ongeldige gegevens. Het volgende getal kan niet worden geconverteerd: NumberFormatException. De waarde {0} is ongeldig."},
		{MissingRequiredData, "ACUEX1015E Er ontbreken vereiste gegevens voor de optie {0}, of er zijn ongeldige gegevens opgegeven."},
		{MoreValuesThanRequired, "ACUEX1016E Voor de optie {0} zijn meer waarden opgegeven dan toegestaan."},
		{IntegerLessThanMin, "ACUEX1017E Het opgegeven gehele getal ligt onder de toegestane minimumwaarde {0}."},
		{IntegerGreaterThanMax, "ACUEX1018E Het opgegeven gehele getal ligt boven de toegestane maximumwaarde {0}."},
		{InvalidDataRuleFile, "ACUEX1019E Het validatieregelbestand bevat ongeldige gegevens. Het volgende getal kan niet worden geconverteerd: NumberFormatException. De minimumwaarde is {0}. De maximumwaarde is {0}."},
		{Exception, "ACUEX1020E Er is een ernstige interne fout opgetreden."},
		{StringLessThanMin, "ACUEX1021E De tekenreeks bevat minder tekens dan het toegestane minimum {0}."},
		{StringGreaterThanMax, "ACUEX1022E De tekenreeks bevat meer tekens dan het toegestane maximum {0}."},
		{CannotValidateTimeStack, "ACUEX1023E De tijd kan niet worden gevalideerd. NullPointerException. Stack:"},
		{CannotValidateTime, "ACUEX1024E De tijd kan niet worden gevalideerd, doordat de datum of tijd voor de waarde {0} leeg of ongeldig is."},
		{ValidationRuleNull, "ACUEX1025E Het validatieregelbestand mag niet leeg zijn."},
		{CannotVerifyFile, "ACUEX1029E Het bestand {0} kan niet worden gecontroleerd."},
		{CannotValidateHostStack, "ACUEX1030E De host kan niet worden gevalideerd. Uitzondering Malformed URL (fout in de URL). Stack:"},
		{CannotValidateHost, "ACUEX1031E De host kan niet worden gevalideerd. Uitzondering Malformed URL (fout in de URL). De URL {0} is ongeldig."},
		{CannotValidateHostIOStack, "ACUEX1032E De host kan niet worden gevalideerd. IOException. Stack:"},
		{CannotValidateHostIO, "ACUEX1033E De host kan niet worden gevalideerd: IOException. Er kan geen verbinding worden gemaakt met de URL {0}."},
		{FailedInputValidation, "ACUEX1034E Ongeldige invoeropties:"},
		{DuplicateSelections, "ACUEX1035E Dubbele waarde gevonden: {0}."},
		{DuplicateParameters, "ACUEX1036E Dubbele optie gevonden: {0}."},
		{AlienParameter, "ACUEX1037E Onbekende optie gevonden: {0}."},
		{MissingRequiredParameter, "ACUEX1038E Er ontbreken een of meer vereiste opties in de beheeropdracht {0}."},
		{ParameterNotAllowed, "ACUEX1039E De optie {0} is niet toegestaan."},
		{DependencyParameterNotFound, "ACUEX1040E De afhankelijke optie {0} ontbreekt in de opdracht."},
		{IncompatibleParameter, "ACUEX1041E Incompatibele optie gevonden: {0}."},
		{ErrorReadingRuleFileIOStack, "ACUEX1042E Het bestand met de opdrachtsyntaxis kan niet worden gelezen. IOException. Het bestand {0} kan niet worden gelezen."},
		{ErrorParsingRuleFileSaxStack, "ACUEX1043E Het bestand met de opdrachtsyntaxis kan niet worden ontleed. SAXException. Het bestand {0} kan niet worden ontleed."},
		{ErrorParsingRuleFileParseStack, "ACUEX1044E Het bestand met de opdrachtsyntaxis kan niet worden ontleed. ParserConfigurationException. Het bestand {0} kan niet worden ontleed."},
		{SomethingWrong, "ACUEX1045E Er is een fout opgetreden bij het ontleden van het bestand met de opdrachtsyntaxis. De gekwalificeerde naam {0} is niet gevonden"},
		{SomethingWrongValue, "ACUEX1046E Er is een fout opgetreden bij het ontleden van het bestand met de opdrachtsyntaxis. De waarde {0} is ongeldig."},
		{CannotParseRuleFile, "ACUEX1047E Het bestand met de opdrachtsyntaxis kan niet worden ontleed. SAXParseException. Stack:"},
		{SEELOG, "ACUEX1049I Zie voor meer informatie het logbestand {0}."},
		{tooManyValuesOrValueNotRequired, "ACUEX1051E Er zijn voor de optie {0} meer waarden opgegeven dan toegestaan of er mogen voor deze optie geen waarden worden opgegeven."},
		{invalidFileName, "ACUEX1052E Het bestand {0} is ongeldig."},
		{fileNameSpecifiesDirectory, "ACUEX1053E De opgegeven naam {0} mag niet naar een directory verwijzen."},
		{userNotAuthenticatedForSpecifiedFile, "ACUEX1054E Toegang tot het beveiligde bestand {0} geweigerd. U hebt mogelijk niet de vereiste toegangsrechten."},
		{invalidTimeSpecification,
				"ACUEX1055E De opgegeven datum/tijd {0} is ongeldig.\n" +
				"De datum/tijd kan in een van de volgende notaties worden opgegeven:\n" +
				"\tJJJJ-MM-DDTuu:mm:ss\n" +
				"\tuu:mm:ss (gaat uit van huidige datum)\n" +
				"Voorbeeld van een geldige datum/tijd voor 25 december 2005 om 19.12 uur:\n" +
				"\t2005-12-25T19:12:00\n" +
				"Voorbeeld van een geldige datum/tijd voor vandaag om 08.30 uur:\n" +
				"\t08:30:00"},
		{noSimultaneousCommands, "ACUEX1056E Beheeropdrachten kunnen niet gelijktijdig worden verwerkt. Wacht met het verzenden van een opdracht totdat Deployment Engine niet meer in gebruik is."},
		{lockFileException, "ACUEX1058W Vergrendelingenbestand kon niet worden opgehaald. Vergrendeling genegeerd."},
		{commandInfo, "De beheeropdracht {0} wordt verwerkt."},
		{severeErrorRunningCommand, "ACUEX1060E Er is een interne fout opgetreden bij het verwerken van de beheeropdracht {0}."},
		{severeErrorRunningCommandStack, "ACUEX1061E Er is een ernstige fout opgetreden bij het verwerken van een beheeropdracht. Stack:"},
		{OptionNoLongerSupported, "ACUEX1062E De optie {0} is niet meer beschikbaar in Deployment Engine versie 1.4 en hoger."},
		{cliNoLongerSupported, "ACUEX1063E De opdracht {0} is niet meer beschikbaar in Deployment Engine versie 1.4 en hoger."},
		{serviceCmdsNoLongerSupported, "ACUEX1064I De functionaliteit voor bestandsscans en databasebackups is niet meer beschikbaar in Deployment Engine versie 1.4 en hoger."},
		{noPermissionToDE, "ACUEX1065E De huidige gebruiker ({0}) heeft geen machtiging voor toegang tot Deployment Engine."}
	};
	
	/**
	 * Returns the table itself rather than a copy. ListResourceBundle calls this only while
	 * building its lookup map, so changes made to the array after the first lookup are not seen by
	 * later getString calls.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
