package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * Russian message bundle for the command line, found through the standard ResourceBundle naming
 * rule: the "_ru" suffix on the class name makes it the candidate for Russian locales. A lookup
 * for any key not listed in CONTENTS falls back to the parent bundles in the chain. If no bundle
 * in the chain has the key, getString throws MissingResourceException. The public String constants
 * are the lookup keys, and each key's value is the same text as its constant's name. Callers can
 * therefore pass the constant instead of a literal, and a misspelled key fails at compile time
 * rather than at lookup.
 */
public class siexmain_msgs_ru extends ListResourceBundle {

	   /**
	    * This constant is not listed in CONTENTS, so a bundle lookup can never return it. It is
	    * reachable only as a static field of this class.
	    */
	   public static final String COPYRIGHT = "\u041B\u0438\u0446\u0435\u043D\u0437\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u044B\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u044B - \u0421\u043E\u0431\u0441\u0442\u0432\u0435\u043D\u043D\u043E\u0441\u0442\u044C ExampleCo (C) Copyright ExampleCo 2004, 2006. \u0412\u0441\u0435 \u043F\u0440\u0430\u0432\u0430 \u0437\u0430\u0449\u0438\u0449\u0435\u043D\u044B US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";

		/** This is the fully qualified name of this class. */
		public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_ru";

		/** Must type in a Deployment Engine command.  */
		public static final String MustTypeCommand = "MustTypeCommand";

		/** This key will be mapped to "Unknown input data." */
		public static final String UnknownInputData = "UnknownInputData";

		/** This key will be mapped to the ArrayIndexOutBounds error message. */
		public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
		/**
		 * Stack variant of the key above, with its own entry in CONTENTS. Its text ends with a
		 * colon so that a stack trace can be printed right after it.
		 */
		public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";

		/** Command not found: {0} */
		public static final String CommandNotFound = "CommandNotFound";

		/** This key will be mapped to the CoreException error message. */
		public static final String CoreException = "CoreException";
		/**
		 * Stack variant of CoreException, kept as a separate key so the short message and the
		 * trace header can be looked up on their own.
		 */
		public static final String CoreExceptionStack = "CoreExceptionStack";

		/** Deployment Engine does not have any plugins. */
		public static final String NoExtensionPlugins = "NoExtensionPlugins";

		/** This key will be mapped to the ExceptionInInitializerError message. */
		public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
		/**
		 * Stack variant of ExceptionInInitializerError. Like the other "Stack" keys, its text ends
		 * in a colon and is meant to come before a trace.
		 */
		public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";

		/** This key will be mapped to the Exception. */
		public static final String ExceptionStack = "ExceptionStack";

		/** A value is required for option {0}. */
		public static final String ValueRequired = "ValueRequired";

		/** No value is required for option {0}. */
		public static final String ValueNotRequired = "ValueNotRequired";

		/** This key will be mapped to a message indicating that the data validation
		 * rule file contains an invalid value and the value cannot be converted
		 * to a number.
		 */
		public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";

		/** This key will be mapped to a message indicating that the data validation
		 * rule file contains an invalid value and the value cannot be converted
		 * to a number.
		 */
		public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";

		/** Required data for option {0} is missing or invalid.  */
		public static final String MissingRequiredData = "MissingRequiredData";

		/** More values were specified for option {0} than allowed.  */
		public static final String MoreValuesThanRequired = "MoreValuesThanRequired";

		/** The integer specified is less than the minimum allowed. The minimum is {0}. */
		public static final String IntegerLessThanMin = "IntegerLessThanMin";

		/** The integer specified is greater than the maximum allowed. The maximum is {0}. */
		public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";

		/** This key will be mapped to a message indicating that there is an invalid value
		 * in the data validation rule file and the value cannot be converted to a
		 * number.
		 */
		public static final String InvalidDataRuleFile = "InvalidDataRuleFile";

		/** There was a critical and unexpected exception generated   */
		public static final String Exception = "Exception";

		/** The length of this string is shorter than the minimum. The minimum is {0}. */
		public static final String StringLessThanMin = "StringLessThanMin";

		/** The length of this string is longer than the maximum. The maximum is {0}. */
		public static final String StringGreaterThanMax = "StringGreaterThanMax";

		/** This key will be mapped to a message indicating that the date or time specified for
		 * an option is invalid.
		 */
		public static final String CannotValidateTimeStack = "CannotValidateTimeStack";

