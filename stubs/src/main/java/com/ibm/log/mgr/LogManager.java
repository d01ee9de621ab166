/*
 * Stand-in for LogManager of the logging library com.ibm.log (not on Maven Central), written for
 * this project from its callers: makes the loggers and handlers a data store describes.
 */
package com.ibm.log.mgr;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import com.ibm.log.Handler;
import com.ibm.log.Level;
import com.ibm.log.LogEventFormatter;
import com.ibm.log.Logger;
import com.ibm.log.PDLogger;
import com.ibm.log.util.MessageErrorProtocol;

/**
 * Properties read for a logger: className (default com.ibm.log.PDLogger), level, logging
 * (true/false) and handlerNames (separated by blanks). A logger that is not configured takes the
 * set-up of its nearest configured parent name (acu.logger for acu.logger.DC). Properties read
 * for a handler: fileDir, fileName, formatterName and errorProtocol (class names).
 */
public class LogManager
{
    private final DataStore dataStore;
    private final Map loggers = new HashMap();
    private final Map handlers = new HashMap();

    protected LogManager(DataStore dataStore)
    {
        this.dataStore = dataStore;
    }

    /**
     * A manager over the data store. Each logger and handler reads its set-up when it is first
     * asked for; the store is not watched for later changes (watch is not supported).
     */
    public static LogManager getManagerWithMergedDataStore(DataStore dataStore, boolean watch)
    {
        return new LogManager(dataStore);
    }

    public synchronized Logger getLogger(String name)
    {
        Logger logger = (Logger) loggers.get(name);
        if (logger == null)
        {
            DataStoreConfig config = dataStore.getConfig(name);
            for (String n = name; config.isEmpty() && n.lastIndexOf('.') > 0;)
            {
                n = n.substring(0, n.lastIndexOf('.'));
                config = dataStore.getConfig(n);
            }
            logger = (Logger) newInstance(config.getProperty("className", PDLogger.class.getName()));
            logger.setName(name);
            logger.setConfig(config);
            if (config.getProperty("level") != null)
                logger.setLevel(Level.getLevel(config.getProperty("level")));
            logger.setLogging(!"false".equalsIgnoreCase(config.getProperty("logging")));
            StringTokenizer st = new StringTokenizer(config.getProperty("handlerNames", ""));
            while (st.hasMoreTokens())
                logger.addHandler(getHandler(st.nextToken()));
            loggers.put(name, logger);
        }
        return logger;
    }

    public synchronized Handler getHandler(String name)
    {
        Handler handler = (Handler) handlers.get(name);
        if (handler == null)
        {
            handler = new Handler();
            handler.setName(name);
            handler.setConfig(dataStore.getConfig(name));
            String formatter = handler.getConfig().getProperty("formatterName");
            if (formatter != null)
                handler.setFormatter((LogEventFormatter) newInstance(formatter));
            String errorProtocol = handler.getConfig().getProperty("errorProtocol");
            if (errorProtocol != null)
                handler.setErrorProtocol((MessageErrorProtocol) newInstance(errorProtocol));
            handlers.put(name, handler);
        }
        return handler;
    }

    private static Object newInstance(String className)
    {
        try
        {
            return Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(className + ": " + e, e);
        }
    }
}
