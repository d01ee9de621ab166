/*
 * Supplies a fixed table of localized command-line messages, written in Hebrew, as a
 * java.util.ListResourceBundle. The public String constants repeat each lookup key so that callers
 * can name a message without a string literal. getContents hands the key-to-text array to the
 * inherited ListResourceBundle code, which builds its lookup map from it on first use. Most texts
 * begin with a message code, and many hold a {0} slot that the caller fills with a detail such as
 * an option name, file name, URL or command. The class keeps no state beyond its static constants
 * and array.
 */
package com.ibm.ci.siex.cli.main.res.he;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getString or getObject. A key that is absent from CONTENTS gets
 * no value from this bundle, so ResourceBundle.getString falls back to any parent bundle and then
 * throws MissingResourceException.
 */
public class siexmain_msgs_en extends ListResourceBundle {

    /**
     * This text is not a row of CONTENTS, so the bundle's getString cannot return it. As a
     * compile-time constant it is read straight from the field and inlined wherever it is
     * referenced.
     */
    public static final String COPYRIGHT = "חומרים ברשיון - רכוש של IBM \u200e(C) Copyright IBM Corp. 2004, 2006. כל הזכויות שמורות זכויות מוגבלות למשתמשים בארצות הברית - שימוש, שכפול או הפצה מוגבלים על-ידי חוזה תזמון GSA ADP עם חברת IBM.";

