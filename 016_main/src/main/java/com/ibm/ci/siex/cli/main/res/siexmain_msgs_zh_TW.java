/*
 * Supplies the zh_TW message texts for the siexmain command line as a Java ListResourceBundle.
 * Each text is stored under a string key, and each key is also a public constant whose value is
 * its own name, so callers can pass a constant instead of a literal. The key/text pairs sit in one
 * static table. getContents hands that table to ListResourceBundle, which reads it on the first
 * lookup and answers getString or getObject from it after that. Most texts begin with an ACUEX
 * message code, and many carry a {0} slot for a value the caller supplies.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * This class contains message labels, message text and NL supports for all the
 * messages(specified for siexmain.)
 */
public class siexmain_msgs_zh_TW extends ListResourceBundle
{

   /**
    * Notice text built from literals that the compiler joins into one constant. It is not a row of
    * CONTENTS, so a bundle lookup for it throws MissingResourceException instead of returning it.
    */
   public static final String COPYRIGHT =
     "Licensed Materials - Property of Acme Software " +
     "(C) Copyright Acme Software (C) Copyright Acme Software 2004, 2006. " +
     "2004, 2006. All Rights Reserved " +
     "US Government Users Restricted Rights - Use, duplication, or " +
     "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
   /**
    * ListResourceBundle calls this the first time a key is needed and loads every pair into its
    * own lookup map, so later lookups do not come back here. The shared static array itself is
    * returned, not a copy. Each row must be a {String key, non-null value} pair, and a null key or
    * value makes that first load throw.
    */
   public Object[][] getContents() {
       return CONTENTS;
   }
   /**
    * Written as a literal, so a rename or package move does not update it. It must be kept equal
    * to the package declaration plus the class name by hand.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_zh_TW";

   /**
    * Each key constant equals its own field name, and the string value is what lookups match,
    * case-sensitively. The CONTENTS rows use these constants, so editing a value moves the row
    * with it. Callers that look up by literal text then get MissingResourceException. These are
    * compile-time constants, so the compiler copies them into callers, and callers compiled
    * against an old value keep it until they are recompiled.
    */
   public static final String MustTypeCommand = "MustTypeCommand";
   public static final String UnknownInputData = "UnknownInputData";
   public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
   /**
    * Several keys come as a plain key and a Stack-suffixed key with the same stem, each with its
    * own ACUEX code. The caller chooses which to use, and nothing here links the two.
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
    * A String key named Exception. In an expression inside this class, the simple name Exception
    * means this field. Where a type is expected, it still means java.lang.Exception, because Java
    * keeps field names and type names apart.
    */
   public static final String Exception = "Exception";
   public static final String StringLessThanMin = "StringLessThanMin";
   public static final String StringGreaterThanMax = "StringGreaterThanMax";
   /**
    * The time-validation keys come before invalidTimeSpecification further down. That later text
    * spells out the accepted formats, while these two texts do not.
    */
   public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
   public static final String CannotValidateTime = "CannotValidateTime";
   public static final String ValidationRuleNull = "ValidationRuleNull";
   public static final String CannotVerifyFile = "CannotVerifyFile";
   public static final String CannotValidateHostStack = "CannotValidateHostStack";
   public static final String CannotValidateHost = "CannotValidateHost";
   public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
   public static final String CannotValidateHostIO = "CannotValidateHostIO";
   /**
    * Like the Stack texts, this text ends with no {0} slot. Whatever detail goes with it must come
    * from other output, not from formatting arguments.
    */
   public static final String FailedInputValidation = "FailedInputValidation";
   public static final String DuplicateSelections = "DuplicateSelections";
   public static final String DuplicateParameters = "DuplicateParameters";
   public static final String AlienParameter = "AlienParameter";
   public static final String MissingRequiredParameter = "MissingRequiredParameter";
   public static final String ParameterNotAllowed = "ParameterNotAllowed";
   public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
   public static final String IncompatibleParameter = "IncompatibleParameter";
   /**
    * The rule-file read and parse texts each name the exception type in plain ASCII inside the
    * localized text and take the file name as {0}. CannotParseRuleFile instead takes no argument.
    */
   public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
   public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
   public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
   public static final String SomethingWrong = "SomethingWrong";
   public static final String SomethingWrongValue = "SomethingWrongValue";
   public static final String CannotParseRuleFile = "CannotParseRuleFile";
   /**
    * SEELOG and the keys after it start with a lowercase letter. Lookups are case-sensitive, so
    * the constants are the reliable way to reach them.
    */
   public static final String SEELOG = "SEELOG";
   public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
   public static final String invalidFileName = "invalidFileName";
   public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
   public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
   /**
    * The text for this key is one value joined from several literals. It uses \n line breaks and
    * \t indents, and it lists the two accepted layouts, YYYY-MM-DDThh:mm:ss and hh:mm:ss. Its
    * examples use 24-hour hours, for instance 19:12:00.
    */
   public static final String invalidTimeSpecification = "invalidTimeSpecification";
   public static final String noSimultaneousCommands = "noSimultaneousCommands";
   /**
    * This text's code ends in W, and the SEELOG and serviceCmdsNoLongerSupported codes end in I.
    * The other coded texts end in E.
    */
   public static final String lockFileException = "lockFileException";
   /**
    * commandInfo is the only key whose text has no ACUEX code in front. Output built from it
    * cannot be matched by code the way the other messages can.
    */
   public static final String commandInfo = "commandInfo";
   public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
   public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
   public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
   public static final String cliNoLongerSupported = "cliNoLongerSupported";
   public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
   public static final String noPermissionToDE = "noPermissionToDE";

