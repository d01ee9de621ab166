package com.ibm.ac.si.service;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Keeps a reboot marker file present while the service is running, so that
 * other processes can detect whether the services are running
 *
 */
public class RebootWait implements ACSIService, Runnable {
    
	/** copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    /**
     * Interval in milliseconds of the marker-recreation loop; the servicesRunning probe waits two
     * of them, as a loop pass takes a little longer than its sleep.
     */
    public static final int WAIT_TIME = 100;
    private static final String CLASSNAME = "RebootWait";

    /**
     * Static convenience method to determine if the services are already running or not.
     * The reboot file is deleted; if a running service recreates it within the wait time,
     * the services are considered running.
     * 
     * @return, true if the services are already running, otherwise false
     * @throws IOException, whenever
     * @throws InterruptedException 
     */
    public static boolean servicesRunning() throws IOException, InterruptedException
    {    	
      	// Returns false when the properties cannot be read. The probe deletes the marker, so a
      	// running service must recreate it within two intervals to be seen.
      	final String METHOD = "servicesRunning()";
      	boolean result = false;
	    try 
	    {	
	    	File rebooted = RebootWait.getRebootFile();
	        rebooted.delete();
	        Thread.sleep(2 * WAIT_TIME);
	        if(rebooted.exists())
	        {
	        	result = true;
	        }
	    }
	    catch (IOException e) 
	    {
	    	logMessage(METHOD, e);
	    }
    	return result;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() 
    {
        final String METHOD = "run()";
        
        try
        {
            this.execute();
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            logMessage(METHOD, t.fillInStackTrace());
            // Rethrown so the failure ends the thread visibly rather than silently.
            throw new RuntimeException(t);
        }
    }
    
    /**
     * @see ACSIService#createService()
     */
    public void createService() throws Exception 
    {
        // Created but stopped: the marker is not recreated until startService.
        stopped = true;
        terminate = false;
    }
    
    /**
     * @see ACSIService#startService()
     */
    public void startService() throws Exception 
    {
        stopped = false;
        terminate = false;
        // The worker thread takes the caller's thread name.
        thisThread = new Thread(this, Thread.currentThread().getName());
        thisThread.start();
    }
    
    /**
     * @see ACSIService#stopService()
     */
    public void stopService() throws Exception 
    {
        // Stops recreating the marker but keeps the loop alive; only terminate() ends the thread.
        stopped = true;
    }
    
    /**
     * @see ACSIService#terminate()
     */
    public void terminate() throws Exception 
    {
        // Blocks until the worker leaves its loop, at most about one interval later.
        terminate = true;
        if(thisThread != null) thisThread.join();        
    }
    
    /**
     * Recreates the reboot file whenever it is missing while the service is
     * running, until terminated
     * @throws IOException whenever
     * @throws InterruptedException 
     */
    private void execute() throws IOException, InterruptedException
    {
    	final String METHOD = "execute()";
        File rebooted = RebootWait.getRebootFile();
    	// loop until terminated
        while(!terminate)
        {
        	// Sleeps before each check, so a deleted marker reappears within roughly 100 ms while
        	// running.
        	Thread.sleep(WAIT_TIME);
        	if(!rebooted.exists() && !stopped)
        	{
        		// The dat/sisvc directory may not exist yet on first run.
        		rebooted.getParentFile().mkdirs();
        		rebooted.createNewFile();
        	}
        }
    }
    
    private static File getRebootFile() throws IOException
    {
    	// The location is resolved once per JVM and cached.
    	if(rebootFile == null)
    	{
	    	// If the install location property is missing, the path begins with the text "null".
	    	String siPath = ACUProperties.instance().getInstalledProperties().getProperty("acu.installLocation"); 
	      	rebootFile = new File(siPath + File.separator + "dat" + File.separator + "sisvc",
	              ".rebooted");
    	}
    	return rebootFile;
    }
    
    protected static void logMessage(String method, Object message)
    {
        synchronized(futil)
        {
            futil.logMessage(CLASSNAME + "    " + method + "    " + ((message!=null)?message.toString():"null") );
        }
    }
    
    private static final FileUtils futil = FileUtils.instance();
    /**
     * Lazily set by getRebootFile; shared by all instances.
     */
    private static File rebootFile;
    /**
     * Read by the worker thread and written by callers without synchronization.
     */
    private boolean terminate = false;
    private boolean stopped = true;
    private Thread thisThread;
}
