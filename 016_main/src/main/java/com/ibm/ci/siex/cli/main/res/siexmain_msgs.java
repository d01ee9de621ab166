/*
 * Maps the message keys of the command-line front end to their display texts, and serves them
 * through the standard ResourceBundle lookup. Each key is a public String constant whose value
 * equals its own field name. The private CONTENTS table pairs each key with a text, and all but
 * one of those texts begin with an ID made of a fixed prefix, a four-digit number and a trailing
 * letter. ListResourceBundle calls getContents to build its lookup, so a caller gets a text by
 * calling getString with one of the constants on a bundle loaded under CLASS_NAME. Texts that
 * contain {0} expect the caller to supply one argument when formatting.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * Adding a message needs both a constant and a row in CONTENTS. A constant with no row makes
 * getString throw MissingResourceException. Rows are matched by string equality, so the constant's
 * value, not its field name, is what has to match the caller's key.
 */
public class siexmain_msgs extends ListResourceBundle {

    /**
     * Holds notice text only. It has no row in CONTENTS, so passing it to getString fails like any
     * other unknown key.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme " //$NON-NLS-1$
            + "(C) Copyright Acme Corp. 2004, 2006. " //$NON-NLS-1$
            + "All Rights Reserved " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication, " //$NON-NLS-1$
            + "or disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
            + "Acme Corp."; //$NON-NLS-1$

    /**
     * The class name of the resource bundle
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs"; //$NON-NLS-1$

    /** CLI command missing */
    public static final String MustTypeCommand = "MustTypeCommand"; //$NON-NLS-1$

    /**
     * Unknown input data
     */
    public static final String UnknownInputData = "UnknownInputData"; //$NON-NLS-1$

    /**
     * Severe internal error caused by an ArrayIndexOutOfBoundsException
     */
    public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds"; //$NON-NLS-1$

    /**
     * Stack trace of an ArrayIndexOutOfBoundsException
     */
    public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack"; //$NON-NLS-1$

    /**
     * Takes the command name as {0}: formatting this text with "foo" gives "ACUEX1004E Command not
     * found: foo".
     */
    public static final String CommandNotFound = "CommandNotFound"; //$NON-NLS-1$

    /**
     * Summary line for the CoreException case; it takes no argument.
     */
    public static final String CoreException = "CoreException"; //$NON-NLS-1$

    /**
     * Its text ends with "Stack:" and has no placeholder, so any trace has to be printed after it
     * separately.
     */
    public static final String CoreExceptionStack = "CoreExceptionStack"; //$NON-NLS-1$

    /**
     * Takes no argument; it is the text for the case where no plug-ins are present.
     */
    public static final String NoExtensionPlugins = "NoExtensionPlugins"; //$NON-NLS-1$

    /**
     * The command could not be run because of an ExceptionInInitializerError
     */
    public static final String ExceptionInInitializerError = "ExceptionInInitializerError"; //$NON-NLS-1$

    /**
     * Stack trace of an ExceptionInInitializerError
     */
    public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack"; //$NON-NLS-1$

    /**
     * A generic stack header that names no specific exception type, unlike the other keys ending
     * in Stack.
     */
    public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$

    /**
     * Parameter value is required {0}: the name of the parameter
     */
    public static final String ValueRequired = "ValueRequired"; //$NON-NLS-1$

    /**
     * Parameter value is not required {0}: the name of the parameter
     */
    public static final String ValueNotRequired = "ValueNotRequired"; //$NON-NLS-1$

    /**
     * The validator rule file contains data that is not valid.
     */
    public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack"; //$NON-NLS-1$

    /**
     * The validator rule file contains data that is not valid.
     */
    public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple"; //$NON-NLS-1$

    /**
     * Required data is missing
     */
    public static final String MissingRequiredData = "MissingRequiredData"; //$NON-NLS-1$

    /**
     * More values than allowed
     */
    public static final String MoreValuesThanRequired = "MoreValuesThanRequired"; //$NON-NLS-1$

    /**
     * {0} is the limit, not the value entered: a minimum of 5 gives "...less than the minimum
     * value allowed, 5."
     */
    public static final String IntegerLessThanMin = "IntegerLessThanMin"; //$NON-NLS-1$

