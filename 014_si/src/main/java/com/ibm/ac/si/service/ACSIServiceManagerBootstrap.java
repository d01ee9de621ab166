package com.ibm.ac.si.service;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Bootstrap a service in the SI hierarchy
 */
public class ACSIServiceManagerBootstrap implements Runnable
{
	/** copyright notice */
    static final String COPYRIGHT_NOTICE =
"Licensed Materials - Property of IBM\n"+
"ACOM-SIT\n"+
"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.";

    /** the classname */
    private static final String CLASSNAME = "ACSIServiceManagerBootstrap";

    /**
     * Shown in the IllegalArgumentException thrown when no -sipath value is given.
     */
    private static final String USAGE = "java ACSIServiceManagerBootstrap -sipath <path>";

    /**
     * Names of the result files the child process writes into the per-run directory; the parent
     * polls for whichever appears first.
     */
    private static final String REQUEST_COMPLETION_FILE = "oresult";
    private static final String REQUEST_ERROR_FILE = "eresult";
    /**
     * Installed property giving the poll limit in milliseconds; absent or blank means wait with no
     * limit.
     */
    private static final String ACSI_BOOTSTRAP_MAXTIME = "acsi.service.bootstrap.maxwait";
    private static final String ACSI_PROPS = "ACUApplication.properties"; 
    
    /**
     * Main method
     * @param args the args
     */
    public static void main(String [] args) throws Throwable
    {
    	// Starts the child process on a daemon thread and blocks the main thread until a result
    	// file appears, the start fails or the limit passes.
    	final String METHOD = "main(String [] args)";
    	int maxWait = -1;
    	
    	try
    	{
	    	Thread t = null;
	    	ACSIServiceManagerBootstrap app = new ACSIServiceManagerBootstrap(args);
	    	// Argument parsing must come first: it sets siPath, and execute() builds every path
	    	// from it.
	    	app.prepareArgs();
	    	maxWait = app.getMaxWaitTime();
	    	
	    	// start the thread
	    	t = new Thread(app);
	    	// Daemon, so the JVM can exit once main returns even if the exec call on this thread
	    	// has not finished.
	    	t.setDaemon(true);
	    	t.start();
	    	
	    	// wait for completion
	    	logMessage(METHOD, app.waitForRequestCompletion(maxWait));
    	}
    	catch(Exception e)
    	{
    		// The failure is logged before it is rethrown so it also lands in the shared log file.
    		logMessage(METHOD, e.fillInStackTrace());
    		throw e;
    	}
    }
    
    /**
     * The array is kept as given; its entries are passed on to the child command line in
     * execute().
     */
    public ACSIServiceManagerBootstrap(String [] args)
    {
        this.args = args;
    }
    
