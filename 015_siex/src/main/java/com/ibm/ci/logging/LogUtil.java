package com.ibm.ci.logging;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Formats messages from the message bundle of a logger, for text that is printed or joined
 * rather than logged.
 */
public class LogUtil {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * @param logger the logger whose bundle (or whose parent's) holds the key.
     * @param key the message key; a key the bundle lacks is taken as the text.
     * @param inserts the values of {0}, {1}, ..., or null.
     * @return the formatted message.
     */
    public static String formatMessage(Logger logger, String key, Object[] inserts) {
        String text = key;
        for (Logger l = logger; l != null; l = l.getParent()) {
            ResourceBundle bundle = l.getResourceBundle();
            if (bundle != null) {
                try {
                    text = bundle.getString(key);
                } catch (MissingResourceException e) {
                    // the key itself is the text
                }
                break;
            }
        }
        if (inserts == null || inserts.length == 0) {
            return text;
        }
        return MessageFormat.format(text, inserts);
    }

    /**
     * @param newLine true to end the message with a line separator.
     */
    public static String formatMessage(Logger logger, String key, boolean newLine) {
        String text = formatMessage(logger, key, (Object[]) null);
        return newLine ? text + System.getProperty("line.separator") : text; //$NON-NLS-1$
    }
}
