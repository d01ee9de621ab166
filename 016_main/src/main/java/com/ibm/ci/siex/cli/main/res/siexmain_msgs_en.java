/*
 * Supplies the English texts for the command-line main program's messages as a
 * java.util.ListResourceBundle. Each public String constant holds the same text as its own name
 * and serves as the lookup key stored in the CONTENTS table. A caller asks the bundle for a key
 * and gets the matching text back. ListResourceBundle calls getContents on first lookup and builds
 * its key-to-text map from the returned pairs. Texts containing {0} expect the caller to
 * substitute one argument before the text is shown.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/*
 * Resource bundle for messages specific to the CLI main application.
 */
public class siexmain_msgs_en extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * This is a hand-written copy of the class's fully qualified name, not derived from the class
	 * object. Moving or renaming the class leaves this string stale unless it is edited as well.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_en";
	
	/**
	 * Each key constant must appear as the first element of exactly one pair in CONTENTS. A key
	 * declared here without a pair makes ResourceBundle.getString throw MissingResourceException
	 * when it is looked up.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	/**
	 * Most texts begin with an ACUEX code and number written into the literal itself. The bundle
	 * does no numbering of its own, so each code is only as distinct as the strings typed below
	 * make it.
	 */
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	
	/**
	 * Keys ending in Stack map to texts that end in a colon and have no placeholder. Whatever is
	 * shown after them comes from the caller, not from this bundle.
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
	/**
	 * Unlike InvalidDataRuleFileStack, this key's text takes one argument, {0}, which holds the
	 * value that could not be converted.
	 */
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	/**
	 * The minimum and maximum keys for integers and string sizes put the limit, not the rejected
	 * value, in {0}. For example, IntegerLessThanMin with argument 5 reads "less than the minimum
	 * value allowed, 5."
	 */
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	/**
	 * This field shares its simple name with java.lang.Exception. Type positions still resolve to
	 * the class, but in an expression inside this class the bare name Exception means this String
	 * field.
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
	/**
	 * The text for FailedInputValidation ends in a colon and takes no argument. Any detail listed
	 * after it must be printed separately by the caller.
	 */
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
	/**
	 * The texts for SomethingWrong and SomethingWrongValue both take one argument. The first
	 * receives a qualified name from the command syntax file, and the second receives a value from
	 * that file that was rejected.
	 */
	public static final String SomethingWrong = "SomethingWrong";
	public static final String SomethingWrongValue = "SomethingWrongValue";
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	/**
	 * The text for SEELOG takes the log file name as its only argument.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Keys from here on use lower camel case, unlike the keys above. Bundle lookups are
	 * case-sensitive, so callers should reference these constants rather than retype the names.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	/**
	 * The text for invalidTimeSpecification embeds \n and \t escapes, so this single message
	 * prints as several lines, some of them indented.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	public static final String lockFileException = "lockFileException";
	/**
	 * The text for commandInfo carries no ACUEX code, unlike the other texts. It takes the command
	 * being processed as {0}.
	 */
	public static final String commandInfo = "commandInfo";
	/**
	 * The non-Stack variant takes the command name as {0}. The Stack variant takes no argument and
	 * ends in a colon.
	 */
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported"; // {0} is the option
	/**
	 * The texts for cliNoLongerSupported and OptionNoLongerSupported each take one argument: the
	 * command name and the option name respectively.
	 */
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	public static final String noPermissionToDE = "noPermissionToDE";// {0} is username that is not allowed
    
    
	/**
	 * Returns the shared static CONTENTS array itself, not a copy. ListResourceBundle reads it
	 * once to fill its lookup table, so changing an element of the array after the first lookup
	 * would not change what getString returns.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Each row is a {key, text} pair, and ListResourceBundle rejects a null key or text with a
	 * NullPointerException while loading. The array is declared after getContents, but as a static
	 * field it is filled during class initialization, before any instance can call that method.
	 * The keys it references are compile-time constants. Texts with {0} look like
	 * java.text.MessageFormat patterns; if they are formatted that way, any apostrophe or brace
	 * added to a text would need MessageFormat quoting to print as written.
	 */
	private static final Object[][] CONTENTS = { 
		{MustTypeCommand, "ACUEX1000E You must type a Deployment Engine command."},
		{UnknownInputData, "ACUEX1001E Unknown input data."},
		{ArrayIndexOutBounds, "ACUEX1002E A severe internal error has occurred. ArrayIndexOutOfBoundsException."},
		
		{ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, Stack:"},
		{CommandNotFound, "ACUEX1004E Command not found: {0}"},
		{CoreException, "ACUEX1005E A severe internal error has occurred. CoreException."},
		{CoreExceptionStack, "ACUEX1006E CoreException, Stack:"},
		{NoExtensionPlugins, "ACUEX1007E There are no Deployment Engine plug-ins."},
		{ExceptionInInitializerError, "ACUEX1008E The command could not be run. ExceptionInInitializerError."},
		{ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, Stack:"},
		{ExceptionStack, "ACUEX1010E Exception. Stack:"},
		{ValueRequired, "ACUEX1011E A value is required for option {0}."},
		{ValueNotRequired, "ACUEX1012E Option {0} does not require a value."},
		{InvalidDataRuleFileStack, "ACUEX1013E The validator rule file contains data that is not valid. Cannot convert number: NumberFormatException. Stack:"},
		{InvalidDataRuleFileStackMultiple, "ACUEX1014E The validator rule file contains data that is not valid. Cannot convert number: NumberFormatException. The value {0} is not valid."},
		{MissingRequiredData, "ACUEX1015E Required data for option {0} is missing or not valid."},
		{MoreValuesThanRequired, "ACUEX1016E There are more values than allowed for option {0}."},
		{IntegerLessThanMin, "ACUEX1017E The integer value specified was less than the minimum value allowed, {0}."},
		{IntegerGreaterThanMax, "ACUEX1018E The integer value specified was greater than the maximum allowed, {0}."},
		{InvalidDataRuleFile, "ACUEX1019E The validator rule file contains data that is not valid. Cannot convert number: NumberFormatException. The minimum value is {0}. The maximum value is {0}."},
		{Exception, "ACUEX1020E A severe internal error occurred."},
		{StringLessThanMin, "ACUEX1021E The string size is less than the minimum allowed, {0}."},
		{StringGreaterThanMax, "ACUEX1022E The string size is greater than the maximum allowed, {0}."},
		{CannotValidateTimeStack, "ACUEX1023E Cannot validate time. NullPointerException. Stack:"},
		
		{CannotValidateTime, "ACUEX1024E Cannot validate time because the date or time for the value {0} is either null or not valid."},
		{ValidationRuleNull, "ACUEX1025E The validator rule file cannot be null."},
		{CannotVerifyFile, "ACUEX1029E Cannot verify file {0}."},
		{CannotValidateHostStack, "ACUEX1030E Cannot validate host. Malformed URL Exception. Stack:"},
		{CannotValidateHost, "ACUEX1031E Cannot validate host. Malformed URL Exception. The URL {0} is not valid."},
		{CannotValidateHostIOStack, "ACUEX1032E Cannot validate host. IOException. Stack:"},
		{CannotValidateHostIO, "ACUEX1033E Cannot validate host: IOException. Cannot connect to URL {0}."},
		{FailedInputValidation, "ACUEX1034E Failed input option validation:"},
		{DuplicateSelections, "ACUEX1035E Found duplicate option value {0}."},
		{DuplicateParameters, "ACUEX1036E Found duplicate option {0}."},
		{AlienParameter, "ACUEX1037E Found unknown option {0}."},
		{MissingRequiredParameter, "ACUEX1038E One or more required options were missing from administration command {0}."},
		{ParameterNotAllowed, "ACUEX1039E The option {0} is not allowed."},
		{DependencyParameterNotFound, "ACUEX1040E A dependent option, {0}, is missing from the command."},
		{IncompatibleParameter, "ACUEX1041E Found an incompatible option {0}."},
		{ErrorReadingRuleFileIOStack, "ACUEX1042E Cannot read command syntax file. IOException. The file {0} cannot be read."},
		{ErrorParsingRuleFileSaxStack, "ACUEX1043E Cannot parse command syntax file. SAXException. The file {0} cannot be parsed."},
		{ErrorParsingRuleFileParseStack, "ACUEX1044E Cannot parse command syntax file. ParserConfigurationException. The file {0} cannot be parsed."},
		{SomethingWrong, "ACUEX1045E An error occurred while parsing the command syntax file. Qualified name not found: {0}"},
		{SomethingWrongValue, "ACUEX1046E An error occurred while parsing the command syntax file. The value {0} is not valid."},
		{CannotParseRuleFile, "ACUEX1047E Cannot parse command syntax file. SAXParseException. Stack:"},
		{SEELOG, "ACUEX1049I See the log file {0} for details."}, 
		{tooManyValuesOrValueNotRequired, "ACUEX1051E Either more values were specified than option {0} allows, or the option does not require any values."},
		{invalidFileName, "ACUEX1052E The file {0} is not valid."},
        {fileNameSpecifiesDirectory, "ACUEX1053E The specified name {0} cannot refer to a directory."}, 
        {userNotAuthenticatedForSpecifiedFile, "ACUEX1054E Access to privileged file {0} is denied. You might not have the required permissions."},
        {invalidTimeSpecification, "ACUEX1055E The specified date/time value {0} is not valid.\nThe date/time value must adhere to one of the following formats:\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss (current date is assumed)\nAn example of a valid date/time value for December 25th, 2005 at 7:12 PM:\n\t2005-12-25T19:12:00\nAn example of a valid date/time value for today at 8:30 AM:\n\t08:30:00"},
        {noSimultaneousCommands, "ACUEX1056E Administration commands cannot be processed simultaneously. Please wait until Deployment Engine is no longer in use to issue a command."},
        {lockFileException, "ACUEX1058W Failed to get lock file. Lock ignored."},
        {commandInfo, "Processing the administration command: {0}."},
        {severeErrorRunningCommand, "ACUEX1060E A severe error occurred while processing the administration command {0}."},
        {severeErrorRunningCommandStack, "ACUEX1061E A severe error occurred while processing an administration command. Stack:"},
        {OptionNoLongerSupported, "ACUEX1062E The {0} option is no longer available in Deployment Engine version 1.4 and later."},
        {cliNoLongerSupported, "ACUEX1063E The {0} command is no longer available in Deployment Engine 1.4 and later."}, 
        {serviceCmdsNoLongerSupported, "ACUEX1064I File Scan and Database Backup scheduling functionality is no longer available in Deployment Engine version 1.4 and later."},
        {noPermissionToDE, "ACUEX1065E The current user ({0}) does not have permission to access Deployment Engine."}
 	};
}
