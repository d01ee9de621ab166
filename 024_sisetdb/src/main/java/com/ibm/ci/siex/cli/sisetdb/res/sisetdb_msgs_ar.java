/*
 * Supplies the Arabic-locale texts for the de_setdb console messages, with the same keys and
 * layout as the base bundle sisetdb_msgs. The _ar suffix follows the ResourceBundle naming rule,
 * so getBundle picks this class for a locale whose language is Arabic and makes the base class its
 * parent; a key found here shadows the parent's text, and a key absent here is looked up in the
 * parent. The non-ASCII prose is written as Unicode escape sequences, which the compiler turns
 * into characters before parsing, so the source file stays plain ASCII.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member this class must supply is getContents;
 * lookup, key enumeration and the parent chain come from the library class.
 */
public class sisetdb_msgs_ar extends ListResourceBundle {

    /**
     * Kept out of CONTENTS, so no key resolves to this notice.
     */
    public static final String COPYRIGHT = "\u0645\u0648\u0627\u062f \u0645\u0631\u062e\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643\u0629 \u0644\u0634\u0631\u0643\u0629 IBM \u200f(C)\u200f \u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 \u0644\u0634\u0631\u0643\u0629 \u200fIBM Corp.\u200f 2004\u060c 2006. \u0643\u0644 \u0627\u0644\u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638\u0629 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0645\u0633\u062a\u062e\u062f\u0645\u064a \u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 \u0627\u0644\u0623\u0645\u0631\u064a\u0643\u064a\u0629 - \u062d\u0642\u0648\u0642 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0623\u0648 \u0627\u0644\u0646\u0634\u0631 \u0623\u0648 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 \u062a\u0639\u062a\u0628\u0631 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0628\u0645\u0648\u062c\u0628 \u0627\u0644\u0627\u062a\u0641\u0627\u0642\u064a\u0629 \u200fGSA ADP Schedule Contract\u200f \u0645\u0639 \u0634\u0631\u0643\u0629 \u200fIBM Corp.\u200f";

    /**
     * Names this class, which differs from the base CLASS_NAME only by the locale suffix.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_ar";

    /**
     * The key constants repeat the base bundle's values exactly; a key spelled differently here
     * would not shadow the base text, and lookups for the base spelling would quietly return the
     * base language.
     */
    public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";

    public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";

    public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";

    public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";

    public static final String START_END_LINE = "START_END_LINE";

    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";

    public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";

    public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

    /**
     * runCommand's catch logs SetDatabase19 on the console and SetDatabase20, together with the
     * exception, on the file logger.
     */
    public static final String SetDatabase19 = "SetDatabase19";

    public static final String SetDatabase20 = "SetDatabase20";

    /**
     * The text still holds the {0} placeholder, so the log file name passed by SetDatabase fills
     * it exactly as with the base text; removing it would drop the name from the message.
     */
    public static final String SEELOG = "SEELOG";

    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

    /**
     * Logged by setDatabaseServicePort when the port change throws; as in the other coded
     * messages, the ACUEX code stays in ASCII, identical to the base bundle.
     */
    public static final String InvalidPortNumber = "InvalidPortNumber";

    public static final String changePwFailed = "changePwFailed";

