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

public class LogUtilManager {
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
  private static final String CLASSNAME = "LogUtilManager";
  
  private static final String SYS_PROP_JLOG_ENABLE = "jlog.enable";

  
  private static final String DEBUG = "debug";
  private static final String LOGLEVEL = "acu.logger";
  private static final String ACU_BASE_LOGGER = "acu.logger";
  private static final String ACU_MESSAGE_LOGGER = "acu.message.logger";
  private static final String ACU_CBE_LOGGER = "acu.cbe.logger";
  private static final String TRUE = "true";
  private static final String LEVEL = "level";
  private static final String ALL = "ALL";
  static final String FILEHANDLER = "acu.handler.file";
  static final String MESSAGE_FILEHANDLER = "acu.message.handler.file";
  static final String CBE_FILEHANDLER = "acu.cbe.handler.file";
  private static final String FILEDIR = "fileDir";
  private static final String DB2J_LOG_FILE = "db2j.log";

  private static Map logUtilsRepository = null;
  private static LogManager logManager = null;
  private static DataStore logDataStore = null;
  private static LogUtil defaultLogUtil = null;
  private static Map messageFileMap;

  static {
    logUtilsRepository = new Hashtable();
    initMessageFile();
  }

  /**
   * Returns the LogUtil instance for the requested component ID.  If no LogUtil instance is registered
   * under the component ID, then the requested LogUtil instance is created (and subsequently
   * registered). The NLS message file used by this LogUtil instance is the default message file that
   * corresponds to the component ID.
   *
   * @param componentNM ID that identifies the component whose LogUtil we want to retrieve
   * @return LogUtil instance corresponding to component requested
   */
  protected static LogUtil getLogUtil( final String componentNM) {
    return getLogUtil(componentNM, null);
  }

  /**
   * Returns the LogUtil instance for the requested component ID.  If no LogUtil instance is registered
   * under the component ID, then the requested LogUtil instance is created (and subsequently
   * registered). The NLS message file used by this LogUtil instance is the message file passed in.
   *
   * @param component ID that identifies the component whose LogUtil we want to retrieve
   * @param messageBundle fully qualified class name for NLS message file to use for this component
   * @return LogUtil instance corresponding to component requested
   */
  protected static LogUtil getLogUtil( final String component, final String messageBundle){
    // The check and the put below are not atomic, so two threads can each create a LogUtil for the
    // same component; the last put wins.
    LogUtil aLogUtil = (LogUtil) logUtilsRepository.get(component);
    
    if (aLogUtil == null) {    
      aLogUtil = createLogUtil(component, messageBundle);
      logUtilsRepository.put(component,aLogUtil);      
    }
    return aLogUtil;
  } // getLogUtil

  private static LogUtil createLogUtil(final String component, 
                                       String msgFile) {
    final String METHOD = "createLogUtil";
    PDLogger tracer = null;
    PDLogger logger = null;
    CBELogger cbeLogger = null;
    LogUtil aLogUtil = null;

     
    try {

      // The jlog.enable property defaults to true, so logging is attempted unless it is set
      // explicitly to something other than "true" (case ignored).
      final boolean bUseJLog = TRUE.equalsIgnoreCase(System.getProperty(SYS_PROP_JLOG_ENABLE,
              TRUE));

      if (bUseJLog) {        
        // Only the first successful setup is cached; when setup returns null, every later call
        // retries it.
        if (logManager == null) {
          logManager = setupLogManager();
        }
        
        // If logManager is not null, then jlog has been configured
        if (logManager != null) {          
          aLogUtil = new LogUtil(component);
          
          String loggerName = ACU_BASE_LOGGER;
          // An empty component name maps to the plain base logger "acu.logger" with no trailing
          // dot.
          if (component.length() > 0) {
            loggerName += "." + component;
          }

          tracer = (PDLogger) logManager.getLogger(loggerName);
          logger = (PDLogger) logManager.getLogger(ACU_MESSAGE_LOGGER);

          cbeLogger = (CBELogger) logManager.getLogger(ACU_CBE_LOGGER);

          aLogUtil.setTracer(tracer);
          aLogUtil.setLogger(logger);
          aLogUtil.setCBELogger(cbeLogger);
          aLogUtil.setValidLoggers(true);
          
          // The message file is picked in this order: the one passed in, then the one mapped to
          // the component, then the SI default bundle.
          if (msgFile == null) {
            msgFile = (String) messageFileMap.get(component);
            if (msgFile == null) {
              msgFile = "com.ibm.ac.si.nls.SIMessagesNLS";
            }
          }
          aLogUtil.setMessageFile(msgFile);
        }        
      }
 
    } catch (final Throwable t) {
      if (aLogUtil != null) {
        aLogUtil.setValidLoggers(false);
        aLogUtil.traceException(CLASSNAME, METHOD, "ERROR_INIT_LOGGING", t);
      }

    } finally {
      // When jlog is disabled, unconfigured or failed early, every component shares the one
      // console-only defaultLogUtil.
      if (aLogUtil == null) {
        // We are unable to load logging, just use System.out
        if (defaultLogUtil == null) {
          defaultLogUtil = new LogUtil("");
          defaultLogUtil.setValidLoggers(false);
          defaultLogUtil.trace1(CLASSNAME, METHOD, "Logging to console only. Most likely ACULogger.properties is not available or jlog is not enabled");
        }
        aLogUtil = defaultLogUtil;
      }
    }
    
    return aLogUtil;
  }
  
