/*
 * Supplies the zh_CN texts for the command-line messages as a ListResourceBundle: each public
 * String constant names a lookup key, and the private CONTENTS table pairs each key with its
 * localized text. ResourceBundle.getBundle finds this class by the _zh_CN suffix on the base name
 * and calls getContents to fill the bundle's lookup map. It then answers getString calls by key
 * from that map. Because the keys are plain shared strings, other code can name a message through
 * a constant instead of a literal. Most texts begin with an ACUEX message code, and many carry a
 * {0} argument slot that the caller fills in.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * A lookup of a key not found here falls through to whatever parent bundle getBundle chains in. If
 * no bundle in the chain has the key, the lookup ends in MissingResourceException.
 */
public class siexmain_msgs_zh_CN extends ListResourceBundle
{
    /**
     * Not one of the CONTENTS keys, so it cannot be fetched through the bundle; it is only
     * reachable as a public constant on the class.
     */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's own fully qualified name. Dropping the _zh_CN suffix gives the base name
     * that, with Locale zh_CN, makes getBundle resolve to this class, e.g.
     * com.ibm.ci.siex.cli.main.res.siexmain_msgs.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_zh_CN";

    /**
     * Each key constant's value is spelled exactly like its identifier. getString matches the
     * string, not the field name, character for character and case-sensitively. Renaming a field
     * therefore leaves the key unchanged, while editing the string changes the key that callers
     * and CONTENTS must agree on.
     */
    public static final String MustTypeCommand = "MustTypeCommand";
    public static final String UnknownInputData = "UnknownInputData";
    public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
    /**
     * Keys named ...Stack have no {0} slot in their text. The exceptions are
     * InvalidDataRuleFileStackMultiple and the three ErrorReading/ErrorParsing rule-file keys,
     * which each take one argument.
     */
    public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
    /**
     * Its text ends with a {0} slot as its only argument.
     */
    public static final String CommandNotFound = "CommandNotFound";
    public static final String CoreException = "CoreException";
    public static final String CoreExceptionStack = "CoreExceptionStack";
    public static final String NoExtensionPlugins = "NoExtensionPlugins";
    public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
    public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * This pair, ACUEX1011E and ACUEX1012E, each take one {0} argument.
     */
    public static final String ValueRequired = "ValueRequired";
    public static final String ValueNotRequired = "ValueNotRequired";
    public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
    /**
     * Differs from InvalidDataRuleFileStack in that its text takes a {0} argument, while the plain
     * Stack variant takes none.
     */
    public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
    public static final String MissingRequiredData = "MissingRequiredData";
    public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
    /**
     * The four min/max keys from here, for integers and for string sizes, each take a single {0}
     * argument.
     */
    public static final String IntegerLessThanMin = "IntegerLessThanMin";
    public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
    public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
    /**
     * Inside this class, a bare Exception in an expression resolves to this String field rather
     * than java.lang.Exception, because a variable obscures a type of the same name. Type
     * positions such as a catch clause are unaffected.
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
     * Unlike most validation keys, its text has no {0} slot.
     */
    public static final String FailedInputValidation =    "FailedInputValidation";
    /**
     * Each key from DuplicateSelections through IncompatibleParameter takes exactly one {0}
     * argument.
     */
    public static final String DuplicateSelections = "DuplicateSelections";
    public static final String DuplicateParameters = "DuplicateParameters";
    public static final String AlienParameter = "AlienParameter";
    public static final String MissingRequiredParameter = "MissingRequiredParameter";
    public static final String ParameterNotAllowed = "ParameterNotAllowed";
    public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
    public static final String IncompatibleParameter = "IncompatibleParameter";
    /**
     * These three rule-file keys end in Stack or IOStack yet still take a {0} argument, unlike the
     * other Stack keys.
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
     * Its text is the only one spanning several lines. Embedded \n breaks and \t indents lay out
     * the accepted forms YYYY-MM-DDThh:mm:ss and hh:mm:ss, followed by example values, with the
     * bad input in {0}.
     */
    public static final String invalidTimeSpecification = "invalidTimeSpecification";
    public static final String noSimultaneousCommands = "noSimultaneousCommands";
    public static final String lockFileException = "lockFileException";
    /**
     * The only entry whose text has no ACUEX code prefix; it takes one {0} argument.
     */
    public static final String commandInfo = "commandInfo";
    public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
    public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
    /**
     * OptionNoLongerSupported and cliNoLongerSupported each take a {0} argument, whereas
     * serviceCmdsNoLongerSupported takes none.
     */
    public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
    public static final String cliNoLongerSupported = "cliNoLongerSupported";
    public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
    /**
     * Adding a message needs both a constant like this one and a matching row in CONTENTS, because
     * the bundle sees only the pairs that CONTENTS lists.
     */
    public static final String noPermissionToDE = "noPermissionToDE";
    ///////////////////////////////////////////// CONTENTS
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself rather than building a fresh array.
        // ListResourceBundle reads it once per bundle instance into a HashMap. A repeated key
        // keeps its last row, and a null key or value makes loading throw NullPointerException.
        return CONTENTS;
    }

    /**
     * Each row is {key, text}. Column 0 must be a String, or loading fails with
     * ClassCastException; column 1 is the localized pattern. The key fields are compile-time
     * constants, so using them here does not depend on declaration order. The {0} marks follow
     * java.text.MessageFormat argument syntax. In such a pattern a literal apostrophe would have
     * to be doubled, and none of these texts contains one.
     */
    private static final Object[][] CONTENTS =
     {
        { MustTypeCommand, "ACUEX1000E \u5FC5\u987B\u8F93\u5165\u4E00\u4E2A Deployment Engine \u547d\u4EE4\u3002" },
        { UnknownInputData, "ACUEX1001E \u672A\u77E5\u7684\u8F93\u5165\u6570\u636E\u3002" },
        { ArrayIndexOutBounds, "ACUEX1002E \u53D1\u751F\u4E86\u4E25\u91CD\u7684\u5185\u90E8\u9519\u8BEF\u3002ArrayIndexOutOfBoundsException\u3002" },
        { ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException\uFF0C\u5806\u6808\uFF1A" },
        { CommandNotFound, "ACUEX1004E \u672A\u627E\u5230\u547D\u4EE4\uFF1A{0}" },
        { CoreException, "ACUEX1005E \u53D1\u751F\u4E86\u4E25\u91CD\u7684\u5185\u90E8\u9519\u8BEF\u3002CoreException\u3002" },
        { CoreExceptionStack, "ACUEX1006E CoreException\uFF0C\u5806\u6808\uFF1A" },
        { NoExtensionPlugins, "ACUEX1007E \u6CA1\u6709\u4EFB\u4F55 Deployment Engine \u63D2\u4EF6\u3002" },
        { ExceptionInInitializerError, "ACUEX1008E \u65E0\u6CD5\u8FD0\u884C\u547D\u4EE4\u3002ExceptionInInitializerError\u3002" },
        { ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError\uFF0C\u5806\u6808\uFF1A" },
        { ExceptionStack, "ACUEX1010E \u5F02\u5E38\u3002\u5806\u6808\uFF1A" },
        { ValueRequired, "ACUEX1011E \u9009\u9879 {0} \u5FC5\u987B\u6709\u503C\u3002" },
        { ValueNotRequired, "ACUEX1012E \u9009\u9879 {0} \u4E0D\u9700\u8981\u503C\u3002" },
        { InvalidDataRuleFileStack, "ACUEX1013E \u9A8C\u8BC1\u5668\u89C4\u5219\u6587\u4EF6\u5305\u542B\u65E0\u6548\u7684\u6570\u636E\u3002\u65E0\u6CD5\u8F6C\u6362\u6570\u5B57\uFF1ANumberFormatException\u3002\u5806\u6808\uFF1A" },
        { InvalidDataRuleFileStackMultiple, "ACUEX1014E \u9A8C\u8BC1\u5668\u89C4\u5219\u6587\u4EF6\u5305\u542B\u65E0\u6548\u7684\u6570\u636E\u3002\u65E0\u6CD5\u8F6C\u6362\u6570\u5B57\uFF1ANumberFormatException\u3002\u503C {0} \u65E0\u6548\u3002" },
        { MissingRequiredData, "ACUEX1015E \u9009\u9879 {0} \u7F3A\u5C11\u5FC5\u9700\u7684\u6570\u636E\uFF0C\u6216\u8005\u6570\u636E\u65E0\u6548\u3002" },
        { MoreValuesThanRequired, "ACUEX1016E \u9009\u9879 {0} \u7684\u503C\u8FC7\u591A\uFF0C\u8D85\u51FA\u5141\u8BB8\u7684\u6570\u91CF\u3002" },
        { IntegerLessThanMin, "ACUEX1017E \u6307\u5B9A\u7684\u6574\u6570\u503C\u5C0F\u4E8E\u6240\u5141\u8BB8\u7684\u6700\u5C0F\u503C {0}\u3002" },
        { IntegerGreaterThanMax, "ACUEX1018E \u6307\u5B9A\u7684\u6574\u6570\u503C\u5927\u4E8E\u6240\u5141\u8BB8\u7684\u6700\u5927\u503C {0}\u3002" },
        { InvalidDataRuleFile, "ACUEX1019E \u9A8C\u8BC1\u5668\u89C4\u5219\u6587\u4EF6\u5305\u542B\u65E0\u6548\u7684\u6570\u636E\u3002\u65E0\u6CD5\u8F6C\u6362\u6570\u5B57\uFF1ANumberFormatException\u3002\u6700\u5C0F\u503C\u4E3A {0}\u3002\u6700\u5927\u503C\u4E3A {0}\u3002" },
        { Exception, "ACUEX1020E \u53D1\u751F\u4E86\u4E25\u91CD\u7684\u5185\u90E8\u9519\u8BEF\u3002" },
        { StringLessThanMin, "ACUEX1021E \u5B57\u7B26\u4E32\u5927\u5C0F\u5C0F\u4E8E\u6240\u5141\u8BB8\u7684\u6700\u5C0F\u503C {0}\u3002" },
        { StringGreaterThanMax, "ACUEX1022E \u5B57\u7B26\u4E32\u5927\u5C0F\u5927\u4E8E\u6240\u5141\u8BB8\u7684\u6700\u5927\u503C {0}\u3002" },
        { CannotValidateTimeStack, "ACUEX1023E \u65E0\u6CD5\u9A8C\u8BC1\u65F6\u95F4\u3002NullPointerException\u3002\u5806\u6808\uFF1A" },
        { CannotValidateTime, "ACUEX1024E \u65E0\u6CD5\u9A8C\u8BC1\u65F6\u95F4\uFF0C\u56E0\u4E3A\u65E5\u671F\u6216\u65F6\u95F4\u503C {0} \u4E3A\u7A7A\u6216\u65E0\u6548\u3002" },
        { ValidationRuleNull, "ACUEX1025E \u9A8C\u8BC1\u5668\u89C4\u5219\u6587\u4EF6\u4E0D\u80FD\u4E3A\u7A7A\u3002" },
        { CannotVerifyFile, "ACUEX1029E \u65E0\u6CD5\u9A8C\u8BC1\u6587\u4EF6 {0}\u3002" },
        { CannotValidateHostStack, "ACUEX1030E \u65E0\u6CD5\u9A8C\u8BC1\u4E3B\u673A\u3002URL \u5F02\u5E38\uFF08URL \u683C\u5F0F\u4E0D\u6B63\u786E\uFF09\u3002\u5806\u6808\uFF1A" },
        { CannotValidateHost, "ACUEX1031E \u65E0\u6CD5\u9A8C\u8BC1\u4E3B\u673A\u3002URL \u5F02\u5E38\uFF08URL \u683C\u5F0F\u4E0D\u6B63\u786E\uFF09\u3002URL {0} \u65E0\u6548\u3002" },
        { CannotValidateHostIOStack, "ACUEX1032E \u65E0\u6CD5\u9A8C\u8BC1\u4E3B\u673A\u3002IOException\u3002\u5806\u6808\uFF1A" },
        { CannotValidateHostIO, "ACUEX1033E \u65E0\u6CD5\u9A8C\u8BC1\u4E3B\u673A\uFF1AIOException\u3002\u65E0\u6CD5\u8FDE\u63A5\u81F3 URL {0}\u3002" },
        { FailedInputValidation, "ACUEX1034E \u8F93\u5165\u9009\u9879\u9A8C\u8BC1\u5931\u8D25\uFF1A" },
        { DuplicateSelections, "ACUEX1035E \u53D1\u73B0\u91CD\u590D\u7684\u9009\u9879\u503C {0}\u3002" },
        { DuplicateParameters, "ACUEX1036E \u53D1\u73B0\u91CD\u590D\u7684\u9009\u9879 {0}\u3002" },
        { AlienParameter, "ACUEX1037E \u53D1\u73B0\u672A\u77E5\u7684\u9009\u9879 {0}\u3002" },
        { MissingRequiredParameter, "ACUEX1038E \u7BA1\u7406\u547D\u4EE4 {0} \u7F3A\u5C11\u4E00\u4E2A\u6216\u591A\u4E2A\u5FC5\u9700\u7684\u9009\u9879\u3002" },
        { ParameterNotAllowed, "ACUEX1039E \u4E0D\u5141\u8BB8\u51FA\u73B0\u9009\u9879 {0}\u3002" },
        { DependencyParameterNotFound, "ACUEX1040E \u547D\u4EE4\u4E2D\u7F3A\u5C11\u4F9D\u8D56\u9009\u9879 {0}\u3002" },
        { IncompatibleParameter, "ACUEX1041E \u53D1\u73B0\u4E0D\u517C\u5BB9\u7684\u9009\u9879 {0}\u3002" },
        { ErrorReadingRuleFileIOStack, "ACUEX1042E \u65E0\u6CD5\u8BFB\u53D6\u547D\u4EE4\u8BED\u6CD5\u6587\u4EF6\u3002IOException\u3002\u65E0\u6CD5\u8BFB\u53D6\u6587\u4EF6 {0}\u3002" },
        { ErrorParsingRuleFileSaxStack, "ACUEX1043E \u65E0\u6CD5\u89E3\u6790\u547D\u4EE4\u8BED\u6CD5\u6587\u4EF6\u3002SAXException\u3002\u65E0\u6CD5\u89E3\u6790\u6587\u4EF6 {0}\u3002" },
        { ErrorParsingRuleFileParseStack, "ACUEX1044E \u65E0\u6CD5\u89E3\u6790\u547D\u4EE4\u8BED\u6CD5\u6587\u4EF6\u3002ParserConfigurationException\u3002\u65E0\u6CD5\u89E3\u6790\u6587\u4EF6 {0}\u3002" },
        { SomethingWrong, "ACUEX1045E \u5728\u89E3\u6790\u547D\u4EE4\u8BED\u6CD5\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u672A\u627E\u5230\u9650\u5B9A\u540D\uFF1A{0}" },
        { SomethingWrongValue, "ACUEX1046E \u5728\u89E3\u6790\u547D\u4EE4\u8BED\u6CD5\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u503C {0} \u65E0\u6548\u3002" },
        { CannotParseRuleFile, "ACUEX1047E \u65E0\u6CD5\u89E3\u6790\u547D\u4EE4\u8BED\u6CD5\u6587\u4EF6\u3002SAXParseException\u3002\u5806\u6808\uFF1A" },
        { SEELOG, "ACUEX1049I \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6 {0} \u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002" },
        { tooManyValuesOrValueNotRequired, "ACUEX1051E \u6307\u5B9A\u7684\u503C\u591A\u4E8E\u9009\u9879 {0} \u6240\u5141\u8BB8\u7684\u6570\u91CF\uFF0C\u6216\u8005\u8BE5\u9009\u9879\u4E0D\u9700\u8981\u4EFB\u4F55\u503C\u3002" },
        { invalidFileName, "ACUEX1052E \u6587\u4EF6 {0} \u65E0\u6548\u3002" },
        { fileNameSpecifiesDirectory, "ACUEX1053E \u6307\u5B9A\u7684\u540D\u79F0 {0} \u4E0D\u80FD\u6307\u4EE3\u76EE\u5F55\u3002" },
        { userNotAuthenticatedForSpecifiedFile, "ACUEX1054E \u62D2\u7EDD\u8BBF\u95EE\u7279\u6743\u6587\u4EF6 {0}\u3002\u60A8\u53EF\u80FD\u6CA1\u6709\u5FC5\u9700\u7684\u8BB8\u53EF\u6743\u3002" },
        { invalidTimeSpecification, "ACUEX1055E \u6307\u5B9A\u7684\u65E5\u671F\uFF0F\u65F6\u95F4\u503C {0} \u65E0\u6548\u3002\n\u65E5\u671F\uFF0F\u65F6\u95F4\u503C\u5FC5\u987B\u9075\u5FAA\u4EE5\u4E0B\u683C\u5F0F\u4E4B\u4E00\uFF1A\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss\uFF08\u5047\u5B9A\u4E3A\u5F53\u524D\u65E5\u671F\uFF09\n2005 \u5E74 12 \u6708 25 \u65E5\u665A\u4E0A 7:12 \u7684\u6709\u6548\u65E5\u671F\uFF0F\u65F6\u95F4\u503C\u7684\u793A\u4F8B\uFF1A\n\t2005-12-25T19:12:00\n\u4ECA\u5929\u4E0A\u5348 8:30 \u7684\u6709\u6548\u65E5\u671F\uFF0F\u65F6\u95F4\u503C\u7684\u793A\u4F8B\uFF1A\n\t08:30:00" },
        { noSimultaneousCommands, "ACUEX1056E \u65E0\u6CD5\u540C\u65F6\u5904\u7406\u591A\u4E2A\u7BA1\u7406\u547D\u4EE4\u3002\u8BF7\u7B49\u5F85\u76F4\u81F3 Deployment Engine \u505C\u6B62\u8FD0\u884C\uFF0C\u7136\u540E\u518D\u53D1\u51FA\u547D\u4EE4\u3002" },
        { lockFileException, "ACUEX1058W \u65E0\u6CD5\u83B7\u53D6\u9501\u6587\u4EF6\u3002\u5DF2\u5FFD\u7565\u9501\u3002" },
        { commandInfo, "\u6B63\u5728\u5904\u7406\u7BA1\u7406\u547D\u4EE4\uFF1A{0}\u3002" },
        { severeErrorRunningCommand, "ACUEX1060E \u5728\u5904\u7406\u7BA1\u7406\u547D\u4EE4 {0} \u65F6\u53D1\u751F\u4E25\u91CD\u7684\u9519\u8BEF\u3002" },
        { severeErrorRunningCommandStack, "ACUEX1061E \u5728\u5904\u7406\u7BA1\u7406\u547D\u4EE4\u65F6\u53D1\u751F\u4E25\u91CD\u7684\u9519\u8BEF\u3002\u5806\u6808\uFF1A" },
        { OptionNoLongerSupported, "ACUEX1062E Deployment Engine V1.4 \u53CA\u66F4\u9AD8\u7248\u672C\u4E2D\u5C06\u4E0D\u518D\u63D0\u4F9B {0} \u9009\u9879\u3002" },
        { cliNoLongerSupported, "ACUEX1063E Deployment Engine 1.4 \u53CA\u66F4\u9AD8\u7248\u672C\u4E2D\u5C06\u4E0D\u518D\u63D0\u4F9B {0} \u547D\u4EE4\u3002" },
        { serviceCmdsNoLongerSupported, "ACUEX1064I Deployment Engine V1.4 \u53CA\u66F4\u9AD8\u7248\u672C\u4E2D\u5C06\u4E0D\u518D\u63D0\u4F9B\u201C\u6587\u4EF6\u626B\u63CF\u548C\u6570\u636E\u5E93\u5907\u4EFD\u201D\u8BA1\u5212\u529F\u80FD\u3002" },
        { noPermissionToDE,  "ACUEX1065E \u5F53\u524D\u7528\u6237\uFF08{0}\uFF09\u6CA1\u6709\u8BBF\u95EE Deployment Engine \u7684\u8BB8\u53EF\u6743\u3002" }
     };



}