   private static final Object[][] CONTENTS = {
   //LOCALIZE THE FOLLOWING MESSAGES
     { MustTypeCommand, "ACUEX1000E \u60a8\u5fc5\u9808\u8f38\u5165\u4e00\u500b Deployment Engine \u6307\u4ee4\u3002" }, //$NON-NLS-1$
     { UnknownInputData, "ACUEX1001E \u4e0d\u660e\u7684\u8f38\u5165\u8cc7\u6599\u3002" }, //$NON-NLS-1$
     { ArrayIndexOutBounds, "ACUEX1002E \u767c\u751f\u56b4\u91cd\u5167\u90e8\u932f\u8aa4\u3002ArrayIndexOutOfBoundsException\u3002" }, //$NON-NLS-1$
     { ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException\uff0c\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { CommandNotFound, "ACUEX1004E \u627e\u4e0d\u5230\u6307\u4ee4\uff1a{0}" }, //$NON-NLS-1$
     { CoreException, "ACUEX1005E \u767c\u751f\u56b4\u91cd\u5167\u90e8\u932f\u8aa4\u3002CoreException\u3002" }, //$NON-NLS-1$
     { CoreExceptionStack, "ACUEX1006E CoreException\uff0c\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { NoExtensionPlugins, "ACUEX1007E \u6c92\u6709 Deployment Engine \u5916\u639b\u7a0b\u5f0f\u3002" }, //$NON-NLS-1$
     { ExceptionInInitializerError, "ACUEX1008E \u7121\u6cd5\u57f7\u884c\u6307\u4ee4\u3002ExceptionInInitializerError\u3002" }, //$NON-NLS-1$
     { ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError\uff0c\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { ExceptionStack, "ACUEX1010E \u7570\u5e38\u72c0\u6cc1\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { ValueRequired, "ACUEX1011E \u9700\u8981 {0} \u9078\u9805\u7684\u503c\u3002" }, //$NON-NLS-1$
     { ValueNotRequired, "ACUEX1012E {0} \u9078\u9805\u4e0d\u9700\u8981\u503c\u3002" }, //$NON-NLS-1$
     { InvalidDataRuleFileStack, "ACUEX1013E \u9a57\u8b49\u5668\u898f\u5247\u6a94\u6848\u5305\u542b\u7121\u6548\u8cc7\u6599\u3002\u7121\u6cd5\u8f49\u63db\u865f\u78bc\uff1aNumberFormatException\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { InvalidDataRuleFileStackMultiple, "ACUEX1014E \u9a57\u8b49\u5668\u898f\u5247\u6a94\u6848\u5305\u542b\u7121\u6548\u8cc7\u6599\u3002\u7121\u6cd5\u8f49\u63db\u865f\u78bc\uff1aNumberFormatException\u3002{0} \u503c\u7121\u6548\u3002" }, //$NON-NLS-1$
     { MissingRequiredData, "ACUEX1015E {0} \u9078\u9805\u6240\u9700\u8981\u7684\u8cc7\u6599\u907a\u6f0f\u6216\u7121\u6548\u3002" }, //$NON-NLS-1$
     { MoreValuesThanRequired, "ACUEX1016E \u503c\u7684\u6578\u76ee\u8d85\u51fa {0} \u9078\u9805\u6240\u63a5\u53d7\u7684\u6578\u76ee\u3002" }, //$NON-NLS-1$
     { IntegerLessThanMin, "ACUEX1017E \u6307\u5b9a\u7684\u6574\u6578\u503c\u5c0f\u65bc\u6240\u63a5\u53d7\u7684\u6700\u5c0f\u503c {0}\u3002" }, //$NON-NLS-1$
     { IntegerGreaterThanMax, "ACUEX1018E \u6307\u5b9a\u7684\u6574\u6578\u503c\u5927\u65bc\u6240\u63a5\u53d7\u7684\u6700\u5927\u503c {0}\u3002" }, //$NON-NLS-1$
     { InvalidDataRuleFile, "ACUEX1019E \u9a57\u8b49\u5668\u898f\u5247\u6a94\u6848\u5305\u542b\u7121\u6548\u8cc7\u6599\u3002\u7121\u6cd5\u8f49\u63db\u865f\u78bc\uff1aNumberFormatException\u3002\u6700\u5c0f\u503c\u662f {0}\u3002 \u6700\u5927\u503c\u662f {0}\u3002" }, //$NON-NLS-1$
     { Exception, "ACUEX1020E \u767c\u751f\u56b4\u91cd\u5167\u90e8\u932f\u8aa4\u3002" }, //$NON-NLS-1$
     { StringLessThanMin, "ACUEX1021E \u5b57\u4e32\u5927\u5c0f\u5c0f\u65bc\u6240\u63a5\u53d7\u7684\u6700\u5c0f\u503c {0}\u3002" }, //$NON-NLS-1$
     { StringGreaterThanMax, "ACUEX1022E \u5b57\u4e32\u5927\u5c0f\u5927\u65bc\u6240\u63a5\u53d7\u7684\u6700\u5927\u503c {0}\u3002" }, //$NON-NLS-1$
     { CannotValidateTimeStack, "ACUEX1023E \u7121\u6cd5\u9a57\u8b49\u6642\u9593\u3002NullPointerException\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { CannotValidateTime, "ACUEX1024E \u7121\u6cd5\u9a57\u8b49\u6642\u9593\uff0c\u56e0\u70ba {0} \u503c\u7684\u65e5\u671f\u6216\u6642\u9593\u662f\u7a7a\u503c\u6216\u7121\u6548\u3002" }, //$NON-NLS-1$
     { ValidationRuleNull, "ACUEX1025E \u9a57\u8b49\u5668\u898f\u5247\u6a94\u6848\u4e0d\u80fd\u662f\u7a7a\u503c\u3002" }, //$NON-NLS-1$
     { CannotVerifyFile, "ACUEX1029E \u7121\u6cd5\u9a57\u8b49 {0} \u6a94\u3002" }, //$NON-NLS-1$
     { CannotValidateHostStack, "ACUEX1030E \u7121\u6cd5\u9a57\u8b49\u4e3b\u6a5f\u3002\u5f62\u614b\u7570\u5e38\u7684 URL \u7570\u5e38\u72c0\u6cc1\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { CannotValidateHost, "ACUEX1031E \u7121\u6cd5\u9a57\u8b49\u4e3b\u6a5f\u3002\u5f62\u614b\u7570\u5e38\u7684 URL \u7570\u5e38\u72c0\u6cc1\u3002URL {0} \u7121\u6548\u3002" }, //$NON-NLS-1$
     { CannotValidateHostIOStack, "ACUEX1032E \u7121\u6cd5\u9a57\u8b49\u4e3b\u6a5f\u3002IOException\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { CannotValidateHostIO, "ACUEX1033E \u7121\u6cd5\u9a57\u8b49\u4e3b\u6a5f\uff1aIOException\u3002\u7121\u6cd5\u9023\u63a5\u81f3 URL {0}\u3002" }, //$NON-NLS-1$
     { FailedInputValidation, "ACUEX1034E \u5931\u6557\u7684\u8f38\u5165\u9078\u9805\u9a57\u8b49\uff1a" }, //$NON-NLS-1$
     { DuplicateSelections, "ACUEX1035E \u627e\u5230\u91cd\u8907\u7684\u9078\u9805\u503c {0}\u3002" }, //$NON-NLS-1$
     { DuplicateParameters, "ACUEX1036E \u627e\u5230\u91cd\u8907\u7684\u9078\u9805 {0}\u3002" }, //$NON-NLS-1$
     { AlienParameter, "ACUEX1037E \u627e\u5230\u4e0d\u660e\u9078\u9805 {0}\u3002" }, //$NON-NLS-1$
     { MissingRequiredParameter, "ACUEX1038E \u7ba1\u7406\u6307\u4ee4 {0} \u907a\u6f0f\u4e86\u4e00\u6216\u591a\u500b\u5fc5\u8981\u7684\u9078\u9805\u3002" }, //$NON-NLS-1$
     { ParameterNotAllowed, "ACUEX1039E \u4e0d\u63a5\u53d7 {0} \u9078\u9805\u3002" }, //$NON-NLS-1$
     { DependencyParameterNotFound, "ACUEX1040E \u6307\u4ee4\u907a\u6f0f\u76f8\u4f9d\u9078\u9805 {0}\u3002" }, //$NON-NLS-1$
     { IncompatibleParameter, "ACUEX1041E \u627e\u5230\u4e0d\u76f8\u5bb9\u7684\u9078\u9805 {0}\u3002" }, //$NON-NLS-1$
     { ErrorReadingRuleFileIOStack, "ACUEX1042E \u7121\u6cd5\u8b80\u53d6\u6307\u4ee4\u8a9e\u6cd5\u6a94\u3002IOException\u3002\u7121\u6cd5\u8b80\u53d6 {0} \u6a94\u3002" }, //$NON-NLS-1$
     { ErrorParsingRuleFileSaxStack, "ACUEX1043E \u7121\u6cd5\u5256\u6790\u6307\u4ee4\u8a9e\u6cd5\u6a94\u3002SAXException\u3002\u7121\u6cd5\u5256\u6790 {0} \u6a94\u3002" }, //$NON-NLS-1$
     { ErrorParsingRuleFileParseStack, "ACUEX1044E \u7121\u6cd5\u5256\u6790\u6307\u4ee4\u8a9e\u6cd5\u6a94\u3002ParserConfigurationException\u3002\u7121\u6cd5\u5256\u6790 {0} \u6a94\u3002" }, //$NON-NLS-1$
     { SomethingWrong, "ACUEX1045E \u7576\u5256\u6790\u6307\u4ee4\u8a9e\u6cd5\u6a94\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002\u627e\u4e0d\u5230\u5b8c\u6574\u540d\u7a31\uff1a{0}" }, //$NON-NLS-1$
     { SomethingWrongValue, "ACUEX1046E \u7576\u5256\u6790\u6307\u4ee4\u8a9e\u6cd5\u6a94\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002{0} \u503c\u7121\u6548\u3002" }, //$NON-NLS-1$
     { CannotParseRuleFile, "ACUEX1047E \u7121\u6cd5\u5256\u6790\u6307\u4ee4\u8a9e\u6cd5\u6a94\u3002SAXParseException\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { SEELOG,"ACUEX1049I \u8acb\u53c3\u95b1\u65e5\u8a8c\u6a94 {0}\uff0c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" }, //$NON-NLS-1$
     { tooManyValuesOrValueNotRequired,"ACUEX1051E \u53ef\u80fd\u662f\u6307\u5b9a\u4e86\u8d85\u51fa {0} \u9078\u9805\u6240\u63a5\u53d7\u7684\u503c\uff0c\u6216\u9078\u9805\u4e0d\u9700\u8981\u4efb\u4f55\u503c\u3002" }, //$NON-NLS-1$
     { invalidFileName,"ACUEX1052E {0} \u6a94\u7121\u6548\u3002" }, //$NON-NLS-1$
     { fileNameSpecifiesDirectory,"ACUEX1053E \u6307\u5b9a\u7684\u540d\u7a31 {0} \u7121\u6cd5\u53c3\u7167\u76ee\u9304\u3002" }, //$NON-NLS-1$
     { userNotAuthenticatedForSpecifiedFile,"ACUEX1054E \u5b58\u53d6\u7279\u8a31\u6a94\u6848 {0} \u906d\u5230\u62d2\u7d55\u3002\u60a8\u53ef\u80fd\u6c92\u6709\u5fc5\u8981\u7684\u8a31\u53ef\u6b0a\u3002" }, //$NON-NLS-1$
     { invalidTimeSpecification, "ACUEX1055E \u6307\u5b9a\u7684\u65e5\u671f/\u6642\u9593\u503c {0} \u7121\u6548\u3002\n\n"+ //$NON-NLS-1$
     "\u65e5\u671f/\u6642\u9593\u503c\u662f\u5fc5\u9808\u7b26\u5408\u4e0b\u5217\u683c\u5f0f\u4e4b\u4e00\uff1a\n"+ //$NON-NLS-1$
     "\tYYYY-MM-DDThh:mm:ss\n"+ //$NON-NLS-1$
     "\thh:mm:ss\uff08\u5047\u8a2d\u73fe\u884c\u65e5\u671f\uff09\n"+ //$NON-NLS-1$
     "2005 \u5e74 12 \u6708 25 \u65e5 7:12 PM \u7684\u6709\u6548\u65e5\u671f/\u6642\u9593\u503c\u7bc4\u4f8b\u5982\u4e0b\uff1a\n"+ //$NON-NLS-1$
     "\t2005-12-25T19:12:00\n"+ //$NON-NLS-1$
     "\u672c\u65e5 8:30 AM \u7684\u6709\u6548\u65e5\u671f/\u6642\u9593\u503c\u7bc4\u4f8b\u5982\u4e0b\uff1a\n"+ //$NON-NLS-1$
       "\t08:30:00" }, //$NON-NLS-1$
     { noSimultaneousCommands,"ACUEX1056E \u7121\u6cd5\u540c\u6b65\u8655\u7406\u7ba1\u7406\u6307\u4ee4\u3002\u8acb\u7a0d\u5019\uff0c\u76f4\u5230\u4e0d\u518d\u5229\u7528 Deployment Engine \u4f86\u767c\u51fa\u6307\u4ee4\u70ba\u6b62\u3002" }, //$NON-NLS-1$
     { lockFileException,"ACUEX1058W \u7121\u6cd5\u53d6\u5f97\u9396\u5b9a\u6a94\u3002\u5df2\u5ffd\u7565\u9396\u5b9a\u3002" }, //$NON-NLS-1$
     { commandInfo,"\u6b63\u5728\u8655\u7406\u7ba1\u7406\u6307\u4ee4\uff1a{0}\u3002" }, //$NON-NLS-1$
     { severeErrorRunningCommand,"ACUEX1060E \u7576\u8655\u7406\u7ba1\u7406\u6307\u4ee4 {0} \u6642\uff0c\u767c\u751f\u91cd\u5927\u932f\u8aa4\u3002" }, //$NON-NLS-1$
     { severeErrorRunningCommandStack,"ACUEX1061E \u7576\u8655\u7406\u7ba1\u7406\u6307\u4ee4\u6642\uff0c\u767c\u751f\u91cd\u5927\u932f\u8aa4\u3002\u5806\u758a\uff1a" }, //$NON-NLS-1$
     { OptionNoLongerSupported, "ACUEX1062E Deployment Engine 1.4 \u7248\u4ee5\u53ca\u66f4\u65b0\u7248\u672c\u4e2d\u5c07\u4e0d\u518d\u63d0\u4f9b {0} \u9078\u9805\u3002" }, //$NON-NLS-1$
     { cliNoLongerSupported, "ACUEX1063E Deployment Engine 1.4 \u4ee5\u53ca\u66f4\u65b0\u7248\u672c\u4e2d\u5c07\u4e0d\u518d\u63d0\u4f9b {0} \u6307\u4ee4\u3002" }, //$NON-NLS-1$
     { serviceCmdsNoLongerSupported, "ACUEX1064I Deployment Engine 1.4 \u7248\u4ee5\u53ca\u66f4\u65b0\u7248\u672c\u4e2d\u5c07\u4e0d\u518d\u63d0\u4f9b\u300c\u6a94\u6848\u6383\u63cf\u8207\u8cc7\u6599\u5eab\u5099\u4efd\u300d\u6392\u7a0b\u529f\u80fd\u3002" }, //$NON-NLS-1$
     { noPermissionToDE, "ACUEX1065E \u73fe\u884c\u4f7f\u7528\u8005 ({0}) \u6c92\u6709\u5b58\u53d6 Deployment Engine \u7684\u8a31\u53ef\u6b0a\u3002" }, //$NON-NLS-1$
   };
}