    /**
     * Holds this class's fully qualified name as a literal string. Renaming or moving the class
     * does not update it, so it has to be edited by hand to stay equal to the real name.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.he.siexmain_msgs_en"; //$NON-NLS-1$
    /**
     * There is one constant per CONTENTS row, and its value is exactly that row's key, so
     * getString(MustTypeCommand) and getString("MustTypeCommand") find the same entry. If a
     * constant and its key ever differ, the compiler does not catch it and the lookup fails at run
     * time with MissingResourceException.
     */
    public static final String MustTypeCommand = "MustTypeCommand"; //$NON-NLS-1$
    public static final String UnknownInputData = "UnknownInputData"; //$NON-NLS-1$
    public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds"; //$NON-NLS-1$
    /**
     * Like several keys ending in Stack, this text ends with a colon, so further output can follow
     * it on the next lines. The matching plain key, here ArrayIndexOutBounds, carries the one-line
     * error text.
     */
    public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack"; //$NON-NLS-1$
    public static final String CommandNotFound = "CommandNotFound"; //$NON-NLS-1$
    public static final String CoreException = "CoreException"; //$NON-NLS-1$
    public static final String CoreExceptionStack = "CoreExceptionStack"; //$NON-NLS-1$
    public static final String NoExtensionPlugins = "NoExtensionPlugins"; //$NON-NLS-1$
    public static final String ExceptionInInitializerError = "ExceptionInInitializerError"; //$NON-NLS-1$
    public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack"; //$NON-NLS-1$
    public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$
    /**
     * ValueRequired and the next key are opposites. Both take the option name in {0}: this one
     * reports that a value is missing, and the next reports that a value was given where none is
     * wanted.
     */
    public static final String ValueRequired = "ValueRequired"; //$NON-NLS-1$
    public static final String ValueNotRequired = "ValueNotRequired"; //$NON-NLS-1$
    public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack"; //$NON-NLS-1$
    public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple"; //$NON-NLS-1$
    public static final String MissingRequiredData = "MissingRequiredData"; //$NON-NLS-1$
    public static final String MoreValuesThanRequired = "MoreValuesThanRequired"; //$NON-NLS-1$
    /**
     * Here {0} is the limit, not the value the user typed. For a minimum of 1 and an input of 0,
     * the caller passes 1. IntegerGreaterThanMax, StringLessThanMin and StringGreaterThanMax
     * follow the same pattern for the maximum and for string length.
     */
    public static final String IntegerLessThanMin = "IntegerLessThanMin"; //$NON-NLS-1$
    public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax"; //$NON-NLS-1$
    public static final String InvalidDataRuleFile = "InvalidDataRuleFile"; //$NON-NLS-1$
    public static final String Exception = "Exception"; //$NON-NLS-1$
    public static final String StringLessThanMin = "StringLessThanMin"; //$NON-NLS-1$
    public static final String StringGreaterThanMax = "StringGreaterThanMax"; //$NON-NLS-1$
    public static final String CannotValidateTimeStack = "CannotValidateTimeStack"; //$NON-NLS-1$
    /**
     * The text of CannotValidateTime says that the date or time for the value in {0} is null or
     * invalid. Its Stack partner, CannotValidateTimeStack, instead names NullPointerException and
     * ends with a colon.
     */
    public static final String CannotValidateTime = "CannotValidateTime"; //$NON-NLS-1$
    public static final String ValidationRuleNull = "ValidationRuleNull"; //$NON-NLS-1$
    public static final String CannotVerifyFile = "CannotVerifyFile"; //$NON-NLS-1$
    public static final String CannotValidateHostStack = "CannotValidateHostStack"; //$NON-NLS-1$
    /**
     * CannotValidateHost and CannotValidateHostIO put the URL into {0} behind a right-to-left
     * mark. The mark keeps the Latin URL in place within the Hebrew sentence.
     */
    public static final String CannotValidateHost = "CannotValidateHost"; //$NON-NLS-1$
    public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack"; //$NON-NLS-1$
    public static final String CannotValidateHostIO = "CannotValidateHostIO"; //$NON-NLS-1$
    public static final String FailedInputValidation = "FailedInputValidation"; //$NON-NLS-1$
    /**
     * DuplicateSelections reports a repeated value of an option, while DuplicateParameters reports
     * a repeated option itself. Both put the repeated item into {0}.
     */
    public static final String DuplicateSelections = "DuplicateSelections"; //$NON-NLS-1$
    public static final String DuplicateParameters = "DuplicateParameters"; //$NON-NLS-1$
    public static final String AlienParameter = "AlienParameter"; //$NON-NLS-1$
    public static final String MissingRequiredParameter = "MissingRequiredParameter"; //$NON-NLS-1$
    public static final String ParameterNotAllowed = "ParameterNotAllowed"; //$NON-NLS-1$
    public static final String DependencyParameterNotFound = "DependencyParameterNotFound"; //$NON-NLS-1$
    public static final String IncompatibleParameter = "IncompatibleParameter"; //$NON-NLS-1$
    /**
     * The three rule-file keys that follow name IOException, SAXException and
     * ParserConfigurationException in turn. Despite their Stack suffix, each takes the file name
     * in {0} instead of ending with a colon.
     */
    public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack"; //$NON-NLS-1$
    public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack"; //$NON-NLS-1$
    public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack"; //$NON-NLS-1$
    public static final String SomethingWrong = "SomethingWrong"; //$NON-NLS-1$
    public static final String SomethingWrongValue = "SomethingWrongValue"; //$NON-NLS-1$
    public static final String CannotParseRuleFile = "CannotParseRuleFile"; //$NON-NLS-1$
    /**
     * {0} takes the name of the log file that the user is pointed to for details.
     */
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
    /**
     * This message covers two cases at once, too many values or a value that is not wanted, for
     * the option named in {0}. It is for callers that cannot tell the two cases apart.
     */
    public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired"; //$NON-NLS-1$
    public static final String invalidFileName = "invalidFileName"; //$NON-NLS-1$
    public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory"; //$NON-NLS-1$
    public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile"; //$NON-NLS-1$
    /**
     * The text spans several lines through embedded \n and \t characters. It lists the two
     * accepted forms, a full YYYY-MM-DDThh:mm:ss stamp and a bare hh:mm:ss that is taken on the
     * current date, each with an indented example. {0} echoes the rejected input.
     */
    public static final String invalidTimeSpecification = "invalidTimeSpecification"; //$NON-NLS-1$
    public static final String noSimultaneousCommands = "noSimultaneousCommands"; //$NON-NLS-1$
    /**
     * The text of lockFileException reports that the lock file could not be obtained and the lock
     * was not applied. It takes no argument.
     */
    public static final String lockFileException = "lockFileException"; //$NON-NLS-1$
    /**
     * Unlike every other row, this text has no leading message code. {0} takes the command being
     * processed.
     */
    public static final String commandInfo = "commandInfo"; //$NON-NLS-1$
    public static final String severeErrorRunningCommand = "severeErrorRunningCommand"; //$NON-NLS-1$
    public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack"; //$NON-NLS-1$
    public static final String OptionNoLongerSupported = "OptionNoLongerSupported"; //$NON-NLS-1$
    public static final String cliNoLongerSupported = "cliNoLongerSupported"; //$NON-NLS-1$
    public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported"; //$NON-NLS-1$
    /**
     * {0} takes the name of the current user who is being refused access.
     */
    public static final String noPermissionToDE = "noPermissionToDE"; //$NON-NLS-1$