    /**
     * As with IntegerLessThanMin, {0} receives the maximum allowed rather than the rejected
     * integer.
     */
    public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax"; //$NON-NLS-1$

    /**
     * Shares its opening sentences with InvalidDataRuleFileStack and
     * InvalidDataRuleFileStackMultiple; the three texts differ only in what follows the
     * NumberFormatException wording.
     */
    public static final String InvalidDataRuleFile = "InvalidDataRuleFile"; //$NON-NLS-1$

    /**
     * Key for the generic severe-error text, which takes no argument.
     */
    public static final String Exception = "Exception"; //$NON-NLS-1$

    /**
     * {0} is the minimum allowed length of the string, not the string itself.
     */
    public static final String StringLessThanMin = "StringLessThanMin"; //$NON-NLS-1$

    /**
     * {0} is the maximum allowed length; the rejected string does not appear in the text.
     */
    public static final String StringGreaterThanMax = "StringGreaterThanMax"; //$NON-NLS-1$

    /**
     * Stack header for failed time validation; its wording names NullPointerException
     * specifically.
     */
    public static final String CannotValidateTimeStack = "CannotValidateTimeStack"; //$NON-NLS-1$

    /**
     * Unlike CannotValidateTimeStack, this text carries the offending value as {0}.
     */
    public static final String CannotValidateTime = "CannotValidateTime"; //$NON-NLS-1$

    /**
     * Takes no argument; it covers the case where no rule file is supplied to the validator.
     */
    public static final String ValidationRuleNull = "ValidationRuleNull"; //$NON-NLS-1$

    /**
     * Takes the file name as {0}.
     */
    public static final String CannotVerifyFile = "CannotVerifyFile"; //$NON-NLS-1$

    /**
     * The host checks use two pairs of keys, one pair for a malformed URL and one for an
     * IOException. In each pair, the Stack key is a bare header and the other key names the URL.
     */
    public static final String CannotValidateHostStack = "CannotValidateHostStack"; //$NON-NLS-1$

    /**
     * {0} is the URL that could not be parsed.
     */
    public static final String CannotValidateHost = "CannotValidateHost"; //$NON-NLS-1$

    /**
     * Stack header for the IOException case of host validation; it takes no argument.
     */
    public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack"; //$NON-NLS-1$

    /**
     * {0} is the URL that could not be reached.
     */
    public static final String CannotValidateHostIO = "CannotValidateHostIO"; //$NON-NLS-1$

    /**
     * The text ends with a colon and takes no argument, so the details of the failed check have to
     * follow it.
     */
    public static final String FailedInputValidation = "FailedInputValidation"; //$NON-NLS-1$

    /**
     * {0} is a repeated option value; repeated option names use DuplicateParameters instead.
     */
    public static final String DuplicateSelections = "DuplicateSelections"; //$NON-NLS-1$

    /**
     * {0} is the option name that appears more than once.
     */
    public static final String DuplicateParameters = "DuplicateParameters"; //$NON-NLS-1$

    /**
     * {0} is an option that the command does not recognise.
     */
    public static final String AlienParameter = "AlienParameter"; //$NON-NLS-1$

    /**
     * {0} is the command name rather than an option name, because the text reports one or more
     * missing options together.
     */
    public static final String MissingRequiredParameter = "MissingRequiredParameter"; //$NON-NLS-1$

    /**
     * {0} is the option that is rejected in this context.
     */
    public static final String ParameterNotAllowed = "ParameterNotAllowed"; //$NON-NLS-1$

    /**
     * {0} is the option that another option depends on and that is absent.
     */
    public static final String DependencyParameterNotFound = "DependencyParameterNotFound"; //$NON-NLS-1$

    /**
     * {0} is the option that conflicts with others on the command.
     */
    public static final String IncompatibleParameter = "IncompatibleParameter"; //$NON-NLS-1$

    /**
     * Although the key name ends in Stack, the text ends with the file name {0} rather than
     * "Stack:".
     */
    public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack"; //$NON-NLS-1$

    /**
     * Same shape as ErrorReadingRuleFileIOStack, with the file name as {0}, but the text names
     * SAXException.
     */
    public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack"; //$NON-NLS-1$

