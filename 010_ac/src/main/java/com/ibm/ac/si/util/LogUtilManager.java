package com.ibm.ac.si.util;

import com.ibm.ac.si.util.logEvent.CBELogger;
import com.ibm.log.PDLogger;
import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;
import com.ibm.log.mgr.LogManager;
import com.ibm.log.mgr.PropertyDataStore;
import com.ibm.log.mgr.PropertyFileDataStore;
import com.ibm.log.util.LogException;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

/**
 * Hands out one LogUtil per component name. When jlog is disabled or no logger configuration can
 * be loaded, every caller shares a single console-only LogUtil.
 */
public class LogUtilManager
{
    // This variable is a place holder. it will not be used
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private final static String CLASSNAME = "LogUtilManager";

    private final static String SYS_PROP_JLOG_ENABLE = "jlog.enable";
    private final static String DEBUG = "debug";
    /**
     * Same key as ACU_BASE_LOGGER: it names the level config and is the prefix of every
     * per-component tracer name.
     */
    private final static String LOGLEVEL = "acu.logger";
    private final static String ACU_BASE_LOGGER = "acu.logger";
    private final static String ACU_MESSAGE_LOGGER = "acu.message.logger";
    private final static String ACU_CBE_LOGGER = "acu.cbe.logger";
    private final static String TRUE = "true";
    private final static String LEVEL = "level";
    private final static String ALL = "ALL";
    private final static String FILEHANDLER = "acu.handler.file";
    private final static String MESSAGE_FILEHANDLER = "acu.message.handler.file";
    private final static String CBE_FILEHANDLER = "acu.cbe.handler.file";
    private final static String FILEDIR = "fileDir";
    private final static String DB2J_LOG_FILE = "db2j.log";

    private static Map logUtilsRepository = null;

    private static LogManager logManager = null;

    private static LogUtil defaultLogUtil = null;

    private static Map messageFileMap = null;

    /**
     * Both maps must exist before any getLogUtil call, because createLogUtil reads messageFileMap.
     */
    static
    {
        logUtilsRepository = new Hashtable();
        initMessageFile();
    }

    protected static LogUtil getLogUtil(String componentNM)
    {
        // A null bundle means the component's default message file from messageFileMap.
        return getLogUtil(componentNM, null);
    }

    protected static LogUtil getLogUtil(String component, String messageBundle)
    {
        // The first call for a component fixes its message bundle; later calls with a different
        // bundle get the cached instance unchanged.
        LogUtil aLogUtil = (LogUtil) logUtilsRepository.get(component);
        if (aLogUtil == null)
        {
            aLogUtil = createLogUtil(component, messageBundle);
            // Put the new generated LogUtil into the Repository
            logUtilsRepository.put(component, aLogUtil);
        }
        return aLogUtil;
    }

    private static LogUtil createLogUtil(String component, String msgFile)
    {
        final String METHOD = "createLogUtil";
        PDLogger logger = null;
        PDLogger tracer = null;
        CBELogger cbeLogger = null;
        LogUtil aLogUtil = null;

        try
        {
            // Defaults to "true", so only an explicit value other than "true" (ignoring case)
            // turns jlog off.
            boolean bUseJLog = TRUE.equalsIgnoreCase(System.getProperty(SYS_PROP_JLOG_ENABLE, TRUE));
            // jlog is used unless disabled by system property
            if (bUseJLog)
            {
                // A failed setup leaves logManager null, so setup is tried again on each later
                // creation.
                if (logManager == null)
                    logManager = setupLogManager();
                if (logManager != null)
                {
                    aLogUtil = new LogUtil(component);

                    String loggerName = LOGLEVEL;
                    // An empty component uses "acu.logger" itself; component "cm" gives
                    // "acu.logger.cm".
                    if (component.length() > 0)
                    {
                        loggerName = loggerName + "." + component;
                    }

                    tracer = (PDLogger) logManager.getLogger(loggerName);
                    // The message and CBE loggers are shared by all components; only the tracer is
                    // per component.
                    logger = (PDLogger) logManager.getLogger(ACU_MESSAGE_LOGGER);
                    cbeLogger = (CBELogger) logManager.getLogger(ACU_CBE_LOGGER);

                    aLogUtil.setTracer(tracer);
                    aLogUtil.setLogger(logger);
                    aLogUtil.setCBELogger(cbeLogger);
                    aLogUtil.setValidLoggers(true);

                    // use the component's default message file when no message
                    // bundle was specified
                    if (msgFile == null)
                    {
                        msgFile = (String) messageFileMap.get(component);
                        if (msgFile == null)
                        {
                            msgFile = "com.ibm.ac.si.nls.SIMessagesNLS";
                        }
                    }

                    aLogUtil.setMessageFile(msgFile);

                }
            }
        }
        catch (Throwable t)
        {
            // Only set when the failure came after construction; an earlier failure leaves
            // aLogUtil null and the finally block substitutes the default.
            if (aLogUtil != null)
            {
                aLogUtil.setValidLoggers(false);
                aLogUtil.traceException(CLASSNAME, METHOD, "ERROR_INIT_LOGGING", t);
            }
        }
        finally
        {
            // Reached when jlog is disabled, no manager could be set up, or construction failed.
            // The default is built once, has an empty component name and is shared by all such
            // callers.
            if (aLogUtil == null)
            {
                if (defaultLogUtil == null)
                {
                    defaultLogUtil = new LogUtil("");
                    defaultLogUtil.setValidLoggers(false);
                    String msg = "Logging to console only. Most likely "
                            + "ACULogger.properties is not available or jlog is not enabled";
                    defaultLogUtil.trace1(CLASSNAME, METHOD, msg);
                }
                aLogUtil = defaultLogUtil;
            }
        }
        return aLogUtil;
    }

