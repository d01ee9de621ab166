package com.ibm.ci.siex.common;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Sets up the loggers of the command line. Each command logs message keys to the logger
 * com.ibm.ci.siex.cli.&lt;command&gt; and, for the console, to com.ibm.ci.siex.cli.&lt;command&gt;.stdout.
 * This class binds each of those loggers to the command's message bundle
 * com.ibm.ci.siex.cli.&lt;command&gt;.res.&lt;command&gt;_msgs, prints the messages of the .stdout loggers
 * on the console and writes every message to the message log named by getMsgLogName().
 */
public class SiExLogUtil {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static final String ROOT_LOGGER = "com.ibm.ci"; //$NON-NLS-1$
    private static final String CLI_LOGGER = "com.ibm.ci.siex.cli."; //$NON-NLS-1$
    private static final String STDOUT = ".stdout"; //$NON-NLS-1$
    private static final String MAIN_PLUGIN_ID = "com.ibm.ci.siex.cli.main"; //$NON-NLS-1$
    private static final String SIEX_EXTENSION_POINT = "com.ibm.ci.siex.cli.main.siexs"; //$NON-NLS-1$
    private static final String MSG_LOG_FILE = "siex_msg.log"; //$NON-NLS-1$

    /**
     * The log manager keeps loggers only while someone refers to them, so the configured ones are
     * held here.
     */
    private static List loggers = new ArrayList();

    private static String msgLogName = null;

    /**
     * Binds the loggers of the main program, of the common classes and of every command plug-in to
     * their message bundles and sets up the console and the message log.
     *
     * @param logFiles number of message log files kept.
     */
    public static synchronized void initialize(int logFiles) {
        // Later calls return here, so their logFiles value has no effect.
        if (!loggers.isEmpty()) {
            return;
        }
        Logger root = Logger.getLogger(ROOT_LOGGER);
        // Records under com.ibm.ci do not reach the JVM's default console handler; console output
        // comes only from the .stdout handlers added by bind.
        root.setUseParentHandlers(false);
        loggers.add(root);
        try {
            File logDir = Platform.getStateLocation(Platform.getBundle(MAIN_PLUGIN_ID)).toFile();
            logDir.mkdirs();
            msgLogName = new File(logDir, MSG_LOG_FILE).getAbsolutePath();
            // With several files each run starts a new generation; the current one ends in ".0".
            FileHandler fileHandler = new FileHandler(msgLogName, 0, logFiles, logFiles <= 1);
            if (logFiles > 1) {
                msgLogName = msgLogName + ".0"; //$NON-NLS-1$
            }
            fileHandler.setFormatter(new SimpleFormatter());
            root.addHandler(fileHandler);
        } catch (IOException e) {
            // Without a message log the console messages still appear.
            msgLogName = null;
        }

        bind(MAIN_PLUGIN_ID, "com.ibm.ci.siex.cli.main.res.siexmain_msgs", //$NON-NLS-1$
             SiExLogUtil.class.getClassLoader());
        bind("com.ibm.ci.siex.common", "com.ibm.ci.siex.common.res.common_msgs", //$NON-NLS-1$ //$NON-NLS-2$
             SiExLogUtil.class.getClassLoader());

        // Each command plug-in carries its own bundle, found through its class loader.
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SIEX_EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();
        for (int i = 0; i < extensions.length; i++) {
            // The extension label is the command name from which the logger and bundle names are
            // built.
            String command = extensions[i].getLabel();
            Bundle bundle = Platform.getBundle(extensions[i].getContributor().getName());
            // A contributor without a resolved bundle or wiring is skipped, so its command loggers
            // get no bundle and no console handler, and their .stdout messages are not printed.
            BundleWiring wiring = (bundle == null) ? null : (BundleWiring) bundle.adapt(BundleWiring.class);
            if (wiring != null) {
                bind(CLI_LOGGER + command, CLI_LOGGER + command + ".res." + command + "_msgs", //$NON-NLS-1$ //$NON-NLS-2$
                     wiring.getClassLoader());
            }
        }
    }

    /**
     * Binds a logger and its .stdout child to a message bundle; the child prints on the console.
     */
    private static void bind(String loggerName, String bundleName, ClassLoader loader) {
        Logger logger = Logger.getLogger(loggerName);
        Logger consoleLogger = Logger.getLogger(loggerName + STDOUT);
        try {
            logger.setResourceBundle(ResourceBundle.getBundle(bundleName, Locale.getDefault(), loader));
        } catch (RuntimeException e) {
            // A missing bundle leaves the message keys as they are.
            Logger.getLogger(ROOT_LOGGER).log(java.util.logging.Level.FINE, bundleName, e);
        }
        // The console handler is added even when the bundle is missing, so such messages print as
        // their keys.
        consoleLogger.addHandler(createConsoleHandler());
        loggers.add(logger);
        loggers.add(consoleLogger);
    }

    /**
     * Prints only the formatted message text, one message a line.
     */
    private static Handler createConsoleHandler() {
        Formatter formatter = new Formatter() {
            public String format(LogRecord record) {
                // formatMessage looks the key up in the record's bundle and fills in its
                // parameters.
                return formatMessage(record) + System.getProperty("line.separator"); //$NON-NLS-1$
            }
        };
        return new StreamHandler(System.out, formatter) {
            public synchronized void publish(LogRecord record) {
                super.publish(record);
                // StreamHandler buffers, so each record is flushed at once to appear in order with
                // other console output.
                flush();
            }
        };
    }

    /**
     * @return the full name of the message log, or null before initialize has set it up.
     */
    public static String getMsgLogName() {
        return msgLogName;
    }
}