		/** This key will be mapped to a message indicating that the date or time specified for
		 * an option is invalid.
		 */
		public static final String CannotValidateTime = "CannotValidateTime";

		/** The validator rule file cannot be empty. */
		public static final String ValidationRuleNull = "ValidationRuleNull";

		/** This key will be mapped to an error indicating that the specified file
		 * could not be verified.
		 */
		public static final String CannotVerifyFile = "CannotVerifyFile";

		/** This key will be mapped to a message indicating that the host name specified for
		 * an option is not valid.
		 */
		public static final String CannotValidateHostStack = "CannotValidateHostStack";

		/** This key will be mapped to a message indicating that the host could not be
		 * validated because the URL specified is not valid.
		 */
		public static final String CannotValidateHost = "CannotValidateHost";

		/** This key will be mapped to a message indicating that a connection cannot be
		 * created with the URL specified.
		 */
		public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";

		/** This key will be mapped to a message indicating that a connection cannot be
		 * created with the URL specified.
		 */
		public static final String CannotValidateHostIO = "CannotValidateHostIO";

		/** This key will be mapped to an error indicating that input validation failed. */
		public static final String FailedInputValidation = "FailedInputValidation";

		/** Duplicate value found for option {0}. */
		public static final String DuplicateSelections = "DuplicateSelections";

		/** Duplicate option {0} found. */
		public static final String DuplicateParameters = "DuplicateParameters";

		/** Unknown option {0} found. */
		public static final String AlienParameter = "AlienParameter";

		/** The administration command is missing one or more required options {0}. */
		public static final String MissingRequiredParameter = "MissingRequiredParameter";

		/** Option {0} cannot be specified. */
		public static final String ParameterNotAllowed = "ParameterNotAllowed";

		/** The command is missing the dependent option {0}. */
		public static final String DependencyParameterNotFound = "DependencyParameterNotFound";

		/** Incompatible option {0} found. */
		public static final String IncompatibleParameter = "IncompatibleParameter";

		/** This key will be mapped to a message indicating that there was an error reading
		 * the command syntax rule file.
		 */

		public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";

		/** This key will be mapped to a message indicating that there was an error parsing
		 * the command syntax rule file.
		 */
		public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";

		/** This key will be mapped to a message indicating that there was an error parsing
		 * the command syntax rule file.
		 */
		public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";

		/** Error parsing the command syntax file. The full name {0} was not found. */
		public static final String SomethingWrong = "SomethingWrong";

		/** Error parsing the command syntax file. The value {0} is not valid. */
		public static final String SomethingWrongValue = "SomethingWrongValue";

		/** An invalid command syntax file was detected. There were issues trying to
		 * parse the file.
		 */
		public static final String CannotParseRuleFile = "CannotParseRuleFile";

		/** See log file for further information {0}.*/
		public static final String SEELOG = "SEELOG";

		/** Either more values were specified for option "{0}" than allowed or no values were
		 * required for the option.
		 */
		public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";

		/** File name {0} is invalid. */
		public static final String invalidFileName = "invalidFileName";

		/** The file name {0} specifies a directory name. */
		public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";

		/** Access to file {0} is denied. You may not have the appropriate security authority. */
		public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";

		/** An invalid date/time value, {0}, was specified.
		 * The date/time value must be specified in one of the following formats:
		 *
		 * yyyy-MM-ddTkk:mm:ss
		 * or
		 * kk:mm:ss (assumes the current date)
		 *
		 * An example of the correct date/time format for December 25th, 2005 at 7:12 PM would be:
		 *
		 * 2005-12-25T19:12:00
		 *
		 * An example of the correct date/time format for today's date at 8:30 AM would be:
		 * 08:30:00
		 */
		public static final String invalidTimeSpecification = "invalidTimeSpecification";

		/** Administration commands cannot be processed simultaneously. Please wait
		 * until Deployment Engine finishes processing and then enter the command.
		 */
		public static final String noSimultaneousCommands = "noSimultaneousCommands";

		/** Could not acquire lock file.  Continuing without lock. */
		public static final String lockFileException = "lockFileException";

		/** Processing administration command "{0}". */
		public static final String commandInfo = "commandInfo";

		/** A severe error occurred while running the administration command {0}. */
		public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
		/**
		 * Stack variant of severeErrorRunningCommand. Unlike the plain key, its text has no {0}
		 * placeholder, so an argument passed with it does not appear in the output.
		 */
		public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";

