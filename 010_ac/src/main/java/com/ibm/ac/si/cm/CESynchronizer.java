package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.SIConcurrentAPICallRuntimeException;
import com.ibm.ac.si.util.LogUtil;

import java.util.Observable;
import java.util.Observer;

/**
 * This class creates an observable object that Change Engine updates to let 
 * the SI components check if the Change Engine thread is running.
 *
 */
 public class CESynchronizer 
  implements Observer
{

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    private static final String CLASSNAME = "CESynchronizer";
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

    /**
     * Created lazily inside the synchronized getInstance, so only one instance ever exists.
     */
    private static CESynchronizer singletonInstance = null;
    
    private volatile boolean ceBusy = false;

    /**
     * private constructor
     */
    private CESynchronizer()
    {
    }

    /**
     * Returns the object that can be used for synchronization between the SI API 
     * methods and the Change Engine thread   
     */
   public static synchronized CESynchronizer getInstance()
    {
        if (singletonInstance==null)
            singletonInstance = new CESynchronizer();

        return singletonInstance;
    }

   /* (non-Javadoc)
    * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
    */
    public void update(Observable o, Object busyState){
    
    	final String METHOD ="update";
    	ceBusy = ((Boolean) busyState).booleanValue();
    	logger.trace1(CLASSNAME, METHOD, "State for CE synchronization changing.  Busy state is: " + busyState);
    }

/**
 * Returns true if the Change Engine thread is running. 
 * A true result means the SI API thread should throw SIConcurrentAPICallRuntimeException.
 */
    public synchronized boolean isBusy()
    {

        return ceBusy;
    }
    
    /**
     * Throws SIConcurrentAPICallRuntimeException under this class's own name when the Change
     * Engine is busy; otherwise it returns normally.
     */
    public synchronized void isBusyWithException()
    { 
        final String METHOD ="isBusyWithException()";

        if (ceBusy) {
            logger.trace1(CLASSNAME, METHOD, "SI Runtime is busy");
                    SIConcurrentAPICallRuntimeException sicace =
                new SIConcurrentAPICallRuntimeException(
                    CESynchronizer.CLASSNAME,
                    METHOD,
                    "CE thread currently running.",
                    "ce_thread_running");
            throw sicace;
        
        }
    }

    /**
     * Same check, but the exception names the calling class and method.
     */
    public synchronized void isBusyWithException(
            String className,
            String methodName) 
        {
        final String METHOD ="isBusyWithException(String,String)";

        if (ceBusy) {
            logger.trace1(CLASSNAME, METHOD, "SI Runtime is busy");
            SIConcurrentAPICallRuntimeException sicace =
                new SIConcurrentAPICallRuntimeException(
                    className,
                    methodName,
                    "CE thread currently running.",
                    "ce_thread_running");
            throw sicace;

        }
    }

    /**
     * Throws the exception the caller built beforehand, so the caller controls its content.
     */
    public synchronized void isBusyWithException(SIConcurrentAPICallRuntimeException sicace)
        {
        final String METHOD ="isBusyWithException(SIConcurrentAPICallRuntimeException)";

        if (ceBusy) {
            logger.trace1(CLASSNAME, METHOD, "SI Runtime is busy");
               throw sicace;
        }
    }

}
