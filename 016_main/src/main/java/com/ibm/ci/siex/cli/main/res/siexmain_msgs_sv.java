/*
 * Supplies the Swedish-language text of the command-line tool's error, warning and information
 * messages as a java.util.ListResourceBundle. Each public String constant names a key, and the
 * private CONTENTS table pairs each key with a message pattern. ListResourceBundle calls
 * getContents on the first lookup and builds its key-to-text map from those pairs, so getString
 * with one of the constants returns the matching Swedish pattern. The {0} markers in the patterns
 * follow java.text.MessageFormat argument syntax and are left unfilled here.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

//@ShortCode=ACUEX
public class siexmain_msgs_sv extends ListResourceBundle
{
	/**
	 * Plain text constant that is not placed in CONTENTS, so it cannot be fetched through
	 * getString or getObject.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_sv";

	/**
	 * Called by ListResourceBundle when it first needs a value; the rows become a hash map in
	 * which every key must be a String and every value non-null, or the lookup fails.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so a caller that changes its
		// rows changes the table for every later reader that uses the array directly.
		return CONTENTS;
	}

	//@DoNotTranslate    Do not translate the keys.

	public static final String MustTypeCommand = "MustTypeCommand";
	/**
	 * Every key constant holds a string equal to its own name, so code may pass either the
	 * constant or the literal text; renaming a constant without changing its value keeps lookups
	 * working.
	 */
	public static final String UnknownInputData = "UnknownInputData";
	/**
	 * Several keys come in pairs, a short message and a ...Stack variant whose text ends in
	 * "stack:" or "Stack:", so whatever is written after it continues the same line.
	 */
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
	 * The Multiple variant of this pair carries a {0} slot for the rejected value, while the Stack
	 * variant has none.
	 */
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	/**
	 * Both the minimum and the maximum in this pattern refer to argument {0}, so MessageFormat
	 * puts the same single argument into both places.
	 */
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	public static final String Exception = "Exception";
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	public static final String ValidationRuleNull = "ValidationRuleNull";
	public static final String CannotVerifyFile = "CannotVerifyFile";
	/**
	 * The four host keys pair a Stack form with a form whose {0} takes the URL; the first pair
	 * covers a malformed URL and the second an I/O failure while connecting.
	 */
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
	/**
	 * Despite the Stack suffix, these three patterns end with a {0} file-name slot, not a stack
	 * marker; the three cover an I/O failure, a SAXException and a ParserConfigurationException
	 * while handling the command syntax file.
	 */
	public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
	public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
	public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
	public static final String SomethingWrong = "SomethingWrong";
	public static final String SomethingWrongValue = "SomethingWrongValue";
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	public static final String SEELOG = "SEELOG";
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	/**
	 * The pattern holds embedded newlines and tabs, so the formatted text spans nine lines, and
	 * its two example values show the two date-time forms the text describes.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	/**
	 * The only pattern here with severity letter W.
	 */
	public static final String lockFileException = "lockFileException";
	/**
	 * The only pattern without an ACUEX identifier; with the argument "deploy", MessageFormat
	 * yields "Bearbetar administrationskommandot: deploy.".
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	/**
	 * These three keys report features that the text says were removed from Deployment Engine 1.4;
	 * the first two take the option or command name in {0}, and the third takes no argument.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	/**
	 * {0} receives the name of the current user, shown inside parentheses.
	 */
	public static final String noPermissionToDE = "noPermissionToDE";

	/**
	 * Each row is {key, pattern}, and row order has no effect on lookup. If a key appeared twice,
	 * the later row would replace the earlier one in the map. A key missing here is searched for
	 * in any parent bundle that ResourceBundle.getBundle linked, and MissingResourceException is
	 * thrown if none holds it. As a worked case, MessageFormat.format on the CommandNotFound
	 * pattern with "deploy" gives "ACUEX1004E Kommandot hittades inte: deploy". The trailing comma
	 * after the last row is legal in a Java array initializer.
	 */
	private static final Object[][] CONTENTS = {
		{MustTypeCommand, 
		"ACUEX1000E Du måste skriva ett Deployment Engine-kommando."},
		
		{UnknownInputData, 
		"ACUEX1001E Okända indata."},
		
		{ArrayIndexOutBounds, 
		"ACUEX1002E Ett allvarligt internt fel har inträffat. ArrayIndexOutOfBoundsException."},
		
		{ArrayIndexOutBoundsStack, 
		"ACUEX1003E ArrayIndexOutOfBoundsException, stack:"},
		
		{CommandNotFound, 
		"ACUEX1004E Kommandot hittades inte: {0}"},
		
		{CoreException, 
		"ACUEX1005E Ett allvarligt internt fel har inträffat. CoreException."},
		
		{CoreExceptionStack, 
		"ACUEX1006E CoreException, stack:"},
		
		{NoExtensionPlugins, 
		"ACUEX1007E Det finns inga insticksprogram till Deployment Engine."},
		
		{ExceptionInInitializerError, 
		"ACUEX1008E Kommandot kunde inte köras. ExceptionInInitializerError."},
		
		{ExceptionInInitializerErrorStack, 
		"ACUEX1009E ExceptionInInitializerError, stack:"},
		
		{ExceptionStack, 
		"ACUEX1010E Undantag. Stack:"},
		
		{ValueRequired, 
		"ACUEX1011E Ett värde krävs för alternativet med namnet {0}."},
		
		{ValueNotRequired, 
		"ACUEX1012E Alternativet med namnet {0} kräver inget värde."},
		
		{InvalidDataRuleFileStack, 
		"ACUEX1013E Valideringsregelfilen innehåller data som inte är giltiga. Det går inte att konvertera talet: NumberFormatException. Stack:"},
		
		{InvalidDataRuleFileStackMultiple, 
		"ACUEX1014E Valideringsregelfilen innehåller data som inte är giltiga. Det går inte att konvertera talet: NumberFormatException. Värdet {0} är inte giltigt."},
		
		{MissingRequiredData, 
		"ACUEX1015E Nödvändiga data för alternativet {0} saknas eller ogiltiga."},
		
		{MoreValuesThanRequired, 
		"ACUEX1016E Det finns fler värden är tillåtet för alternativet med namnet {0}."},
		
		{IntegerLessThanMin, 
		"ACUEX1017E Det angivna heltalsvärdet var mindre än det lägsta tillåtna värdet {0}."},
		
		{IntegerGreaterThanMax, 
		"ACUEX1018E Det angivna heltalsvärdet var högre än det högsta tillåtna värdet {0}."},
		
		{InvalidDataRuleFile, 
		"ACUEX1019E Valideringsregelfilen innehåller data som inte är giltiga. Det går inte att konvertera talet: NumberFormatException. Minimivärdet är {0}. Maximivärdet är {0}."},
		
		{Exception, 
		"ACUEX1020E Ett allvarligt internt fel inträffade."},
		
		{StringLessThanMin, 
		"ACUEX1021E Strängstorleken är mindre än den minsta tillåtna strängen {0}."},
		
		{StringGreaterThanMax, 
		"ACUEX1022E Strängstorleken är större än den största tillåtna strängen {0}."},
		
		{CannotValidateTimeStack, 
		"ACUEX1023E Det går inte att validera tiden. NullPointerException. Stack:"},
		
		{CannotValidateTime, 
		"ACUEX1024E Det går inte att validera tiden eftersom datumet eller klockslaget för datumtidsvärdet {0} är NULL eller ogiltigt."},
		
		{ValidationRuleNull, 
		"ACUEX1025E Valideringsregelfilen får inte vara NULL."},
		
		{CannotVerifyFile, 
		"ACUEX1029E Det går inte att verifiera filen med namnet {0}."},
		
		{CannotValidateHostStack, 
		"ACUEX1030E Det går inte att validera värden. URL-undantag: ogiltigt format. Stack:"},
		
		{CannotValidateHost, 
		"ACUEX1031E Det går inte att validera värden. URL-undantag: ogiltigt format. URL-adressen {0} är ogiltig."},
		
		{CannotValidateHostIOStack, 
		"ACUEX1032E Det går inte att validera värden. IO-undantag. Stack:"},
		
		{CannotValidateHostIO, 
		"ACUEX1033E Det går inte att validera värden: IO-undantag. Det går inte att ansluta till URL-adressen {0}."},
		
		{FailedInputValidation, 
		"ACUEX1034E Valideringen av indataalternativet misslyckades:"},
		
		{DuplicateSelections, 
		"ACUEX1035E Dubblettalternativvärde, {0}, hittades."},
		
		{DuplicateParameters, 
		"ACUEX1036E Dubblettalternativ, {0}, hittades."},
		
		{AlienParameter, 
		"ACUEX1037E Okänt alternativ hittades med namnet {0}."},
		
		{MissingRequiredParameter, 
		"ACUEX1038E Ett eller flera obligatoriska alternativ saknas i administrationskommandot {0}."},
		
		{ParameterNotAllowed, 
		"ACUEX1039E Alternativet med namnet {0} är inte tillåtet."},
		
		{DependencyParameterNotFound, 
		"ACUEX1040E Ett beroende alternativ, {0}, saknas i kommandot."},
		
		{IncompatibleParameter, 
		"ACUEX1041E Ett inkompatibelt alternativ med namnet {0}, angavs."},
		
		{ErrorReadingRuleFileIOStack, 
		"ACUEX1042E Det går inte att läsa kommandosyntaxfilen. IO-undantag. Det går inte att läsa filen {0}."},
		
		{ErrorParsingRuleFileSaxStack, 
		"ACUEX1043E Det går inte att tolka kommandosyntaxfilen. SAXException. Filen {0} kan inte tolkas."},
		
		{ErrorParsingRuleFileParseStack, 
		"ACUEX1044E Det går inte att tolka kommandosyntaxfilen. ParserConfigurationException. Filen {0} kan inte tolkas."},
		
		{SomethingWrong, 
		"ACUEX1045E Ett fel inträffade under tolkning av kommandosyntaxfilen. Fullständigt namn hittades inte: {0}"},
		
		{SomethingWrongValue, 
		"ACUEX1046E Ett fel inträffade under tolkning av kommandosyntaxfilen. Värdet {0} är inte giltigt."},
		
		{CannotParseRuleFile, 
		"ACUEX1047E Det går inte att tolka kommandosyntaxfilen. SAXParseException. Stack:"},
		
		{SEELOG, 
		"ACUEX1049I Mer information finns i loggfilen {0}."},
		
		{tooManyValuesOrValueNotRequired, 
		"ACUEX1051E Antingen angavs fler värden än vad som är tillåtet för alternativet {0} eller så kräver alternativet inte några värden."},
		
		{invalidFileName, 
		"ACUEX1052E Filen {0} är inte giltig."},
		
		{fileNameSpecifiesDirectory, 
		"ACUEX1053E Det angivna filnamnet {0} får inte referera till en katalog."},
		
		{userNotAuthenticatedForSpecifiedFile, 
		"ACUEX1054E Åtkomst nekades till privilegierad fil {0}. Du kanske inte har den nödvändiga behörigheter."},
		
		{invalidTimeSpecification, 
		"ACUEX1055E Det angivna datumtidvärdet {0} är inte giltigt.\n" +
		"Datumtidsvärdet måste överensstämma med följande format:\n" +
		"\tÅÅÅÅ-MM-DDThh:mm:ss\n" +
		"\thh:mm:ss (aktuellt datum antas)\n" +
		"Ett exempel på giltigt datumtidvärde för 25 december 2005 kl. 19.12:\n" +
		"\t2005-12-25T19:12:00\n" +
		"Ett exempel på ett giltigt datumtidvärde för idag kl. 8.30:\n" +
		"\t08:30:00"},
		
		{noSimultaneousCommands, 
		"ACUEX1056E Administrationskommandon kan inte bearbetas samtidigt. Vänta tills Deployment Engine är ledigt innan du utfärdar ett kommando."},
		
		{lockFileException, 
		"ACUEX1058W Det gick inte att få någon låsfil. Låset ignoreras."},
		
		{commandInfo, 
		"Bearbetar administrationskommandot: {0}."},
		
		{severeErrorRunningCommand, 
		"ACUEX1060E Ett allvarligt fel inträffade under bearbetning av administrationskommandot {0}."},
		
		{severeErrorRunningCommandStack, 
		"ACUEX1061E Ett allvarligt fel inträffade under bearbetning av ett administrationskommando. Stack:"},
		
		{OptionNoLongerSupported, 
		"ACUEX1062E Alternativet {0} är inte längre tillgängligt från och med Deployment Engine version 1.4."},
		
		{cliNoLongerSupported, 
		"ACUEX1063E Kommandot {0} är inte längre tillgängligt från och med Deployment Engine 1.4."},
		
		{serviceCmdsNoLongerSupported, 
		"ACUEX1064I Funktionen för schemaläggning av filsökning och databassäkerhetskopiering är inte längre tillgänglig från och med Deployment Engine version 1.4."},
		
		{noPermissionToDE, 
		"ACUEX1065E Den aktuella användaren ({0}) saknar behörighet att ansluta till Deployment Engine."},

	};
}