    /**
     * Returns the static array itself, the same contract as the base class; the library reads it
     * into its lookup map on first use.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows pair each key with its text; the command name de_setdb, the option syntax such as -port
     * <port_number>, the tab layout and the dashed rule line stay in ASCII as in the base bundle,
     * so only the prose changes between locales. Row order need not match the base class, since
     * lookup goes by key.
     */
    private static final Object[][] CONTENTS = { { SISETDATABASE_NAME, "\nde_setdb:" }, { SISETDATABASE_INFO, "\u064a\u062d\u062f\u062f \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631 \u062e\u0635\u0627\u0626\u0635 Deployment Engine \u0627\u0644\u0645\u062e\u062a\u0644\u0641\u0629. (\u0645\u0644\u062d\u0648\u0638\u0629: \u064a\u0645\u0643\u0646 \u0627\u0635\u062f\u0627\u0631 \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631 \u0641\u064a \u0628\u064a\u0626\u0629 \u062a\u0634\u063a\u064a\u0644 Deployment Engine \u0627\u0644\u0630\u064a \u064a\u062a\u0645 \u062a\u0631\u0643\u064a\u0628\u0647 \u0641\u064a \u0646\u0645\u0637 \u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 \u0645\u062a\u0639\u062f\u062f\u064a\u0646 \u0641\u0642\u0637.)\n" }, { SISETDATABASE_USAGE, "\u0635\u064a\u063a\u0629 \u0627\u0644\u0623\u0645\u0631:\nde_setdb\t\t-port <port_number> [-resetpw]\nde_setdb\t\t-resetpw [-port <port_number>]\nde_setdb\t\t-help | -h | -?\nde_setdb\t\t-usage\n" }, { SISETDATABASE_HELP, "\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0623\u0645\u0631:\n-port <port_number>\n\u064a\u062d\u062f\u062f \u0645\u0646\u0641\u0630 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0627\u0644\u062c\u062f\u064a\u062f \u0627\u0644\u0630\u064a \u0633\u064a\u0642\u0648\u0645 Deployment Engine \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647. \u062d\u062f\u062f \u0631\u0642\u0645 \u0645\u0646 1024 \u0627\u0644\u0649 65534\n\u0644\u0642\u064a\u0645\u0629 <port_number>. \u064a\u062a\u0645 \u062a\u0639\u064a\u064a\u0646 \u0623\u0631\u0642\u0627\u0645 \u0645\u0646\u0627\u0641\u0630 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0645\u0646 \u062e\u0644\u0627\u0644 \u0645\u0648\u062c\u0647 \u0627\u0644\u0646\u0638\u0627\u0645.\n-resetpw\n\u064a\u0624\u062f\u064a \u0627\u0644\u0649 \u0627\u0631\u062c\u0627\u0639 Deployment Engine \u0644\u0643\u0644\u0645\u0629 \u0633\u0631\u064a\u0629 \u0642\u0627\u0639\u062f\u0629 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0631\u0643\u064a\u0628 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647. \u064a\u062a\u0645 \u062a\u062d\u062f\u064a\u062f \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u064a\u0629\n\u0627\u0644\u062c\u062f\u064a\u062f\u0629 \u0645\u0646 \u062e\u0644\u0627\u0644 Deployment Engine\u060c \u0648\u0628\u0630\u0644\u0643 \u0644\u0646 \u064a\u0645\u0643\u0646\u0643 \u062a\u062d\u062f\u064a\u062f \u0648\u0627\u062d\u062f\u0629 \u0628\u0646\u0641\u0633\u0643. \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u064a\u0629 \u062a\u0639\u062a\u0628\u0631\n\u062f\u0627\u062e\u0644\u064a\u0629 \u0627\u0644\u0649 Deployment Engine\u061b \u0648\u0644\u0646 \u064a\u062a\u0645 \u0627\u0631\u062f\u0627\u0639 \u0643\u0644\u0645\u0629 \u0633\u0631\u064a\u0629 \u062c\u062f\u064a\u062f\u0629.\n-help | -h | -?\n\u064a\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0633\u0627\u0639\u062f\u0629 \u0639\u0646 \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631.\n-usage\n\u064a\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647\u0630\u0627 \u0627\u0644\u062e\u0637\u0627." }, { START_END_LINE, "--------------------------------------------------------------------------------" }, { SISETDATABASE_CHANGEPORT_WAITMSG, "\u062a\u063a\u064a\u064a\u0631 \u0645\u0646\u0641\u0630 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0644\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a\u061b \u0628\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 ..." }, { SISETDATABASE_CHANGPWD_WAITMSG, "\u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u0645\u0629 \u0633\u0631\u064a\u0629 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a\u061b \u0628\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 ..." }, { SISETDATABASE_SUCCESS, "\u062a\u0645 \u0627\u0644\u0637\u0644\u0628 \u0628\u0646\u062c\u0627\u062d." },

    { SetDatabase19, "ACUEX1608E \u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0641\u064a Deployment Engine \u0644\u0646 \u064a\u0645\u0643\u0646\u0643 \u062d\u0644\u0647 \u0628\u0646\u0641\u0633\u0643." }, { SetDatabase20, "ACUEX1609E \u0644\u0645 \u064a\u062a\u0645\u0643\u0646 Deployment Engine \u0645\u0646 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0623\u0645\u0631 de_setdb." }, { SEELOG, "ACUEX1610I \u0623\u0646\u0638\u0631 \u0645\u0644\u0641 \u0627\u0644\u0623\u062e\u0637\u0627\u0621{0} \u0644\u0644\u062a\u0639\u0631\u0641 \u0639\u0644\u0649 \u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644." },

    { RequestCompletedUnSuccessfully, "\u0641\u0634\u0644 \u0641\u064a \u0627\u062a\u0645\u0627\u0645 \u0627\u0644\u0637\u0644\u0628." }, { InvalidPortNumber, "ACUEX1612W \u0631\u0642\u0645 \u0645\u0646\u0641\u0630 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0627\u0644\u0645\u062d\u062f\u062f \u063a\u064a\u0631 \u0635\u062d\u064a\u062d." },

    { changePwFailed, "ACUEX1613W \u0644\u0645 \u064a\u062a\u0645 \u0627\u0631\u062c\u0627\u0639 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u064a\u0629 \u0628\u0646\u062c\u0627\u062d." } };

}