    /**
     * Runs execute() on the daemon thread; failures are printed and logged, and end the wait in
     * waitForRequestCompletion.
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
    		executeFailed = true;
    	}
    }
    
    /**
     * Builds a java command line for ACSIServiceManager, copies the required jars and libraries
     * into a fresh temp directory, runs the child from siPath and returns its exit code.
     */
    public int execute() throws IOException, InterruptedException
    {
    	final String METHOD = "execute()";
    	int result = 0;
    	int i = 0;
    	
    	// log the siPath 
    	logMessage(METHOD, "siPath=" + siPath);

    	// Stale per-run directories must go before this run's directory is created, or the new
    	// directory could be swept with them.
    	this.cleanupPreviousTemp();
        
    	// use a unique directory
        String uniqueKey = Integer.toHexString((new UID()).hashCode());

        // for housekeeping
        File siDir = new File(siPath);

        // this is where all the files will live
        File destDir = new File(System.getProperty("java.io.tmpdir") + File.separator + "acsisvc", uniqueKey);

        // clear out from any previous process - not guaranteed to exist...
        this.clearDestDir(destDir);

        // this is where the completion file lives
        completionFile = new File(destDir, REQUEST_COMPLETION_FILE);
        // Both files live inside destDir, so clearing destDir first ensures neither is left over
        // from an earlier run.
        errorFile = new File(destDir, REQUEST_ERROR_FILE);

        // need to derive the command - remember Windows has special filenames, too
        List cmdList = new ArrayList();
        // The child runs on the same JVM installation as this process.
        cmdList.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");

        // specify the home directory for database
        cmdList.add("-Dderby.system.home=" + siPath + File.separator + "repos");
        // hand on the common location this process found the install in, so that the manager
        // and its services read the same ACUApplication.properties
        String commonLocation = System.getProperty("acu.commonLocation");
        if (commonLocation != null)
            cmdList.add("-Dacu.commonLocation=" + commonLocation);

        // get the required files
        RequiredBootstrapPlatformFiles pform = RequiredBootstrapPlatformFilesFactory.createRequiredBootstrapPlatformFiles
            (siDir);
        
        // get the command line args                                                                           
        String [] additionalArgs = pform.getRequiredCommandLineArgs();
        
        // add them
        for(i = 0; additionalArgs != null && i < additionalArgs.length; i++)
        {
            // Platform arguments go before the classname so the JVM reads them as its own options.
            cmdList.add(additionalArgs[i]);
        }
        
        // finally, add java.library.path - copied libraries + current library path        
        StringBuffer buffer = new StringBuffer(System.getProperty("java.library.path"));
        
        // make sure there are no quotes (Beware - PASE)
        for(int j = 0; j < buffer.length(); j++)
        {
            // Double quotes are dropped from the inherited library path before it is embedded in a
            // single argument.
            if(buffer.charAt(j) == '"') buffer.deleteCharAt(j);
        }
        
        // destDir comes first so the copied native libraries win over any same-named ones on the
        // inherited path.
        cmdList.add("-Djava.library.path=" + destDir + File.pathSeparator + buffer.toString()
        		+ File.pathSeparator);
      
        // copy libraries AND jars to destDir
        copyFiles( pform.getRequiredLibraries(), destDir );
        // The same jar array drives both the copy and the classpath, so the two always name the
        // same files.
        File [] jarList = pform.getRequiredJars();
        copyFiles( jarList, destDir );
                                    
        // build a classpath
        cmdList.add("-classpath");
        // Entries point at the copies in destDir, not the originals under siPath.
        String classPath = this.buildJarClasspath(jarList, destDir);
        cmdList.add(classPath);
        
        // put the classname
        cmdList.add("com.ibm.ac.si.service.ACSIServiceManager");
        
        // put the args
        for(i = 0; args != null && i < args.length; i++)
        {
            // All original arguments, including -sipath, are passed through unchanged to the
            // child.
            cmdList.add(args[i]);
        }
        
        // add the jardir argument
        cmdList.add("-jardir");
        // Canonical paths give the child absolute locations independent of its working directory.
        cmdList.add(destDir.getCanonicalPath());
        
        // add the completion file argument
        cmdList.add("-completionfile");
        cmdList.add( completionFile.getCanonicalPath());
        
        // add the error file argument
        cmdList.add("-errorfile");
        cmdList.add( errorFile.getCanonicalPath());
        
        // exec the command
        StringBuffer stdout = new StringBuffer();
        StringBuffer stderr = new StringBuffer();
        // The working directory of the child is siDir.
        result = futil.exec((String [])cmdList.toArray(new String[cmdList.size()]),
            stdout, stderr, null, null, siDir);
        
        // trace                
        logMessage(METHOD, stdout);
        logMessage(METHOD, stderr);
        
        // The exit code is logged as text after both output streams.
        logMessage(METHOD, String.valueOf(result));
        
        return result;
    }
    
    /**
     * Returns -1 (no limit) when the property is missing or blank, or when reading the properties
     * fails; a non-numeric value throws NumberFormatException.
     */
    public int getMaxWaitTime() throws IOException
    {
    	final String METHOD = "getMaxWaitTime()";
    	int result = -1;
    	
    	try
    	{
    		// An IOException here is logged and the default of -1 is kept.
    		Properties prop = ACUProperties.instance().getInstalledProperties();
    		String maxTime = prop.getProperty(ACSI_BOOTSTRAP_MAXTIME);
    		
    		if(maxTime != null && !"".equals(maxTime.trim()))
    		{
    			result = Integer.parseInt(maxTime);
    		}
    	}
    	catch(IOException e)
    	{
    		logMessage(METHOD, e.fillInStackTrace());    		
    	}
    	
    	logMessage(METHOD, "max wait time " + String.valueOf(result));
    	
    	return result;
    }
    
