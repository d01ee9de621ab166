/*
 * Stand-in for LogUtil of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: the library's own messages, written to the console.
 */
package com.ibm.log.util;

import java.text.MessageFormat;

public class LogUtil
{
    private static final String[][] MESSAGES = {
        { "ERR_WRITE_MSG", "The log handler {0} could not write." }
    };

    /**
     * The text of the library message key with its insert, or the key when it is unknown.
     */
    public static String getLogMsg(String key, String insert)
    {
        for (int i = 0; i < MESSAGES.length; i++)
            if (MESSAGES[i][0].equals(key))
                return MessageFormat.format(MESSAGES[i][1], new Object[] { insert });
        return key + " " + insert;
    }

    public static void errorMsg(String msg)
    {
        System.err.println(msg);
    }
}