  private static LogManager setupLogManager(){
    PropertyFileDataStore ds =null;
    LogManager mgr = null;
    // The properties file is looked for in three places: first by its bare name, then under the
    // common location from RegUtil, then as a classpath resource.
    final String name="ACULogger.properties";

    try {
      ds=new PropertyFileDataStore(name);
    }
    
    catch (final LogException e) {
      System.err.println(e);
      e.printStackTrace();
    }
    
    catch (final IOException e){
      try{
        ds = new PropertyFileDataStore(RegUtil.instance().getCommonLocation() +File.separator+name);
      }catch (final Exception ex){
        System.err.println(ex);
        ex.printStackTrace();
        ds = null;
      }
    }
    
    // This point is reached with ds null when either file lookup failed or the first constructor
    // threw LogException.
    if (ds == null){
      try{
        ds=(PropertyFileDataStore) new PropertyDataStore("/com/ibm/ac/si/util/ACULogger.properties");
      }catch(final Exception e){
        System.err.println(e);
        e.printStackTrace();
        ds=null;
      }
    }

    if (ds!=null){
      setupLogConfig(ds);
      logDataStore = ds;
      mgr = LogManager.getManagerWithMergedDataStore(ds,false);
    }
    return mgr;
  }
  
  private static void setupLogConfig( final DataStore ds){
    DataStoreConfig log_dsc = null;
    DataStoreConfig fh_dsc = null;
    DataStoreConfig cbe_fh_dsc = null;
    DataStoreConfig msg_fh_dsc = null;
    
    log_dsc=ds.getConfig(LOGLEVEL);
    
    fh_dsc=ds.getConfig(FILEHANDLER);
    
    // Each user gets a log directory under the configured fileDir, e.g. fileDir "/var/log" and
    // user "bob" give "/var/log/bob".
    String logDirName = fh_dsc.get(FILEDIR) + File.separator
    + System.getProperty("user.name");
    
    //Set derby log file, overwriting where it should dump stuff
    System.setProperty(DB2J_LOG_FILE,logDirName + File.separator+DB2J_LOG_FILE);

    fh_dsc.put(FILEDIR, logDirName);

    cbe_fh_dsc = ds.getConfig(CBE_FILEHANDLER);
    cbe_fh_dsc.put(FILEDIR, logDirName);
    
    msg_fh_dsc = ds.getConfig(MESSAGE_FILEHANDLER);
    msg_fh_dsc.put(FILEDIR, logDirName);
    
    //In debug mode, set the level to all
    if(TRUE.equals(System.getProperty(DEBUG))){
      log_dsc.setProperty(LEVEL, ALL);
    }
   
    // The edited configs take effect only once they are written back to the data store, before the
    // manager is built from it.
    ds.updateConfig(log_dsc);
    ds.updateConfig(fh_dsc);
    ds.updateConfig(msg_fh_dsc);
    ds.updateConfig(cbe_fh_dsc);
    
  }

  /**
   * Returns the file that the named file handler writes, or null when logging goes to the console.
   *
   * @param handlerName FILEHANDLER, MESSAGE_FILEHANDLER or CBE_FILEHANDLER
   */
  static String getLogLocation(final String handlerName) {
    getLogUtil(LogUtil.SI_BASE_LOGGER_ID.getID());
    if (logDataStore == null) {
      return null;
    }
    final DataStoreConfig config = logDataStore.getConfig(handlerName);
    return config.getProperty(FILEDIR) + File.separator + config.getProperty("fileName");
  }

  private static void initMessageFile() {
    messageFileMap = new Hashtable();
    // Maps logger IDs to their default NLS bundles. This runs in the static initializer, so the
    // LogUtil ID constants must be usable at that point.
    messageFileMap.put(LogUtil.DC_LOGGER_ID.getID(), "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS");
    messageFileMap.put(LogUtil.CM_LOGGER_ID.getID(), "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS");
    messageFileMap.put(LogUtil.OS_TOUCHPPOINT_LOGGER_ID.getID(), "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS");
    messageFileMap.put(LogUtil.MEDIA_READER_LOGGER_ID.getID(), "com.ibm.ac.si.mr.util.MediaReaderMessagesNLS");
    messageFileMap.put(LogUtil.IUPROC_LOGGER_ID.getID(), "com.ibm.ac.si.iuproc.nls.IUProcessorMessagesNLS");
    messageFileMap.put(LogUtil.SI_BASE_LOGGER_ID.getID(), "com.ibm.ac.si.nls.SIMessagesNLS");
  }  

} // LogUtilManager