	/**
	 * Polls every 100 ms until the completion or error file exists, execute() fails or the limit is
	 * exceeded; with maxWaitTime 250 the loop stops after 300 ms. Returns null on timeout or when
	 * execute() failed.
	 */
	public String waitForRequestCompletion(int maxWaitTime) throws IOException, ACSIServiceException, InterruptedException
	{
		final String METHOD = "waitForRequestCompletion(int maxWaitTime)";
		final int WAIT_TIME = 100;
        int totalTime = 0;
        boolean timeLimitReached = false;
        String result = null;

        // The first sleep always happens before any check, so the minimum wait is one interval.
        for (boolean shouldContinue = true;
                shouldContinue;
                shouldContinue = (((completionFile == null) || !completionFile.exists()) && ((errorFile == null) || !errorFile.exists()) &&
                !timeLimitReached && !executeFailed))
        {
            Thread.sleep(WAIT_TIME);

            totalTime += WAIT_TIME;

            // Only a limit of exactly -1 means unlimited.
            timeLimitReached = (maxWaitTime != -1) && (totalTime > maxWaitTime);
        }

        // The error file is checked first, so if both exist the run is reported as failed.
        if (errorFile != null && errorFile.exists())
        {
            result = this.getContents(errorFile);

            // The error file text is carried in the exception arguments.
            throw new ACSIServiceException(CLASSNAME, METHOD, "",
                "databaseServiceFailed", new String[] { "ACSI services", result });
        }
        else if (completionFile != null && completionFile.exists())
        {
            result = this.getContents(completionFile);
        }

        return result;
	}
    
   /**
    * Reads -sipath and its value; any other argument is ignored here. Throws
    * IllegalArgumentException with the usage text when -sipath never appears.
    */
   public void prepareArgs()
    {
        boolean skipNext = false;
        
        // process the args
        for(int i = 0; args != null && i < args.length; i++)
        {
            skipNext = this.prepareArgument(args[i]);
            
            // Consumes the next argument as the value; -sipath given as the last argument causes
            // ArrayIndexOutOfBoundsException.
            if(skipNext) this.prepareArgParm(args[i], args[++i]);
        }
        
        // check for args
        if(siPath == null) 
                throw new IllegalArgumentException(USAGE);
    }
    
    protected static void logMessage(String method, Object message)
    {
        // Locks on the shared FileUtils instance so log lines from the main and worker threads do
        // not interleave.
        synchronized(futil)
        {
            futil.logMessage(CLASSNAME + "    " + method + "    " + ((message!=null)?message.toString():"null") );
        }
    }
    
    /**
     * Reads the whole file character by character with the platform default charset.
     */
    private String getContents(File file) throws IOException
    {
        StringBuffer result = new StringBuffer();
        
        synchronized(file)
        {
          BufferedReader br = new BufferedReader(new FileReader(file));
          
          for(int i = br.read(); i != -1; i = br.read())
          {
            result.append((char)i);
          }
          
          br.close();
        }
        
        return result.toString();
    }
    
    /**
     * Every entry, including the last, is followed by a path separator.
     */
    private String buildJarClasspath(File [] jarList, File destDir) throws IOException
    {
        StringBuffer classPath = new StringBuffer();

        for(int i = 0; i < jarList.length; i++)
        {
            classPath.append(new File(destDir, jarList[i].getName()).getCanonicalPath());
            classPath.append(File.pathSeparator);
        }
        
        return classPath.toString();
    }
    