    /**
     * Loads ACULogger.properties from the current dir, the common location or
     * the bundled resource and creates the log manager from it.
     */
    private static LogManager setupLogManager()
    {
        // Search order is the working directory, then the common location, then the classpath
        // resource.
        PropertyFileDataStore ds = null;

        {// check for an existing ACULog property at current dir
        // otherwise, check at the common location
            String name = "ACULogger.properties";
            try
            {
                ds = new PropertyFileDataStore(name);
            }
            catch (LogException e)
            {
                // A LogException skips the common location and goes straight to the classpath
                // resource; only an IOException tries the common location.
                System.err.println(e);
                e.printStackTrace();
            }
            catch (IOException e)
            {
                try
                {
                    // getCommonLocation also sets the acu.commonLocation system property as a side
                    // effect.
                    ds = new PropertyFileDataStore(RegUtil.instance().getCommonLocation()
                            + File.separator + name);
                }
                catch (Exception ex)
                {
                    System.err.println(ex);
                    ex.printStackTrace();
                    ds = null;
                }
            }

            if (ds == null)
            {
                try
                {
                    ds = (PropertyFileDataStore) new PropertyDataStore(
                            "/com/ibm/ac/si/util/ACULogger.properties");
                }
                catch (Exception e)
                {
                    System.err.println(e);
                    e.printStackTrace();
                    ds = null;
                }
            }
        }

        LogManager mgr = null;
        if (ds != null)
        {
            // Patch up the config for java logging and SI specific logging
            setupLogConfig(ds);
            // Since we are using in-memory property replacement, we do not
            // intend
            // to synchronize the properties back, so for the third parameter we
            // pass in
            // false
            mgr = LogManager.getManagerWithMergedDataStore(ds, false);
        }
        return mgr;
    }

    /**
     * This method modifies the input data store records for jlog to initialize
     * correct the log files location and log level.
     * 
     * The <CODE>fileDir</CODE> of the trace, message and CBE file handlers is
     * extended with the "user.name" information, and the logger level is set
     * to ALL when the "debug" system property is "true".
     * 
     * @param ds
     *            input data store
     */
    private static void setupLogConfig(DataStore ds)
    {
        // All handlers end up in the trace handler's directory plus the user name. Example:
        // fileDir "/tmp/logs" and user.name "u1" give "/tmp/logs/u1", and db2j.log becomes
        // "/tmp/logs/u1/db2j.log".
        DataStoreConfig log_dsc = null;
        DataStoreConfig fh_dsc = null;
        DataStoreConfig cbe_fh_dsc = null;
        DataStoreConfig msg_fh_dsc = null;

        // get the logger configuration with the ds
        log_dsc = ds.getConfig(LOGLEVEL);
        fh_dsc = ds.getConfig(FILEHANDLER);
        // Add the user-name to log directory location
        String logDirName = fh_dsc.get(FILEDIR) + File.separator
                + System.getProperty("user.name");
        // Set here as a side effect, before any log manager exists.
        System.setProperty("db2j.log", logDirName + File.separator + DB2J_LOG_FILE);
        // Save the new log directory location
        fh_dsc.put(FILEDIR, logDirName);
        cbe_fh_dsc = ds.getConfig(CBE_FILEHANDLER);
        // The CBE and message handlers take the trace handler's directory; their own fileDir
        // values are overwritten.
        cbe_fh_dsc.put(FILEDIR, logDirName);
        msg_fh_dsc = ds.getConfig(MESSAGE_FILEHANDLER);
        msg_fh_dsc.put(FILEDIR, logDirName);

        // An exact-case match, unlike jlog.enable, which ignores case.
        if (TRUE.equals(System.getProperty(DEBUG)))
        {
            log_dsc.setProperty(LEVEL, ALL);
        }

        // put the proper log level and directory into the new configuration
        // Note that
        // both configs need to be put in, otherwise the config for handler will
        // be retrived
        // from the ds specified config (default location) instead of the system
        // property
        // specified config. The logger config just follows the similar pattern.
        //
        ds.updateConfig(log_dsc);
        ds.updateConfig(fh_dsc);
        ds.updateConfig(msg_fh_dsc);
        ds.updateConfig(cbe_fh_dsc);
    }

    private static void initMessageFile()
    {
        // Keys are logger IDs. A component missing from this map falls back to SIMessagesNLS in
        // createLogUtil.
        messageFileMap = new Hashtable();
        messageFileMap.put(LogUtil.DC_LOGGER_ID.getID(),
                "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS");
        messageFileMap.put(LogUtil.CM_LOGGER_ID.getID(), "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS");
        messageFileMap.put(LogUtil.OS_TOUCHPPOINT_LOGGER_ID.getID(),
                "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS");
        messageFileMap.put(LogUtil.MEDIA_READER_LOGGER_ID.getID(),
                "com.ibm.ac.si.mr.util.MediaReaderMessagesNLS");
        messageFileMap.put(LogUtil.IUPROC_LOGGER_ID.getID(),
                "com.ibm.ac.si.iuproc.nls.IUProcessorMessagesNLS");
        messageFileMap.put(LogUtil.SI_BASE_LOGGER_ID.getID(), "com.ibm.ac.si.nls.SIMessagesNLS");
    }

}
