/*
 * Stand-in for PDLogger of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: a trace logger that also writes messages looked up in resource bundles.
 */
package com.ibm.log;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PDLogger extends CorporateLevelLogger
{
    /**
     * Writes the text of key in the resource bundle bundleName (the key itself when there is none).
     */
    public void msg(Level level, Object source, String method, String key, String bundleName)
    {
        msg(level, source, method, key, bundleName, (Object[]) null);
    }

    public void msg(Level level, Object source, String method, String key, String bundleName, Object insert)
    {
        msg(level, source, method, key, bundleName, new Object[] { insert });
    }

    /**
     * Writes the text of key in the resource bundle bundleName with its {n} inserts filled in.
     */
    public void msg(Level level, Object source, String method, String key, String bundleName, Object[] inserts)
    {
        if (isLoggable(level))
        {
            String text = key;
            try
            {
                String pattern = ResourceBundle.getBundle(bundleName).getString(key);
                text = inserts == null ? pattern : MessageFormat.format(pattern, inserts);
            }
            catch (MissingResourceException e)
            {
                if (inserts != null)
                    text = key + " " + Arrays.asList(inserts);
            }
            trace(level, source, method, text);
        }
    }

    /**
     * Writes a message given by its text, followed by its parameters.
     */
    public void message(Level level, Object source, String method, String text)
    {
        trace(level, source, method, text);
    }

    public void message(Level level, Object source, String method, String text, Object[] params)
    {
        if (isLoggable(level))
            trace(level, source, method, params == null ? text : text + " " + Arrays.asList(params));
    }
}