    /**
     * Returns the shared static array itself rather than a copy, so every call yields the same
     * object. ListResourceBundle reads the array when it first builds its lookup map, and a null
     * key or null value in any row would make that load throw NullPointerException.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {

        {"MustTypeCommand", "ACUEX1000E עליכם להקליד פקודה של Deployment Engine."},
        {"UnknownInputData", "ACUEX1001E נתוני קלט לא ידועים."},
        {"ArrayIndexOutBounds", "ACUEX1002E אירעה שגיאה פנימית חמורה. ArrayIndexOutOfBoundsException."},
        {"ArrayIndexOutBoundsStack", "ACUEX1003E ArrayIndexOutOfBoundsException, ערימה:"},
        {"CommandNotFound", "ACUEX1004E פקודה לא נמצאה: {0}"},
        {"CoreException", "ACUEX1005E אירעה שגיאה פנימית חמורה. CoreException."},
        {"CoreExceptionStack", "ACUEX1006E CoreException, ערימה:"},
        {"NoExtensionPlugins", "ACUEX1007E לא קיימים תוספים של Deployment Engine."},
        {"ExceptionInInitializerError", "ACUEX1008E לא ניתן להריץ את הפקודה. ExceptionInInitializerError."},
        {"ExceptionInInitializerErrorStack", "ACUEX1009E ExceptionInInitializerError, ערימה:"},
        {"ExceptionStack", "ACUEX1010E חריגה. ערימה:"},
        {"ValueRequired", "ACUEX1011E דרוש ערך עבור האפשרות {0}."},
        {"ValueNotRequired", "ACUEX1012E לא דרוש ערך עבור אפשרות {0}."},
        {"InvalidDataRuleFileStack", "ACUEX1013E קובץ כלל המאמת מכיל נתונים שאינם חוקיים. לא ניתן להמיר מספר: NumberFormatException. ערימה:"},
        {"InvalidDataRuleFileStackMultiple", "ACUEX1014E קובץ כלל המאמת מכיל נתונים שאינם חוקיים. לא ניתן להמיר מספר: NumberFormatException. הערך {0} אינו חוקי."},
        {"MissingRequiredData", "ACUEX1015E נתונים דרושים עבור אפשרות {0} חסרים או לא חוקיים."},
        {"MoreValuesThanRequired", "ACUEX1016E קיים מספר ערכים גדול מהמותר עבור אפשרות {0}."},
        {"IntegerLessThanMin", "ACUEX1017E ערך המספר השלם שצוין היה קטן מהערך המינימלי המותר, {0}."},
        {"IntegerGreaterThanMax", "ACUEX1018E ערך המספר השלם שצוין היה גדול מהערך המרבי המותר, {0}."},
        {"InvalidDataRuleFile", "ACUEX1019E קובץ כלל המאמת מכיל נתונים שאינם חוקיים. לא ניתן להמיר מספר: NumberFormatException. הערך המינימלי הוא {0}. הערך המרבי הוא {0}."},
        {"Exception", "ACUEX1020E אירעה שגיאה פנימית חמורה."},
        {"StringLessThanMin", "ACUEX1021E גודל המחרוזת קטן מהמינימום המורשה, {0}."},
        {"StringGreaterThanMax", "ACUEX1022E גודל המחרוזת גדול מהמקסימום המורשה, {0}."},
        {"CannotValidateTimeStack", "ACUEX1023E לא ניתן לאמת את השעה. NullPointerException. ערימה:"},
        {"CannotValidateTime", "ACUEX1024E לא ניתן לאמת את השעה מאחר שהתאריך או השעה עבור הערך {0} הינם null או לא חוקיים."},
        {"ValidationRuleNull", "ACUEX1025E קובץ כלל המאמת לא יכול להיות null."},
        {"CannotVerifyFile", "ACUEX1029E לא ניתן לאמת את קובץ {0}."},
        {"CannotValidateHostStack", "ACUEX1030E לא ניתן לאמת את המארח. חריגת URL במבנה שגוי. ערימה:"},
        {"CannotValidateHost", "ACUEX1031E לא ניתן לאמת את המארח. חריגת URL במבנה שגוי. ה-URL \u200f{0} אינו חוקי."},
        {"CannotValidateHostIOStack", "ACUEX1032E לא ניתן לאמת את המארח. IOException. ערימה:"},
        {"CannotValidateHostIO", "ACUEX1033E לא ניתן לאמת את המארח: IOException. לא ניתן להתחבר ל-URL \u200f{0}."},
        {"FailedInputValidation", "ACUEX1034E אימות אפשרות קלט שנכשל:"},
        {"DuplicateSelections", "ACUEX1035E נמצא ערך אפשרות כפול {0}."},
        {"DuplicateParameters", "ACUEX1036E נמצאה אפשרות כפולה {0}."},
        {"AlienParameter", "ACUEX1037E נמצאה אפשרות לא ידועה {0}."},
        {"MissingRequiredParameter", "ACUEX1038E אפשרות דרושה אחת או יותר חסרה בפקודת הניהול {0}."},
        {"ParameterNotAllowed", "ACUEX1039E אפשרות {0} אינה מורשית."},
        {"DependencyParameterNotFound", "ACUEX1040E אפשרות תלויה, {0}, חסרה בפקודה."},
        {"IncompatibleParameter", "ACUEX1041E נמצאה אפשרות לא תואמת {0}."},
        {"ErrorReadingRuleFileIOStack", "ACUEX1042E לא ניתן לקרוא קובץ של תחביר פקודה. IOException. לא ניתן לקרוא את קובץ {0}."},
        {"ErrorParsingRuleFileSaxStack", "ACUEX1043E לא ניתן לנתח קובץ של תחביר פקודה. SAXException. לא ניתן לנתח את קובץ {0}."},
        {"ErrorParsingRuleFileParseStack", "ACUEX1044E לא ניתן לנתח קובץ של תחביר פקודה. ParserConfigurationException. לא ניתן לנתח את קובץ {0}."},
        {"SomethingWrong", "ACUEX1045E אירעה שגיאה בעת ניתוח הקובץ של תחביר הפקודה. שם מלא לא נמצא: {0}"},
        {"SomethingWrongValue", "ACUEX1046E אירעה שגיאה בעת ניתוח הקובץ של תחביר הפקודה. הערך {0} אינו חוקי."},
        {"CannotParseRuleFile", "ACUEX1047E לא ניתן לנתח קובץ של תחביר פקודה. SAXParseException. ערימה:"},
        {"SEELOG", "ACUEX1049I עיינו בקובץ היומן {0} לקבלת פרטים."},

        {"tooManyValuesOrValueNotRequired", "ACUEX1051E ייתכן שצוין מספר ערכים גדול ממספר הערכים שמאפשרת אפשרות {0}, או שלא דרושים ערכים עבור האפשרות."},

        {"invalidFileName", "ACUEX1052E קובץ {0} אינו חוקי."},

        {"fileNameSpecifiesDirectory", "ACUEX1053E השם שצוין {0} לא יכול להפנות למדריך."},

        {"userNotAuthenticatedForSpecifiedFile", "ACUEX1054E גישה לקובץ בעל הרשאה {0} נדחתה. ייתכן שאין ברשותכם את ההרשאות הדרושות."},

        {"invalidTimeSpecification", "ACUEX1055E ערך התאריך/שעה שצוין {0} אינו חוקי.\nערך התאריך/שעה חייב להתאים לאחד מהמבנים הבאים:\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss (כשהתאריך הנוכחי נלקח בחשבון)\nדוגמה לערך תאריך/שעה חוקי עבור 25 בדצמבר, 2005 בשעה \u200e7:12 PM\u200e: \u200f\n\t2005-12-25T19:12:00\nדוגמה לערך תאריך/שעה חוקי של היום בשעה \u200e8:30 AM\u200e: \u200f\n\t08:30:00"},

        {"noSimultaneousCommands", "ACUEX1056E לא ניתן לעבד פקודות ניהול בו-זמנית. המתינו עד לסיום השימוש ב-Deployment Engine כדי להנפיק פקודה."},

        {"lockFileException", "ACUEX1058W לא הצליח לקבל את קובץ הנעילה. הנעילה לא נלקחה בחשבון."},

        {"commandInfo", "המערכת מעבדת את פקודת הניהול: {0}."},

        {"severeErrorRunningCommand", "ACUEX1060E אירעה שגיאה חמורה במהלך עיבוד פקודת הניהול {0}."},
        {"severeErrorRunningCommandStack", "ACUEX1061E אירעה שגיאה חמורה במהלך עיבוד פקודת ניהול. ערימה:"},

        {"OptionNoLongerSupported", "ACUEX1062E האפשרות {0} אינה זמינה עוד ב-Deployment Engine גירסה 1.4 ואילך."},

        {"cliNoLongerSupported", "ACUEX1063E הפקודה {0} אינה זמינה עוד ב-Deployment Engine 1.4 ואילך."},

        {"serviceCmdsNoLongerSupported", "ACUEX1064I פונקציונליות תזמון של סריקת קבצים וגיבוי מסדי נתונים אינה זמינה עוד ב-Deployment Engine גירסה 1.4 ואילך."},

        {"noPermissionToDE", "ACUEX1065E אין למשתמש הנוכחי ({0}) הרשאה לגישה ל-Deployment Engine."},

    };

}