    /**
     * Names ParserConfigurationException; {0} is again the syntax file that could not be parsed.
     */
    public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack"; //$NON-NLS-1$

    /**
     * {0} is the qualified name that could not be found in the syntax file.
     */
    public static final String SomethingWrong = "SomethingWrong"; //$NON-NLS-1$

    /**
     * {0} is the value from the syntax file that was rejected.
     */
    public static final String SomethingWrongValue = "SomethingWrongValue"; //$NON-NLS-1$

    /**
     * Unlike the other syntax-file keys, this text takes no argument and ends with "Stack:".
     */
    public static final String CannotParseRuleFile = "CannotParseRuleFile"; //$NON-NLS-1$

    public static final String SEELOG = "SEELOG";

    /**
     * {0} is the option name; this one text covers both too many values and an unwanted value.
     */
    public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";

    /**
     * {0} is the rejected file name.
     */
    public static final String invalidFileName = "invalidFileName";

    /**
     * {0} is the name that turned out to refer to a directory.
     */
    public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";

    /**
     * {0} is the file that access was refused for.
     */
    public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";

    /**
     * The text spans several lines using embedded newline and tab characters. It lists the two
     * accepted forms, full date-time and time only, and {0} is the value that was rejected.
     */
    public static final String invalidTimeSpecification = "invalidTimeSpecification";

    /**
     * Takes no argument; the text asks the user to wait and retry.
     */
    public static final String noSimultaneousCommands = "noSimultaneousCommands";

    /**
     * Its ID ends in W; the text says the lock is ignored, and no argument is taken.
     */
    public static final String lockFileException = "lockFileException";

    /**
     * The only text in the table that has no ID prefix; {0} is the command being processed.
     */
    public static final String commandInfo = "commandInfo";

    /**
     * {0} is the command name; the paired Stack key below takes no argument.
     */
    public static final String severeErrorRunningCommand = "severeErrorRunningCommand";

    /**
     * A stack header that ends with "Stack:", so any trace has to follow it separately.
     */
    public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";

    /**
     * {0} is the name of the option that was withdrawn.
     */
    public static final String OptionNoLongerSupported = "OptionNoLongerSupported";

    /**
     * {0} is the name of the command that was withdrawn.
     */
    public static final String cliNoLongerSupported = "cliNoLongerSupported";

    /**
     * Takes no argument, and its ID ends in I.
     */
    public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";

    /**
     * {0} is the name of the current user who was refused access.
     */
    public static final String noPermissionToDE = "noPermissionToDE";

    /**
     * Returns the contents of the table.
     * 
     * @return an array with the contents of the table.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so any change made to a row through
        // this reference is seen by every later reader. ListResourceBundle throws
        // NullPointerException when it builds its lookup if any key or text in the table is null.
        return CONTENTS;
    }

    /**
     * The contents of the table.
     * 
     * Each line consists of a key (used in the code) and the message that that
     * key maps to. The message starts with a prefix and a number that
     * identifies it.
     */

