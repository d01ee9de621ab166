/*
 * Wraps PDLogger message and trace loggers plus a CBE logger behind one object per component, and
 * falls back to the console when those loggers are not valid. The static getDefaultInstance
 * methods hand out instances from LogUtilManager, keyed by a component ID string. The protected
 * setters install the logger, tracer, CBE logger and message bundle, and setValidLoggers decides
 * which path the trace and log calls take. With bValidLoggers true, trace calls go to the tracer
 * at DEBUG_MIN, DEBUG_MID or DEBUG_MAX, and message calls go to the logger and also to the CBE
 * logger when it is logging. With it false, trace and plain message calls print timestamped lines
 * to System.out, and the log*Event calls do nothing.
 */
package com.ibm.ac.si.util;

import com.ibm.ac.si.util.logEvent.CBELogger;
import com.ibm.ac.si.util.logEvent.EventConstants;
import com.ibm.ac.si.util.logEvent.LogEventData;
import com.ibm.log.Level;
import com.ibm.log.PDLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * The LogUtil class provides a consistent interface for logging and trace.
 *
 */
 
public class LogUtil
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";    

    /**
     * The base component is used for messages that are non-specific.
     */
    public static final ComponentID SI_BASE_LOGGER_ID = new ComponentID("");
    /**
     * Each ComponentID is built from a short component string, and getDefaultInstance passes the
     * ComponentID's getID() value to LogUtilManager as the lookup key.
     */
    public static final ComponentID DC_LOGGER_ID = new ComponentID("DC");
    public static final ComponentID CM_LOGGER_ID = new ComponentID("CM");
    public static final ComponentID BRS_LOGGER_ID = new ComponentID("CM.BRS");
    public static final ComponentID OS_TOUCHPPOINT_LOGGER_ID = new ComponentID("OSTP");
    /**
     * An alias of the constant above, not a new ComponentID, so both names refer to the same
     * object.
     */
    public static final ComponentID OS_TOUCHPOINT_LOGGER_ID = OS_TOUCHPPOINT_LOGGER_ID;
    public static final ComponentID ACTION_LOGGER_ID = new ComponentID("AP");
    public static final ComponentID MEDIA_READER_LOGGER_ID = new ComponentID("MR");
    public static final ComponentID IUPROC_LOGGER_ID = new ComponentID("IP");
    public static final ComponentID DB_LOGGER_ID = new ComponentID("DB");
    public static final ComponentID DBIR_LOGGER_ID = new ComponentID("DB.IR");
    public static final ComponentID PERFORMANCE_LOGGER_ID = new ComponentID("PA");
    public static final ComponentID RUNTIME_LOGGER_ID = new ComponentID("SI");
    public static final ComponentID BVT_LOGGER_ID = new ComponentID("BVT");
    public static final ComponentID FSP_LOGGER_ID = new ComponentID("FSP");

    /**
     * Resource bundle names for component messages. A caller can pass one as the messageFile of
     * getDefaultInstance(ComponentID, String). SI_BASE_MSG_FILE is also the fixed bundle that
     * logInternalErrorEvent uses for its InternalFailure key.
     */
    public static final String SI_BASE_MSG_FILE  = "com.ibm.ac.si.nls.SIMessagesNLS";
    public static final String DC_MSG_FILE = "com.ibm.ac.si.checker.nls.DependencyCheckerMessagesNLS";
    public static final String CM_MSG_FILE = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS";
    public static final String OSTP_MSG_FILE = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS";
    public static final String MR_MSG_FILE = "com.ibm.ac.si.mr.util.MediaReaderMessagesNLS";
    public static final String IUPROC_MSG_FILE = "com.ibm.ac.si.iuproc.nls.IUProcessorMessagesNLS";
    public static final String VALIDATION_MSG_FILE = "com.ibm.ac.si.checker.util.ValidationMessagesNLS";
    

    /**
     * Trace levels used by trace, isLogging and getLevel. The values 1, 2 and 3 map to
     * Level.DEBUG_MIN, DEBUG_MID and DEBUG_MAX, and the same digit is prefixed to the class name
     * sent to the tracer.
     */
    public static final int DEBUG_MIN = 1;
    public static final int DEBUG_MID = 2;
    public static final int DEBUG_MAX = 3;

    /**
     * Message types start at 101 so they never collide with the debug levels 1 to 3, which lets
     * getLevel map both kinds of int through one switch. They are also the number the logMessage
     * console fallback prints in brackets, e.g. [103] for an error.
     */
    private static final int MSG_TYPE_INFO = 101;
    private static final int MSG_TYPE_WARN = 102;
    private static final int MSG_TYPE_ERROR = 103;
    
    /**
     * Shared by all instances for the timestamp that starts each console fallback line, in
     * day-month-year order with millisecond precision.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS");
    private static final String levelChar = " ";

    /**
     * Receives localized messages from logMessage, logError and the log*Event methods, and is only
     * used when bValidLoggers is true.
     */
    private PDLogger logger = null;	// pdLogger to use
    /**
     * Receives entry, exit and text trace output. It is dereferenced whenever bValidLoggers is
     * true, and also by isLogging and isLogggingEntry_Exit regardless of the flag.
     */
    private PDLogger tracer = null;	// pdLogger to use
    /**
     * Second destination for the log*Event methods, consulted through isLogging() after the
     * PDLogger message is written. The trace and logMessage paths never use it.
     */
    private CBELogger cbeLogger = null;
    /**
     * Chooses between the three installed loggers and the System.out fallback. Set it true only
     * once logger, tracer and cbeLogger are all set, because the true path calls them directly.
     */
    private boolean bValidLoggers = false;  // Indicates whether or not tracer and logger are valid.

    /**
     * Bundle that the log*Event methods resolve message keys against. It stays empty until
     * setMessageFile is called.
     */
    private String messageBundleFile = "";

	// component name is used to provide the 'this' component for CBE events
	private String componentName = "";


    /**
     * This method is used to obtain the default instance of a LogUtil object based on a specified ID.  The ID is used
     * to identify a unique logger for the class that is used to supply the logger messages.
     *
     * If a specific properties file is required, use the method <code>getDefaultInstance( ComponentID, String)</code>
     * @param   component Specifies the component that is to use this logger.
     */
    public static synchronized LogUtil getDefaultInstance(ComponentID component) {
        // Delegates to LogUtilManager with the component's ID string. Being static synchronized,
        // these lookups are serialized on the LogUtil class lock.
        return com.ibm.ac.si.util.LogUtilManager.getLogUtil(component.getID());
    }

    /**
     * Returns the LogUtil of the component of this name (for example "DC" or "Action Processor").
     * @param   component Specifies the component that is to use this logger.
     */
    public static synchronized LogUtil getDefaultInstance(String component) {
        // Same lookup by name as the ComponentID overload, without wrapping the string in a
        // ComponentID.
        return com.ibm.ac.si.util.LogUtilManager.getLogUtil(component);
    }

    /**
     * Fetches the base instance keyed by SI_BASE_LOGGER_ID and returns its message PDLogger field
     * directly. The result is null if setLogger was never called on that instance.
     */
    public static synchronized PDLogger getMessageLogger() {
    	LogUtil aLogUtil = com.ibm.ac.si.util.LogUtilManager.getLogUtil(SI_BASE_LOGGER_ID.getID());
    	return  aLogUtil.logger;
    }

    /**
     * This method is used to obtain the default instance of a LogUtil object based on a specified ID and message properties file.  The ID is used
     * to identify a unique logger for the class that is used to supply the logger messages.
     *
     * @param   component Specifies the component that is to use this logger
		 * @param   messageFile The name of the properties file that contains all the translated resource bundle messages for the caller
     */
    public static synchronized LogUtil getDefaultInstance(ComponentID component, String messageFile) {
        return com.ibm.ac.si.util.LogUtilManager.getLogUtil(component.getID(), messageFile);
    }
    
    /**
     * The file the message log is written to, or null when logging goes to the console.
     */
    public static String getMessageLogLocation() {
        // All three location getters ask LogUtilManager about one of its handler constants. They
        // are static, so the answer does not depend on any instance.
        return com.ibm.ac.si.util.LogUtilManager.getLogLocation(com.ibm.ac.si.util.LogUtilManager.MESSAGE_FILEHANDLER);
    }

    /**
     * The file the Common Base Event log is written to, or null when logging goes to the console.
     */
    public static String getCBELogLocation() {
        return com.ibm.ac.si.util.LogUtilManager.getLogLocation(com.ibm.ac.si.util.LogUtilManager.CBE_FILEHANDLER);
    }

    /**
     * The file the trace log is written to, or null when logging goes to the console.
     */
    public static String getTraceLogLocation() {
        return com.ibm.ac.si.util.LogUtilManager.getLogLocation(com.ibm.ac.si.util.LogUtilManager.FILEHANDLER);
    }

    /**
     * The trace logger of this instance (null when logging goes to the console).
     */
    PDLogger getTracer() {
        return tracer;
    }

    /**
     * Protected, so only this package and subclasses can construct instances, and callers get them
     * through getDefaultInstance. The component name is kept for the CBE subcomponent ID built in
     * formatCBESubComponentID.
     */
    protected LogUtil(String component) {
        componentName = component;
    }
    
    /**
     * Turns each argument into a String by concatenation with "", so a null element becomes "null"
     * instead of failing. A null array itself throws NullPointerException at objs.length. Only the
     * console fallback uses this, where Arrays.asList of the result prints as e.g. [a, null, 3].
     */
    private String[] makeObjectString(Object[] objs) {
    	String[] sparms = new String[objs.length];
    	for(int i=0; i<objs.length; i++) {
    		sparms[i] = objs[i] + "";
    	}
    	return sparms;
    }
    
    /**
     * Maps 1, 2 or 3 to the matching debug Level and asks the tracer. Any other value falls
     * through the switch and returns false without touching the tracer. For 1 to 3 the tracer is
     * dereferenced even when bValidLoggers is false, so it must already be set.
     */
    public boolean isLogging(int level) {
    	boolean flag = false;
        switch (level) {
            case DEBUG_MIN:
            	flag = tracer.isLoggable(Level.DEBUG_MIN);
                break;
            case DEBUG_MID:
            	flag = tracer.isLoggable(Level.DEBUG_MID);
                break;
            case DEBUG_MAX:
            	flag = tracer.isLoggable(Level.DEBUG_MAX);
                break;
        }
    	return flag;
    }
    /**
     * isLogggingEntry_Exit is used by the method entry and exit methods to determine if logging for 
     * these trace level is required. This is to prevent object packing and other unneccesary logging actions
     * if the trace level is too high to log entry and exit data.
     * @return true if the tracer logs at the DEBUG_MID level
     */
    public boolean isLogggingEntry_Exit() {
    	// Equivalent to isLogging(DEBUG_MID), with the same need for a non-null tracer.
    	return tracer.isLoggable(Level.DEBUG_MID);
    }
    
    /**
     * Level-1 entry trace. Unlike traceEntry and traceEntry3 it makes no isLoggable check, leaving
     * DEBUG_MIN filtering to the tracer itself. The "1 " prefix records the level, so class Foo is
     * sent as "1 Foo". The fallback prints e.g. "<timestamp> [ENTRY] Foo.run [x, 42]".
     */
    public void traceEntry1(String className, String method,
			Object[] params) {
        if(bValidLoggers)
            tracer.entry(Level.DEBUG_MIN, "1 " + className, method, params);
        else {
            String[] sparms = makeObjectString(params);
            System.out.println(sdf.format(new Date())+" [ENTRY] "+className+"."+method+" "+Arrays.asList(sparms));
        }
    }

    /**
     * No-argument form, whose console line leaves out the bracketed parameter list.
     */
    public void traceEntry1(String className, String method) {
        if(bValidLoggers)
            tracer.entry(Level.DEBUG_MIN, "1 " + className, method);
        else {
            System.out.println(sdf.format(new Date())+" [ENTRY] "+className+"."+method);
        }
    }

    /**
     * The fixed-arity overloads, up to ten arguments, only pack their arguments into an Object[]
     * and forward to the array form, so they behave the same. Unlike the traceEntry overloads,
     * they do not test the level first.
     */
    public void traceEntry1(String className, String method,
			Object arg1) {
        traceEntry1(className, method, new Object[]{ arg1 });        
    }

    public void traceEntry1(String className, String method,
			Object arg1, Object arg2) {
        traceEntry1(className, method, new Object[]{ arg1, arg2 });        				
    }
    
    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3 });        
    }	
    
    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4 });        
    }

    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5 });        
    }

    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6 });        
    }

    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7 });        
    }
    
    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 });        
    }

    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9 });        
    }

    public void traceEntry1(String className, String method,
			Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        traceEntry1(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10 });        
    }

    /**
     * Level-2 entry trace. With valid loggers the isLoggable check comes first, so nothing is sent
     * when DEBUG_MID is off. The console fallback has no level check and prints every call.
     */
    public void traceEntry(String className, String method, Object[] params) {
        if(bValidLoggers) {
            if (tracer.isLoggable(Level.DEBUG_MID))
                tracer.entry(Level.DEBUG_MID, "2 " + className, method, params);
        }
        else {
            String[] sparms = makeObjectString(params);
            System.out.println(sdf.format(new Date())+" [ENTRY] "+className+"."+method+" "+Arrays.asList(sparms));
        }
    }
    
    /**
     * No-argument form with the same DEBUG_MID gate and a console line without a parameter list.
     */
    public void traceEntry(String className, String method) {
        if(bValidLoggers) {
            if (tracer.isLoggable(Level.DEBUG_MID))
                tracer.entry(Level.DEBUG_MID, "2 " + className, method);
        }
        else {
            System.out.println(sdf.format(new Date())+" [ENTRY] "+className+"."+method);
        }
    }
    
    public void traceEntry(String className, String method, Object arg1) {
        // These fixed-arity overloads test the level before building the Object[]. This avoids
        // allocating an array when DEBUG_MID tracing is off. Without valid loggers the check is
        // skipped, so tracer need not be set for console output.
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[] {arg1});
    }
	
    public void traceEntry(String className, String method, Object arg1, Object arg2) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2 });        
    }        

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3 });        
    }        

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4 });        
    }        

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5 });        
    }        

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6 });        
    }        

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7 });        
    }        

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 });        
    }      

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9 });        
    }      

    public void traceEntry(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MID))
            traceEntry(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10 });        
    }      
    

    /**
     * Level-3 counterpart of traceEntry, with the same structure but gated on DEBUG_MAX and sent
     * with a "3 " prefix.
     */
    public void traceEntry3(String className, String method, Object[] params) {
        if(bValidLoggers) {
            if (tracer.isLoggable(Level.DEBUG_MAX))
                tracer.entry(Level.DEBUG_MAX, "3 " + className, method, params);
        }
        else {
            String[] sparms = makeObjectString(params);
            System.out.println(sdf.format(new Date())+" [ENTRY] "+className+"."+method+" "+Arrays.asList(sparms));
        }
    }

    public void traceEntry3(String className, String method) {
        if(bValidLoggers) {
            if (tracer.isLoggable(Level.DEBUG_MAX))
                tracer.entry(Level.DEBUG_MAX, "3 " + className, method);
        }
        else {
            System.out.println(sdf.format(new Date())+" [ENTRY] "+className+"."+method);
        }
    }
    
    /**
     * Like the traceEntry overloads, these test DEBUG_MAX before allocating the argument array.
     * They skip the test when the loggers are invalid, so the console path always prints.
     */
    public void traceEntry3(String className, String method, Object arg1) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[] {arg1});
    }
	
    public void traceEntry3(String className, String method, Object arg1, Object arg2) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2 });        
    }        

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3 });        
    }        

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4 });        
    }        

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5 });        
    }        

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6 });        
    }        

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7 });        
    }        

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 });        
    }      

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9 });        
    }      

    public void traceEntry3(String className, String method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        if (!bValidLoggers || tracer.isLoggable(Level.DEBUG_MAX))
            traceEntry3(className, method, new Object[]{ arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10 });        
    }      
    
    
    /**
     * Level-1 exit trace, with no isLoggable check, as in traceEntry1. The return value is
     * concatenated into the console line, so a null return prints as "= null".
     */
    public void traceExit1(String className, String method, Object returnValue) {
        if(bValidLoggers) {
            tracer.exit(Level.DEBUG_MIN, "1 " + className, method, returnValue);
        }
        else {
            System.out.println(sdf.format(new Date())+" [EXIT ]"+" "+className+"."+method+" = "+returnValue);
        }
    }

    public void traceExit1(String className, String method) {
        if(bValidLoggers)
            tracer.exit(Level.DEBUG_MIN, "1 " + className, method);
        else
            System.out.println(sdf.format(new Date())+" [EXIT ]"+" "+className+"."+method);
    }
    
    /**
     * Level-2 exit, checked against DEBUG_MID before tracer.exit is called. The console fallback
     * prints e.g. "<timestamp> [EXIT ] Foo.run = true".
     */
    public void traceExit(String className, String method, Object returnValue) {
        if(bValidLoggers) {
            if (tracer.isLoggable(Level.DEBUG_MID))
                tracer.exit(Level.DEBUG_MID, "2 " + className, method, returnValue);
        }
        else {
            System.out.println(sdf.format(new Date())+" [EXIT ]"+" "+className+"."+method+" = "+returnValue);
        }
    } 
    
    public void traceExit(String className, String method) {
        if(bValidLoggers) {
            if (tracer.isLoggable(Level.DEBUG_MID))
                tracer.exit(Level.DEBUG_MID, "2 " + className, method);
        }
        else
            System.out.println(sdf.format(new Date())+" [EXIT ]"+" "+className+"."+method);
    }
    
    /**
     * Level-3 exit, gated on DEBUG_MAX and prefixed "3 ".
     */
    public void traceExit3(String className, String method, Object returnValue) {
        if(bValidLoggers){
            if (tracer.isLoggable(Level.DEBUG_MAX))
                tracer.exit(Level.DEBUG_MAX, "3 " + className, method, returnValue);
        }
        else {
            System.out.println(sdf.format(new Date())+" [EXIT ]"+" "+className+"."+method+" = "+returnValue);
        }
    } 
    
    public void traceExit3(String className, String method) {
        if(bValidLoggers){
            if (tracer.isLoggable(Level.DEBUG_MAX))
                tracer.exit(Level.DEBUG_MAX, "3 " + className, method);
        }
        else
            System.out.println(sdf.format(new Date())+" [EXIT ]"+" "+className+"."+method);
    }
  
	/**
	 * trace1, trace2 and trace3 fix the level at 1, 2 or 3 and go through trace(int, ...), so they
	 * get its isLoggable check and its "[level]" console tag.
	 */
	public void trace1( String className, String method, String traceString ) {
		trace( DEBUG_MIN, className, method, traceString );
	}
	
	public void trace2( String className, String method, String traceString ) {
		trace( DEBUG_MID, className, method, traceString );
	}
	
	public void trace3( String className, String method, String traceString ) {
		trace( DEBUG_MAX, className, method, traceString );
	}
	
	/**
	 * Always traces at DEBUG_MIN with a "1 " prefix and no isLoggable check. The stack trace is
	 * rendered into a StringWriter and appended after a space. t must be non-null, because both
	 * branches call printStackTrace on it. The console form prints neither className nor method
	 * and puts the stack trace on the lines after the message.
	 */
	public void trace( String className, String method, String traceString, Throwable t ) {
        if(bValidLoggers){
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));

            tracer.text(Level.DEBUG_MIN, "1 " + className, method, traceString + " " + sw);
        }
        else {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            System.out.println(sdf.format(new Date())+" [T] "+traceString+"\n"+sw.toString());
        }
	}
		
	/**
	 * Passes an empty message, so the traced text starts with a space followed by the stack trace.
	 */
	public void traceException( String className, String method, Throwable t ) {
		traceException( className, method, "", t );
	}
	
	/**
	 * Gives the same output as trace(className, method, traceString, t): DEBUG_MIN, the "1 "
	 * prefix, then the message followed by the stack trace.
	 */
	public void traceException( String className, String method, String traceString, Throwable t ) {
        if(bValidLoggers){
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));

            tracer.text(Level.DEBUG_MIN, "1 " + className, method, traceString + " " + sw);
        }
        else {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            System.out.println(sdf.format(new Date())+" [T] "+traceString+"\n"+sw.toString());
        }
	}
		
	/**
	 * Uses "[UNKNOWN]" as the message text when the caller supplies none.
	 */
	public void trace( String className, String method, Throwable t ) {
		trace( className, method, "[UNKNOWN]", t );
	}
	
	/**
	 * With invalid loggers this does nothing, since the event methods have no console fallback.
	 * Otherwise the PDLogger resolves the key against messageBundleFile at INFO. Only if the CBE
	 * logger reports it is logging does the same key go out as an INFORMATION event, whose
	 * subcomponent ID joins componentName, className and method.
	 */
	public void logInfoEvent( String className, String method, String msgKey ) {
		if (bValidLoggers) {
			logger.msg( Level.INFO, className, method, msgKey, messageBundleFile );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.INFORMATION, subComponentID, msgKey, messageBundleFile);
			}
		}
		return;
	}
	

	/**
	 * The inserts fill the message's placeholders and are passed to both loggers.
	 */
	public void logInfoEvent( String className, String method, String msgKey, Object[] inserts ) {
		if (bValidLoggers) {
			logger.msg( Level.INFO, className, method, msgKey, messageBundleFile, inserts );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.INFORMATION, subComponentID, msgKey, messageBundleFile, inserts);
			}
		}
		return;
	}

	/**
	 * The LogEventData goes only to the CBE event, and the PDLogger message is written without
	 * inserts.
	 */
	public void logInfoEvent( String className, String method, String msgKey, LogEventData logData ) {
		if (bValidLoggers) {
			logger.msg( Level.INFO, className, method, msgKey, messageBundleFile );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.INFORMATION, subComponentID, msgKey, messageBundleFile, logData);
			}
		}
		return;
	}
	
	/**
	 * Inserts go to both loggers, while the event data goes to the CBE logger only.
	 */
	public void logInfoEvent( String className, String method, String msgKey, Object[] inserts, LogEventData logData ) {
		if (bValidLoggers) {
			logger.msg( Level.INFO, className, method, msgKey, messageBundleFile, inserts );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.INFORMATION, subComponentID, msgKey, messageBundleFile, inserts, logData);
			}
		}
		return;
	}
	
	/**
	 * The warning variants mirror logInfoEvent, using Level.WARN for the PDLogger and
	 * EventConstants.WARNING for the CBE event.
	 */
	public void logWarnEvent( String className, String method, String msgKey ) {
		if (bValidLoggers) {
			logger.msg( Level.WARN, className, method, msgKey, messageBundleFile );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.WARNING, subComponentID, msgKey, messageBundleFile);
			}
		}
		return;
	}
	
	public void logWarnEvent( String className, String method, String msgKey, Object[] inserts ) {
		if (bValidLoggers) {
			logger.msg( Level.WARN, className, method, msgKey, messageBundleFile, inserts );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.WARNING, subComponentID, msgKey, messageBundleFile, inserts);
			}
		}
		return;
	}

	public void logWarnEvent( String className, String method, String msgKey, LogEventData logData ) {
		if (bValidLoggers) {
			logger.msg( Level.WARN, className, method, msgKey, messageBundleFile );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.WARNING, subComponentID, msgKey, messageBundleFile, logData);
			}
		}
		return;
	}
	
	public void logWarnEvent( String className, String method, String msgKey, Object[] inserts, LogEventData logData ) {
		if (bValidLoggers) {
			logger.msg( Level.WARN, className, method, msgKey, messageBundleFile, inserts );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.WARNING, subComponentID, msgKey, messageBundleFile, inserts, logData);
			}
		}
		return;
	}

	/**
	 * The error variants mirror logInfoEvent, but the PDLogger level is ERROR while the CBE event
	 * severity is EventConstants.CRITICAL.
	 */
	public void logErrorEvent( String className, String method, String msgKey ) {
		if (bValidLoggers) {
			logger.msg( Level.ERROR, className, method, msgKey, messageBundleFile );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.CRITICAL, subComponentID, msgKey, messageBundleFile);
			}
		}
		return;
	}
	
	public void logErrorEvent( String className, String method, String msgKey, Object[] inserts ) {
		if (bValidLoggers) {
			logger.msg( Level.ERROR, className, method, msgKey, messageBundleFile, inserts );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.CRITICAL, subComponentID, msgKey, messageBundleFile, inserts);
			}
		}
		return;
	}

	public void logErrorEvent( String className, String method, String msgKey, LogEventData logData ) {
		if (bValidLoggers) {
			logger.msg( Level.ERROR, className, method, msgKey, messageBundleFile );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.CRITICAL, subComponentID, msgKey, messageBundleFile, logData);
			}
		}
		return;
	}
	
	public void logErrorEvent( String className, String method, String msgKey, Object[] inserts, LogEventData logData ) {
		if (bValidLoggers) {
			logger.msg( Level.ERROR, className, method, msgKey, messageBundleFile, inserts );
	   	if(cbeLogger.isLogging()) {
	   		String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.CRITICAL, subComponentID, msgKey, messageBundleFile, inserts, logData);
	   	}
		}
		return;
	}
	
	/**
	 * Uses the supplied bundle instead of messageBundleFile for both loggers, so one instance can
	 * log a key defined in another bundle.
	 */
	public void logErrorEvent( String className, String method, String msgKey, Object[] inserts, String msgBundleFile ) {
		if (bValidLoggers) {
			logger.msg( Level.ERROR, className, method, msgKey, msgBundleFile, inserts );
      if(cbeLogger.isLogging()) {
      	String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent(EventConstants.CRITICAL, subComponentID, msgKey, msgBundleFile, inserts);
      }
		}
		return;
	}
	
	/**
	 * Always logs the fixed key InternalFailure from SI_BASE_MSG_FILE, whatever this instance's
	 * messageBundleFile is, with causeMessageID as its single insert. The CBE call takes an array,
	 * so the ID is wrapped in a one-element String[].
	 */
	public void logInternalErrorEvent( String className, String method, String causeMessageID ) {
		if (bValidLoggers) {
			logger.msg( Level.ERROR, className, method, "InternalFailure", SI_BASE_MSG_FILE, causeMessageID );
			if(cbeLogger.isLogging()) {
				String subComponentID = formatCBESubComponentID(className, method);				
				cbeLogger.logEvent( EventConstants.CRITICAL, subComponentID, "InternalFailure", SI_BASE_MSG_FILE, new String[]{causeMessageID} );
			}
		}
		return;
	}
	
	/**
	 * Joins the three parts with percent signs; for example, component DC, class Checker and
	 * method run give "DC%Checker%run".
	 */
	private String formatCBESubComponentID(String className, String method) {
		return componentName + "%"  + className + "%" + method;
	}
	
	/**
	 * Both the gate and the Level come from getLevel, and the int level also becomes the
	 * class-name prefix; for example, level 2 and class Foo send text at DEBUG_MID as "2 Foo". The
	 * console line shows only the bracketed level and the trace string, e.g. "<timestamp> [2]
	 * starting", without the class or method.
	 */
	public void trace( int level, String className, String method, String traceString ) {
        if(bValidLoggers){
            if (tracer.isLoggable(getLevel(level))) {
                tracer.text(getLevel(level), level + " " + className, method, traceString);
            }
        }
        else {
            System.out.println(sdf.format(new Date())+" ["+level+"] "+traceString);
        }
	}	
    
	/**
	 * Maps both the debug levels 1 to 3 and the message types 101 to 103. Any other number, such
	 * as 0 or 4, yields Level.ALL instead of an error.
	 */
	private Level getLevel(int type) {
		switch (type) {
			case DEBUG_MIN:
				return Level.DEBUG_MIN;
			case DEBUG_MID:
				return Level.DEBUG_MID;
			case DEBUG_MAX:
				return Level.DEBUG_MAX;
			case MSG_TYPE_ERROR:
				return Level.ERROR;
			case MSG_TYPE_INFO:
				return Level.INFO;
			case MSG_TYPE_WARN:
				return Level.WARN;
			default:
				return Level.ALL;
		}
	} 
	
	/**
	 * Unlike the log*Event methods, this uses logger.message and has a console fallback. key is
	 * the message key and params its inserts, which the fallback prints unresolved, e.g.
	 * "<timestamp> [101] someKey [a, b]". The int type goes through getLevel, so a debug level
	 * from 1 to 3 passed here logs at that debug level.
	 */
	public void logMessage( int type, String className, String method, String key, Object[] params ) {
        if(bValidLoggers)
            logger.message(getLevel(type), className, method, key, params);
        else {
            String[] sparms = makeObjectString(params);
            System.out.println(sdf.format(new Date())+" ["+type+"] "+key+" "+Arrays.asList(sparms));
        }
	}
	
	/**
	 * Private no-insert form, reached through logInfo, logWarning and the public logError(String,
	 * String, String).
	 */
	private void logMessage(int type, String className, String method, String key) {
        if(bValidLoggers)
            logger.message(getLevel(type), className, method, key);
        else {
            System.out.println(sdf.format(new Date())+" ["+type+"] "+key);
        }
	}
	
	/**
	 * The logInfo, logWarning and logError helpers only pick MSG_TYPE_INFO, MSG_TYPE_WARN or
	 * MSG_TYPE_ERROR for logMessage. Most are protected, so outside the package only subclasses
	 * call them; the three-string logError is public.
	 */
	protected void logInfo( String className, String method, String key, Object[] params ) {
		logMessage( MSG_TYPE_INFO, className, method, key, params );			
	}
	
	protected void logInfo( String className, String method, String key ) {
		logMessage( MSG_TYPE_INFO, className, method, key );					
	}	

	protected void logWarning( String className, String method, String key, Object[] params ) {
		logMessage( MSG_TYPE_WARN, className, method, key, params );		
	}
	
	protected void logWarning( String className, String method, String key ) {
		logMessage( MSG_TYPE_WARN, className, method, key );			
	}	
	
	protected void logError( String className, String method, String key, Object[] params ) {
		logMessage( MSG_TYPE_ERROR, className, method, key, params );		
	}
	
	public void logError( String className, String method, String key ) {
		logMessage( MSG_TYPE_ERROR, className, method, key );			
	}	
	
	/**
	 * With valid loggers the whole Throwable goes to logger.exception at ERROR. Otherwise its
	 * toString(), or "NULL_EXCEPTION" for a null t, becomes the key of the three-argument
	 * logError, so the console shows e.g. "[103] java.io.IOException: disk full".
	 */
	protected void logError( String className, String method, Throwable t ) {
        if(bValidLoggers)
            logger.exception(Level.ERROR, className, method, t);
        else {
            if(t!=null) logError(className, method, t.toString());
            else logError(className, method, "NULL_EXCEPTION");
        }
	}
	
	/**
	 * The three setters only store references and never change bValidLoggers. Callers must follow
	 * them with setValidLoggers(true) before output leaves the console fallback.
	 */
	protected void setLogger( PDLogger aLogger ) {
		logger = aLogger;
	}	
	
	protected void setTracer( PDLogger aLogger ) {
		tracer = aLogger;
	}	

	protected void setCBELogger( CBELogger aLogger ) {
		cbeLogger = aLogger;
	}
	/**
	 * Public, so any caller can switch an instance back to console output by passing false.
	 */
	public void setValidLoggers(boolean valid) {
	    bValidLoggers = valid;
	}
	
	/**
	 * Replaces the bundle used by the single-bundle log*Event calls. logInternalErrorEvent and the
	 * explicit-bundle logErrorEvent ignore it.
	 */
	public void setMessageFile( String msgFile ) {
		messageBundleFile = msgFile;
	}
	
   
}