    /**
     * A destination file that already exists is left alone, and a missing source is skipped
     * without error.
     */
    private void copyFiles(File [] fileList, File destDir) throws IOException
    {
        final String METHOD = "copyFiles(File [] fileList, File destDir)";
        
        // basic algorithm - no partials
        for( int i = 0; i < fileList.length; i++)
        {
            // create a matching file
            File destFile = new File( destDir, fileList[i].getName() );
            
            // if src exists && dest does not exist
            logMessage(METHOD, fileList[i]);
            logMessage(METHOD, destFile);
            
            if( !destFile.exists() && fileList[i].exists() )
            {
                FileInputStream srcFileStream = new FileInputStream( 
                    fileList[i] );
                FileOutputStream destFileStream = new FileOutputStream(
                    destFile );
                
                FileChannel srcChannel = srcFileStream.getChannel();
                FileChannel destChannel = destFileStream.getChannel();
                
                // Copies from position 0 for the full source length.
                destChannel.transferFrom( srcChannel, 0, srcChannel.size() );
                
                // quick cleanup
                destChannel.close();
                srcChannel.close();
            }
        }
    }
    
    /**
     * Clear out the house (ensure no dependencies linger)
     * @param destDir the destination directory to clear
     * @throws IOException whenever
     */
    private void clearDestDir(File destDir) throws IOException
    {
        // A new directory needs no clearing.
        if( !destDir.exists() )
        {
            destDir.mkdirs();
            
            return;
        }
        
        File [] list = destDir.listFiles();
        
        // Don't do anything with sub-directories (created for per request temp)
        for( int i = 0; list != null && i < list.length; i++ )
        {
            // Deletes only plain files; File.delete() fails on non-empty directories, so those
            // remain.
            list[i].delete();
        }
    }
    
    /**
     * Prepare an argument - returns true if it takes a parm
     * @param arg the argument to prepare
     * @return true if it takes a value
     */
    private boolean prepareArgument(String arg)
    {
        // Only -sipath takes a value; everything else is treated as a lone flag.
        boolean result = false;
        
        if("-sipath".equals(arg))
            result = true;
            
        return result;
    }
        
    /**
     * Prepare an argument/value pair
     * @param arg the arg to prepare
     * @param parm the parm
     */
    private void prepareArgParm(String arg, String parm)
    {
        // Reached only for arguments where prepareArgument returned true.
        if("-sipath".equals(arg))
            this.siPath = parm;
        else
            throw new IllegalArgumentException(USAGE);
    }
    
    /**
     * Removes leftover per-run directories under tmpdir/acsisvc. When the services are not
     * running, all are removed; otherwise only those without an .inuse marker.
     */
    private void cleanupPreviousTemp() throws IOException, InterruptedException
    {
    	final String METHOD = "cleanupPreviousTemp()";
    	String tempLocation = System.getProperty("java.io.tmpdir") + File.separator + "acsisvc";
    	File dir = new File(tempLocation);
    	// servicesRunning() deletes the reboot marker and waits one interval, so this call takes
    	// at least 100 ms.
    	boolean removeAll = false;
    	
    	// are the services running?
    	removeAll = !RebootWait.servicesRunning();
    	
    	// traverse through files
    	File [] files = dir.listFiles();
    	for(int i = 0; files != null && i < files.length; i++)
    	{
    		// Plain files in the temp root are never touched.
    		if(files[i].isDirectory()
    				&& (removeAll || !(new File(files[i], ".inuse")).exists()))
    		{
    			FileUtils.instance().removeFile(files[i]);
    			// Removal is confirmed by listing the directory again; anything still inside is
    			// only logged.
    			File [] leftovers = files[i].listFiles();
    			if(leftovers != null && leftovers.length > 0)
    			{
    				logMessage(METHOD, "cannot remove " + files[i]);
    			}
    		}
    	}
    }
    
    /**
     * Shared logger; every logMessage call synchronizes on it.
     */
    private final static FileUtils futil = FileUtils.instance();
    
    /**
     * Set only from the -sipath argument; prepareArgs guarantees it is non-null before execute
     * runs.
     */
    private String siPath;
    private String [] args;
    
    /** the completion file for the command */
    private File completionFile;
    
    /** the error file for the command */
    private File errorFile;

    /** set when execute() fails on the worker thread */
    private volatile boolean executeFailed;
}