		/** Option {0} is no longer supported in Deployment Engine since version 1.4. */
		public static final String OptionNoLongerSupported = "OptionNoLongerSupported";

		/** The command {0} is no longer supported in Deployment Engine since version 1.4. */
		public static final String cliNoLongerSupported = "cliNoLongerSupported";

		/** Scheduling of file scans and database backups is no longer supported in Deployment Engine since version 1.4. */
		public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";

		/** Current user {0} does not have permission to access Deployment Engine. */
		public static final String noPermissionToDE = "noPermissionToDE";

		/**
		 * ListResourceBundle calls this to build its key table. This method returns the shared
		 * static array itself, not a copy, so code that calls it directly could change the entries
		 * seen by every later call. Each row must be a two-element pair with a String key first.
		 * Keys must not repeat, because a later duplicate would replace the earlier entry in the
		 * table.
		 */
		public Object[][] getContents() {
	        return CONTENTS;
	    }

		/** This array provides a list of all of the contents (keys and their
		 * corresponding objects) in our resource bundle.
		 */
		private static final Object[][] CONTENTS =
		{
			{MustTypeCommand,
				"ACUEX1000E \u041D\u0443\u0436\u043D\u043E \u0432\u0432\u0435\u0441\u0442\u0438 \u043A\u043E\u043C\u0430\u043D\u0434\u0443 Deployment Engine."},

			{UnknownInputData,
				"ACUEX1001E \u041D\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043D\u044B\u0435 \u0432\u0445\u043E\u0434\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435."},

			{ArrayIndexOutBounds,
				"ACUEX1002E \u041A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u0432\u043D\u0443\u0442\u0440\u0435\u043D\u043D\u044F\u044F \u043E\u0448\u0438\u0431\u043A\u0430. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F ArrayIndexOutOfBoundsException."},

			{ArrayIndexOutBoundsStack,
				"ACUEX1003E ArrayIndexOutOfBoundsException, \u0421\u0442\u0435\u043A:"},

			{CommandNotFound,
				"ACUEX1004E \u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u0430 {0}"},

			{CoreException,
				"ACUEX1005E \u041A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u0432\u043D\u0443\u0442\u0440\u0435\u043D\u043D\u044F\u044F \u043E\u0448\u0438\u0431\u043A\u0430. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F CoreException."},

			{CoreExceptionStack,
				"ACUEX1006E CoreException, \u0421\u0442\u0435\u043A:"},

			{NoExtensionPlugins,
				"ACUEX1007E \u041D\u0435\u0442 \u043D\u0438 \u043E\u0434\u043D\u043E\u0433\u043E \u043C\u043E\u0434\u0443\u043B\u044F plugin Deployment Engine."},

			{ExceptionInInitializerError,
				"ACUEX1008E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u0438\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F ExceptionInInitializerError."},

			{ExceptionInInitializerErrorStack,
				"ACUEX1009E ExceptionInInitializerError, \u0421\u0442\u0435\u043A:"},

			{ExceptionStack,
				"ACUEX1010E \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F. \u0421\u0442\u0435\u043A:"},

			{ValueRequired,
				"ACUEX1011E \u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u0434\u043B\u044F \u043E\u043F\u0446\u0438\u0438 {0}."},

			{ValueNotRequired,
				"ACUEX1012E \u0414\u043B\u044F \u043E\u043F\u0446\u0438\u0438 {0} \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u043D\u0435 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044F."},

			{InvalidDataRuleFileStack,
				"ACUEX1013E \u0412 \u0444\u0430\u0439\u043B\u0435 \u043F\u0440\u0430\u0432\u0438\u043B \u0432\u0430\u043B\u0438\u0434\u0430\u0442\u043E\u0440\u0430 \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442\u0441\u044F \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0440\u0435\u043E\u0431\u0440\u0430\u0437\u043E\u0432\u0430\u0442\u044C \u0447\u0438\u0441\u043B\u043E: \u0438\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F NumberFormatException. \u0421\u0442\u0435\u043A:"},

			{InvalidDataRuleFileStackMultiple,
				"ACUEX1014E \u0412 \u0444\u0430\u0439\u043B\u0435 \u043F\u0440\u0430\u0432\u0438\u043B \u0432\u0430\u043B\u0438\u0434\u0430\u0442\u043E\u0440\u0430 \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442\u0441\u044F \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0440\u0435\u043E\u0431\u0440\u0430\u0437\u043E\u0432\u0430\u0442\u044C \u0447\u0438\u0441\u043B\u043E: \u0438\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F NumberFormatException. \u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435 {0} \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E."},

			{MissingRequiredData,
				"ACUEX1015E \u041E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 \u0434\u043B\u044F \u043E\u043F\u0446\u0438\u0438 {0} \u043E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044E\u0442 \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B."},

			{MoreValuesThanRequired,
				"ACUEX1016E \u0414\u043B\u044F \u043E\u043F\u0446\u0438\u0438 {0} \u0437\u0430\u0434\u0430\u043D\u043E \u0441\u043B\u0438\u0448\u043A\u043E\u043C \u043C\u043D\u043E\u0433\u043E \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439."},

			{IntegerLessThanMin,
				"ACUEX1017E \u0417\u0430\u0434\u0430\u043D\u043E \u0446\u0435\u043B\u043E\u0435 \u0447\u0438\u0441\u043B\u043E, \u043A\u043E\u0442\u043E\u0440\u043E\u0435 \u043C\u0435\u043D\u044C\u0448\u0435 \u043C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u043E\u0433\u043E \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E\u0433\u043E \u0447\u0438\u0441\u043B\u0430, {0}."},

			{IntegerGreaterThanMax,
				"ACUEX1018E \u0417\u0430\u0434\u0430\u043D\u043E \u0446\u0435\u043B\u043E\u0435 \u0447\u0438\u0441\u043B\u043E, \u043A\u043E\u0442\u043E\u0440\u043E\u0435 \u0431\u043E\u043B\u044C\u0448\u0435 \u043C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u043E\u0433\u043E \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E\u0433\u043E \u0447\u0438\u0441\u043B\u0430, {0}."},

			{InvalidDataRuleFile,
				"ACUEX1019E \u0412 \u0444\u0430\u0439\u043B\u0435 \u043F\u0440\u0430\u0432\u0438\u043B \u0432\u0430\u043B\u0438\u0434\u0430\u0442\u043E\u0440\u0430 \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442\u0441\u044F \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0440\u0435\u043E\u0431\u0440\u0430\u0437\u043E\u0432\u0430\u0442\u044C \u0447\u0438\u0441\u043B\u043E: \u0438\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F NumberFormatException. \u041C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u043E\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435: {0}. \u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u043E\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435: {0}."},

			{Exception,
				"ACUEX1020E \u041A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u0432\u043D\u0443\u0442\u0440\u0435\u043D\u043D\u044F\u044F \u043E\u0448\u0438\u0431\u043A\u0430."},

			{StringLessThanMin,
				"ACUEX1021E \u0420\u0430\u0437\u043C\u0435\u0440 \u0441\u0442\u0440\u043E\u043A\u0438 \u043C\u0435\u043D\u044C\u0448\u0435, \u0447\u0435\u043C \u043C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u043E \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439, {0}."},

			{StringGreaterThanMax,
				"ACUEX1022E \u0420\u0430\u0437\u043C\u0435\u0440 \u0441\u0442\u0440\u043E\u043A\u0438 \u0431\u043E\u043B\u044C\u0448\u0435, \u0447\u0435\u043C \u043C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u043E \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439, {0}."},

			{CannotValidateTimeStack,
				"ACUEX1023E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0432\u0440\u0435\u043C\u044F. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F NullPointerException. \u0421\u0442\u0435\u043A:"},

			{CannotValidateTime,
				"ACUEX1024E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0432\u0440\u0435\u043C\u044F, \u0442\u0430\u043A \u043A\u0430\u043A \u0434\u0430\u0442\u0430 \u0438\u043B\u0438 \u0432\u0440\u0435\u043C\u044F \u0434\u043B\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F {0} \u043E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044E\u0442 \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B."},

			{ValidationRuleNull,
				"ACUEX1025E \u0424\u0430\u0439\u043B \u043F\u0440\u0430\u0432\u0438\u043B \u0432\u0430\u043B\u0438\u0434\u0430\u0442\u043E\u0440\u0430 \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 \u0431\u044B\u0442\u044C \u043F\u0443\u0441\u0442\u044B\u043C."},

			{CannotVerifyFile,
				"ACUEX1029E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0444\u0430\u0439\u043B {0}."},

			{CannotValidateHostStack,
				"ACUEX1030E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0445\u043E\u0441\u0442. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F \u043D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E\u0433\u043E \u0444\u043E\u0440\u043C\u0430\u0442\u0430 URL. \u0421\u0442\u0435\u043A:"},

			{CannotValidateHost,
				"ACUEX1031E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0445\u043E\u0441\u0442. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F \u043D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E\u0433\u043E \u0444\u043E\u0440\u043C\u0430\u0442\u0430 URL. URL {0} \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C."},

			{CannotValidateHostIOStack,
				"ACUEX1032E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0445\u043E\u0441\u0442. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F IOException. \u0421\u0442\u0435\u043A:"},

			{CannotValidateHostIO,
				"ACUEX1033E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u0445\u043E\u0441\u0442: \u0438\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F IOException. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0441\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C\u0441\u044F \u0441 URL {0}."},

			{FailedInputValidation,
				"ACUEX1034E \u041F\u0440\u043E\u0432\u0435\u0440\u043A\u0430 \u0432\u0445\u043E\u0434\u043D\u043E\u0439 \u043E\u043F\u0446\u0438\u0438 \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u043B\u0430\u0441\u044C \u043D\u0435\u0443\u0434\u0430\u0447\u043D\u043E:"},

			{DuplicateSelections,
				"ACUEX1035E \u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u043E \u0434\u0443\u0431\u043B\u0438\u0440\u0443\u044E\u0449\u0435\u0435\u0441\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u043E\u043F\u0446\u0438\u0438 {0}."},

			{DuplicateParameters,
				"ACUEX1036E \u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u0430 \u0434\u0443\u0431\u043B\u0438\u0440\u0443\u044E\u0449\u0430\u044F\u0441\u044F \u043E\u043F\u0446\u0438\u044F {0}."},

			{AlienParameter,
				"ACUEX1037E \u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u0430 \u043D\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043D\u0430\u044F \u043E\u043F\u0446\u0438\u044F {0}."},

			{MissingRequiredParameter,
				"ACUEX1038E \u0412 \u043A\u043E\u043C\u0430\u043D\u0434\u0435 \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u043D\u0435\u0442 \u043E\u0434\u043D\u043E\u0439 \u0438\u043B\u0438 \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u0438\u0445 \u043E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u044B\u0445 \u043E\u043F\u0446\u0438\u0439 {0}."},

			{ParameterNotAllowed,
				"ACUEX1039E \u041D\u0435\u043B\u044C\u0437\u044F \u0437\u0430\u0434\u0430\u0442\u044C \u043E\u043F\u0446\u0438\u044E {0}."},

			{DependencyParameterNotFound,
				"ACUEX1040E \u0412 \u043A\u043E\u043C\u0430\u043D\u0434\u0435 \u043D\u0435\u0442 \u0437\u0430\u0432\u0438\u0441\u0438\u043C\u043E\u0439 \u043E\u043F\u0446\u0438\u0438 {0}."},

			{IncompatibleParameter,
				"ACUEX1041E \u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u0430 \u043D\u0435\u0441\u043E\u0432\u043C\u0435\u0441\u0442\u0438\u043C\u0430\u044F \u043E\u043F\u0446\u0438\u044F {0}."},

			{ErrorReadingRuleFileIOStack,
				"ACUEX1042E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0447\u0438\u0442\u0430\u0442\u044C \u0444\u0430\u0439\u043B \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F IOException. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0440\u043E\u0447\u0438\u0442\u0430\u0442\u044C \u0444\u0430\u0439\u043B {0}."},

			{ErrorParsingRuleFileSaxStack,
				"ACUEX1043E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0430\u043D\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0444\u0430\u0439\u043B \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F SAXException. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0440\u043E\u0430\u043D\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0444\u0430\u0439\u043B {0}."},

			{ErrorParsingRuleFileParseStack,
				"ACUEX1044E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0430\u043D\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0444\u0430\u0439\u043B \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F ParserConfigurationException. \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u0440\u043E\u0430\u043D\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0444\u0430\u0439\u043B {0}."},

			{SomethingWrong,
				"ACUEX1045E \u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0430\u043D\u0430\u043B\u0438\u0437\u0435 \u0444\u0430\u0439\u043B\u0430 \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B. \u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u043E \u043F\u043E\u043B\u043D\u043E\u0435 \u0438\u043C\u044F {0}"},

			{SomethingWrongValue,
				"ACUEX1046E \u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0430\u043D\u0430\u043B\u0438\u0437\u0435 \u0444\u0430\u0439\u043B\u0430 \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B. \u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435 {0} \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E."},

			{CannotParseRuleFile,
				"ACUEX1047E \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0430\u043D\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0444\u0430\u0439\u043B \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B. \u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F SAXParseException. \u0421\u0442\u0435\u043A:"},

			{SEELOG,
				"ACUEX1049I \u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u0443\u044E \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044E \u0441\u043C\u043E\u0442\u0440\u0438\u0442\u0435 \u0432 \u0444\u0430\u0439\u043B\u0435 \u0436\u0443\u0440\u043D\u0430\u043B\u0430 {0}."},

			{tooManyValuesOrValueNotRequired,
				"ACUEX1051E \u041B\u0438\u0431\u043E \u0434\u043B\u044F \u043E\u043F\u0446\u0438\u0438 {0} \u0437\u0430\u0434\u0430\u043D\u043E \u0431\u043E\u043B\u044C\u0448\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439, \u0447\u0435\u043C \u044D\u0442\u043E \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E, \u043B\u0438\u0431\u043E \u0434\u043B\u044F \u044D\u0442\u043E\u0439 \u043E\u043F\u0446\u0438\u0438 \u043D\u0435 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044F \u0432\u043E\u043E\u0431\u0449\u0435 \u043D\u0438\u043A\u0430\u043A\u0438\u0445 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439."},

			{invalidFileName,
				"ACUEX1052E \u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0444\u0430\u0439\u043B {0}."},

			{fileNameSpecifiesDirectory,
				"ACUEX1053E \u0417\u0430\u0434\u0430\u043D\u043D\u043E\u0435 \u0438\u043C\u044F \u0444\u0430\u0439\u043B\u0430 {0} \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 \u0431\u044B\u0442\u044C \u0438\u043C\u0435\u043D\u0435\u043C \u043A\u0430\u0442\u0430\u043B\u043E\u0433\u0430."},

			{userNotAuthenticatedForSpecifiedFile,
				"ACUEX1054E \u0414\u043E\u0441\u0442\u0443\u043F \u043A \u043F\u0440\u0438\u0432\u0438\u043B\u0435\u0433\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u043E\u043C\u0443 \u0444\u0430\u0439\u043B\u0443 {0} \u0437\u0430\u043F\u0440\u0435\u0449\u0435\u043D. \u0412\u043E\u0437\u043C\u043E\u0436\u043D\u043E, \u0443 \u0432\u0430\u0441 \u043D\u0435\u0442 \u0441\u043E\u043E\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044E\u0449\u0438\u0445 \u043F\u0440\u0430\u0432 \u0434\u043E\u0441\u0442\u0443\u043F\u0430."},

			{invalidTimeSpecification,
				"ACUEX1055E \u0417\u0430\u0434\u0430\u043D\u043E \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u0434\u0430\u0442\u044B/\u0432\u0440\u0435\u043C\u0435\u043D\u0438{0}.\n"+
				"\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u0434\u0430\u0442\u044B/\u0432\u0440\u0435\u043C\u0435\u043D\u0438 \u043D\u0443\u0436\u043D\u043E \u0437\u0430\u0434\u0430\u0442\u044C \u0432 \u043E\u0434\u043D\u043E\u043C \u0438\u0437 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0445 \u0444\u043E\u0440\u043C\u0430\u0442\u043E\u0432:\n"+
				"\t\u0413\u0413\u0413\u0413-\u041C\u041C-\u0414\u0414T\u0447\u0447:\u043C\u043C:\u0441\u0441\n"+
				"\t\u0447\u0447:\u043C\u043C:\u0441\u0441 (\u043F\u0440\u0435\u0434\u043F\u043E\u043B\u0430\u0433\u0430\u0435\u0442\u0441\u044F \u0442\u0435\u043A\u0443\u0449\u0430\u044F \u0434\u0430\u0442\u0430)\n"+
				"\u041F\u0440\u0438\u043C\u0435\u0440 \u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E\u0433\u043E \u0444\u043E\u0440\u043C\u0430\u0442\u0430 \u0434\u0430\u0442\u044B/\u0432\u0440\u0435\u043C\u0435\u043D\u0438 \u0434\u043B\u044F 25 \u0434\u0435\u043A\u0430\u0431\u0440\u044F 2005 \u0433, 19:12:\n"+
				"\t2005-12-25T19:12:00\n"+
				"\u041F\u0440\u0438\u043C\u0435\u0440 \u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E\u0433\u043E \u0444\u043E\u0440\u043C\u0430\u0442\u0430 \u0434\u0430\u0442\u044B/\u0432\u0440\u0435\u043C\u0435\u043D\u0438 \u0434\u043B\u044F \u0441\u0435\u0433\u043E\u0434\u043D\u044F\u0448\u043D\u0435\u0439 \u0434\u0430\u0442\u044B, 8:30:\n"+
				"\t08:30:00"},

			{noSimultaneousCommands,
				"ACUEX1056E \u041A\u043E\u043C\u0430\u043D\u0434\u044B \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u043D\u0435 \u043C\u043E\u0433\u0443\u0442 \u043E\u0431\u0440\u0430\u0431\u0430\u0442\u044B\u0432\u0430\u0442\u044C\u0441\u044F \u043E\u0434\u043D\u043E\u0432\u0440\u0435\u043C\u0435\u043D\u043D\u043E. "+
				"\u041F\u043E\u0434\u043E\u0436\u0434\u0438\u0442\u0435, \u043F\u043E\u043A\u0430 Deployment Engine \u043D\u0435 \u0437\u0430\u043A\u043E\u043D\u0447\u0438\u0442 \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0443, \u0430 \u0437\u0430\u0442\u0435\u043C \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043A\u043E\u043C\u0430\u043D\u0434\u0443."},

			{lockFileException,
				"ACUEX1058W \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u043E\u043B\u0443\u0447\u0438\u0442\u044C \u0444\u0430\u0439\u043B \u0431\u043B\u043E\u043A\u0438\u0440\u043E\u0432\u043A\u0438. \u0411\u043B\u043E\u043A\u0438\u0440\u043E\u0432\u043A\u0430 \u043F\u0440\u043E\u0438\u0433\u043D\u043E\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0430."},

			{commandInfo,
				"\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u044B \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F: {0}."},

			{severeErrorRunningCommand,
				"ACUEX1060E \u041A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0435 \u043A\u043E\u043C\u0430\u043D\u0434\u044B \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F {0}."},

			{severeErrorRunningCommandStack,
				"ACUEX1061E \u041A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0435 \u043A\u043E\u043C\u0430\u043D\u0434\u044B \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F. \u0421\u0442\u0435\u043A:"},

			{OptionNoLongerSupported,
				"ACUEX1062E \u041E\u043F\u0446\u0438\u044F {0} \u0431\u043E\u043B\u044C\u0448\u0435 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u043D\u0430 \u0432 Deployment "+
				"Engine, \u043D\u0430\u0447\u0438\u043D\u0430\u044F \u0441 \u0432\u0435\u0440\u0441\u0438\u0438 1.4."},

			{cliNoLongerSupported,
				"ACUEX1063E \u041A\u043E\u043C\u0430\u043D\u0434\u0430 {0} \u0431\u043E\u043B\u044C\u0448\u0435 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u043D\u0430 \u0432 Deployment "+
				"Engine, \u043D\u0430\u0447\u0438\u043D\u0430\u044F \u0441 \u0432\u0435\u0440\u0441\u0438\u0438 1.4."},

			{serviceCmdsNoLongerSupported,
				"ACUEX1064I \u0412\u043E\u0437\u043C\u043E\u0436\u043D\u043E\u0441\u0442\u044C \u043F\u043B\u0430\u043D\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F "+
				"\u0441\u043A\u0430\u043D\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0444\u0430\u0439\u043B\u043E\u0432 \u0438 \u0440\u0435\u0437\u0435\u0440\u0432\u043D\u043E\u0433\u043E \u043A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0431\u0430\u0437\u044B \u0434\u0430\u043D\u043D\u044B\u0445 "+
				"\u0431\u043E\u043B\u044C\u0448\u0435 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u043D\u0430 \u0432 Deployment Engine, \u043D\u0430\u0447\u0438\u043D\u0430\u044F \u0441 \u0432\u0435\u0440\u0441\u0438\u0438 1.4."},

			{noPermissionToDE,
				"ACUEX1065E \u0423 \u0442\u0435\u043A\u0443\u0449\u0435\u0433\u043E \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F {0} \u043D\u0435\u0442 \u043F\u043E\u043B\u043D\u043E\u043C\u043E\u0447\u0438\u0439 \u0434\u043B\u044F \u0434\u043E\u0441\u0442\u0443\u043F\u0430 \u043A Deployment Engine."}
		};

}
