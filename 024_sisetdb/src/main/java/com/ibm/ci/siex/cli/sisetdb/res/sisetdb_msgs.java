/*
 * Holds the default console texts of the de_setdb command as a ListResourceBundle: one key
 * constant per message, and CONTENTS pairing each key with its text, which getContents hands to
 * the bundle machinery for lookup. Each key string is the same literal SetDatabase passes to its
 * loggers, so resolving a logged message through this bundle yields the text below.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * With no locale suffix in its name, this class is the base of its bundle family and the fallback
 * for any key a locale class such as sisetdb_msgs_ar does not define.
 */
public class sisetdb_msgs extends ListResourceBundle {

    /**
     * Not a row of CONTENTS, so a bundle lookup never returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "(C) Copyright IBM Corp. 2004, 2006. " + "All Rights Reserved US Government Users Restricted Rights - Use, " + "duplication, or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs";

    /**
     * Every key constant holds its own name, so code may pass either the constant or the bare
     * literal.
     */
    public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";

    public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";

    public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";

    public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";

    public static final String START_END_LINE = "START_END_LINE";

    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";

    public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";

    public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

    public static final String SetDatabase19 = "SetDatabase19";

    public static final String SetDatabase20 = "SetDatabase20";

    /**
     * Its text carries a {0} placeholder, which receives the log file name SetDatabase passes as
     * the single parameter.
     */
    public static final String SEELOG = "SEELOG";

    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

    public static final String InvalidPortNumber = "InvalidPortNumber";

    public static final String changePwFailed = "changePwFailed";

    /**
     * Returns the shared static array; ListResourceBundle copies its rows into a lookup map on
     * first use, where a null key or value throws NullPointerException and a repeated key keeps
     * its last row.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a {key, text} pair; embedded newlines and tabs lay out the usage and help
     * screens, and the 1024 to 65534 port range is help text only, not checked here.
     */
    private static final Object[][] CONTENTS = { { SISETDATABASE_NAME, "\nde_setdb:" }, { SISETDATABASE_INFO, "This command sets various Deployment Engine properties. " + "(Note: This command can only be issued in a Deployment Engine run-time " + "environment that was installed in multiuser mode.)\n" }, { SISETDATABASE_USAGE, "Command syntax:\n" + "de_setdb\t\t-port <port_number> [-resetpw]\n" + "de_setdb\t\t-resetpw [-port <port_number>]\n" + "de_setdb\t\t-help | -h | -?\n" + "de_setdb\t\t-usage\n" }, { SISETDATABASE_HELP, "Command options:\n" + "-port <port_number>\n" + "Indicates the new port for Deployment Engine to use. Specify a number from 1024 to 65534\n" + "for the <port_number> value. Port numbers are assigned by a system administrator.\n" + "-resetpw\n" + "Causes Deployment Engine to reset its installation database password. The new password\n" + "is determined by Deployment Engine, so you cannot specify one yourself. The password is\n" + "internal to Deployment Engine; no new password is returned.\n" + "-help | -h | -?\n" + "Displays help for this command.\n" + "-usage\n" + "Displays usage information for this command." }, { START_END_LINE, "--------------------------------------------------------------------------------" }, { SISETDATABASE_CHANGEPORT_WAITMSG, "Changing the database port; please wait ..." }, { SISETDATABASE_CHANGPWD_WAITMSG, "Changing the database password; please wait ..." }, { SISETDATABASE_SUCCESS, "Request completed successfully." },

    { SetDatabase19, "ACUEX1608E A processing error occurred within Deployment Engine that you cannot resolve by yourself." }, { SetDatabase20, "ACUEX1609E Deployment Engine could not process the de_setdb command." }, { SEELOG, "ACUEX1610I See the log file {0} for details." },

    { RequestCompletedUnSuccessfully, "Request failed to complete." }, { InvalidPortNumber, "ACUEX1612W The specified port number is not valid." },

    { changePwFailed, "ACUEX1613W The password reset was not successful." } };

}