    private static final Object[][] CONTENTS = {

    /** CLI command missing */
    {MustTypeCommand, "ACUEX1000E You must type a Deployment Engine command."}, //$NON-NLS-1$

            /**
             * Unknown input data
             */
            {UnknownInputData, "ACUEX1001E Unknown input data."}, //$NON-NLS-1$

            /**
             * Severe internal error caused by an
             * ArrayIndexOutOfBoundsException
             */
            {ArrayIndexOutBounds,
                    "ACUEX1002E A severe internal error has occurred. ArrayIndexOutOfBoundsException."}, //$NON-NLS-1$

            /**
             * Stack trace of an ArrayIndexOutOfBoundsException
             */
            {ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, Stack:"}, //$NON-NLS-1$

            {CommandNotFound, "ACUEX1004E Command not found: {0}"}, //$NON-NLS-1$

            {CoreException,
                    "ACUEX1005E A severe internal error has occurred. CoreException."}, //$NON-NLS-1$

            {CoreExceptionStack, "ACUEX1006E CoreException, Stack:"}, //$NON-NLS-1$

            {NoExtensionPlugins, "ACUEX1007E There are no Deployment Engine plug-ins."}, //$NON-NLS-1$

            /**
             * The command could not be run because of an
             * ExceptionInInitializerError
             */
            {ExceptionInInitializerError,
                    "ACUEX1008E The command could not be run. ExceptionInInitializerError."}, //$NON-NLS-1$

            /**
             * Stack trace of an ExceptionInInitializerError
             */
            {ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, Stack:"}, //$NON-NLS-1$

            {ExceptionStack, "ACUEX1010E Exception. Stack:"}, //$NON-NLS-1$

            /**
             * Parameter value is required 0: parameter name
             */
            {ValueRequired, "ACUEX1011E A value is required for option {0}."}, //$NON-NLS-1$

            /**
             * Parameter value is not required 0: the name of the parameter
             */
            {ValueNotRequired, "ACUEX1012E Option {0} does not require a value."}, //$NON-NLS-1$

            {InvalidDataRuleFileStack,
                    "ACUEX1013E The validator rule file contains data that is not valid. Cannot convert number: NumberFormatException. Stack:"}, //$NON-NLS-1$

            {InvalidDataRuleFileStackMultiple,
                    "ACUEX1014E The validator rule file contains data that is not valid. Cannot convert number: NumberFormatException. The value {0} is not valid."}, //$NON-NLS-1$

            /**
             * Required data is missing
             */
            {MissingRequiredData, "ACUEX1015E Required data for option {0} is missing or not valid."}, //$NON-NLS-1$

            {MoreValuesThanRequired,
                    "ACUEX1016E There are more values than allowed for option {0}."}, //$NON-NLS-1$

            {IntegerLessThanMin,
                    "ACUEX1017E The integer value specified was less than the minimum value allowed, {0}."}, //$NON-NLS-1$

            {IntegerGreaterThanMax,
                    "ACUEX1018E The integer value specified was greater than the maximum allowed, {0}."}, //$NON-NLS-1$

            {InvalidDataRuleFile,
                    "ACUEX1019E The validator rule file contains data that is not valid. Cannot convert number: NumberFormatException. The minimum value is {0}. The maximum value is {0}."}, //$NON-NLS-1$

            {Exception, "ACUEX1020E A severe internal error occurred."}, //$NON-NLS-1$

            {StringLessThanMin,
                    "ACUEX1021E The string size is less than the minimum allowed, {0}."}, //$NON-NLS-1$

            {StringGreaterThanMax,
                    "ACUEX1022E The string size is greater than the maximum allowed, {0}."}, //$NON-NLS-1$

            {CannotValidateTimeStack,
                    "ACUEX1023E Cannot validate time. NullPointerException. Stack:"}, //$NON-NLS-1$

            {CannotValidateTime,
                    "ACUEX1024E Cannot validate time because the date or time for the value {0} is either null or not valid."}, //$NON-NLS-1$

            {ValidationRuleNull,
                    "ACUEX1025E The validator rule file cannot be null."}, //$NON-NLS-1$

            {CannotVerifyFile, "ACUEX1029E Cannot verify file {0}."}, //$NON-NLS-1$

            {CannotValidateHostStack,
                    "ACUEX1030E Cannot validate host. Malformed URL Exception. Stack:"}, //$NON-NLS-1$

            {CannotValidateHost,
                    "ACUEX1031E Cannot validate host. Malformed URL Exception. The URL {0} is not valid."}, //$NON-NLS-1$

            {CannotValidateHostIOStack,
                    "ACUEX1032E Cannot validate host. IOException. Stack:"}, //$NON-NLS-1$

            {CannotValidateHostIO,
                    "ACUEX1033E Cannot validate host: IOException. Cannot connect to URL {0}."}, //$NON-NLS-1$

            {FailedInputValidation, "ACUEX1034E Failed input option validation:"}, //$NON-NLS-1$

            {DuplicateSelections, "ACUEX1035E Found duplicate option value {0}."}, //$NON-NLS-1$

            {DuplicateParameters, "ACUEX1036E Found duplicate option {0}."}, //$NON-NLS-1$

            {AlienParameter, "ACUEX1037E Found unknown option {0}."}, //$NON-NLS-1$

            {MissingRequiredParameter,
                    "ACUEX1038E One or more required options were missing from administration command {0}."}, //$NON-NLS-1$

            {ParameterNotAllowed, "ACUEX1039E The option {0} is not allowed."}, //$NON-NLS-1$

            {DependencyParameterNotFound,
                    "ACUEX1040E A dependent option, {0}, is missing from the command."}, //$NON-NLS-1$

            {IncompatibleParameter,
                    "ACUEX1041E Found an incompatible option {0}."}, //$NON-NLS-1$

            {ErrorReadingRuleFileIOStack,
                    "ACUEX1042E Cannot read command syntax file. IOException. The file {0} cannot be read."}, //$NON-NLS-1$

            {ErrorParsingRuleFileSaxStack,
                    "ACUEX1043E Cannot parse command syntax file. SAXException. The file {0} cannot be parsed."}, //$NON-NLS-1$

            {ErrorParsingRuleFileParseStack,
                    "ACUEX1044E Cannot parse command syntax file. ParserConfigurationException. The file {0} cannot be parsed."}, //$NON-NLS-1$

            {SomethingWrong,
                    "ACUEX1045E An error occurred while parsing the command syntax file. Qualified name not found: {0}"}, //$NON-NLS-1$

            {SomethingWrongValue,
                    "ACUEX1046E An error occurred while parsing the command syntax file. The value {0} is not valid."}, //$NON-NLS-1$

            {CannotParseRuleFile,
                    "ACUEX1047E Cannot parse command syntax file. SAXParseException. Stack:"}, //$NON-NLS-1$

            {SEELOG, "ACUEX1049I See the log file {0} for details."}, //$NON-NLS-1$

            {tooManyValuesOrValueNotRequired,
                    "ACUEX1051E Either more values were specified than option {0} allows, or the option does not require any values."}, //$NON-NLS-1$

            {invalidFileName, "ACUEX1052E The file {0} is not valid."}, //$NON-NLS-1$

            {fileNameSpecifiesDirectory,
                    "ACUEX1053E The specified name {0} cannot refer to a directory."}, //$NON-NLS-1$

            {userNotAuthenticatedForSpecifiedFile,
                    "ACUEX1054E Access to privileged file {0} is denied. You might not have the required permissions."}, //$NON-NLS-1$

            {invalidTimeSpecification,
                    "ACUEX1055E The specified date/time value {0} is not valid.\n"
                            + "The date/time value must adhere to one of the following formats:\n"
                            + "\tYYYY-MM-DDThh:mm:ss\n" + "\thh:mm:ss (current date is assumed)\n"
                            + "An example of a valid date/time value for December 25th, 2005 at 7:12 PM:\n"
                            + "\t2005-12-25T19:12:00\n"
                            + "An example of a valid date/time value for today at 8:30 AM:\n"
                            + "\t08:30:00"}, //$NON-NLS-1$

            {noSimultaneousCommands,
                    "ACUEX1056E Administration commands cannot be processed simultaneously. Please wait until Deployment Engine is no longer in use to issue a command."}, //$NON-NLS-1$

            {lockFileException,
                    "ACUEX1058W Failed to get lock file. Lock ignored."}, //$NON-NLS-1$

            {commandInfo,
                    "Processing the administration command: {0}."}, //$NON-NLS-1$

            {severeErrorRunningCommand,
                    "ACUEX1060E A severe error occurred while processing the administration command {0}."}, //$NON-NLS-1$

            {severeErrorRunningCommandStack,
                    "ACUEX1061E A severe error occurred while processing an administration command. Stack:"}, //$NON-NLS-1$

            {OptionNoLongerSupported,
                    "ACUEX1062E The {0} option is no longer available in Deployment Engine version 1.4 and later."}, //$NON-NLS-1$

            {cliNoLongerSupported,
                    "ACUEX1063E The {0} command is no longer available in Deployment Engine 1.4 and later."}, //$NON-NLS-1$

            {serviceCmdsNoLongerSupported,
                    "ACUEX1064I File Scan and Database Backup scheduling functionality is no longer available in Deployment Engine version 1.4 and later."}, //$NON-NLS-1$

            {noPermissionToDE,
                    "ACUEX1065E The current user ({0}) does not have permission to access Deployment Engine."}

    };

}
