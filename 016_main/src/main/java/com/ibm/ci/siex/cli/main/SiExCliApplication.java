package com.ibm.ci.siex.cli.main;

import com.ibm.ac.si.runtime.lock.LockUtil;
import com.ibm.ci.siex.common.SiExLogUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPlatformRunnable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;

/**
 * 
 * Command line application. This class does the following list of tasks:
 * - check that the user may access the product and that no other command
 * is running. - split the arguments into the command and its parameters.
 * - find and run the plugin that executes the command.
 * 
 * 
 */
public class SiExCliApplication implements IPlatformRunnable {

	private static Logger logger = Logger.getLogger(SiExCliApplication.PLUGIN_ID);
    private static Logger consoleLogger = Logger.getLogger(SiExCliApplication.PLUGIN_ID + ".stdout"); //$NON-NLS-1$

	/**
	 * Define copyright notice.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * The constructor
	 */
	public SiExCliApplication() {}

	/**
	 * The PLUGIN_ID
	 */	
	public static final String PLUGIN_ID = "com.ibm.ci.siex.cli.main"; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IPlatformRunnable#run(java.lang.Object)
	 */
	public Object run(Object args) {
		 SiExLogUtil.initialize(1);  
		File lockFile = null;
		try {
		    // An access or lock failure that throws falls to the outer catch and is only logged at
		    // FINE, so the command still runs.
		    if (!LockUtil.canUserAccessDE()) {
	            consoleLogger.log(Level.SEVERE, "noPermissionToDE", System.getProperty("user.name", "~unknown_user~")); //$NON-NLS-1$ //$NON-NLS-2$
	            cancelStringPoolJob();
	            return IPlatformRunnable.EXIT_OK;
		    } else {
				String workingDirectory = Platform.getStateLocation(Platform.getBundle(PLUGIN_ID)).toOSString();
				// The lock file lives in the plugin state location, so only one command at a time
				// runs per workspace.
				lockFile = new File(workingDirectory, ".deex_lock"); //$NON-NLS-1$
				// The exists-then-create pair is not atomic; two commands starting together can
				// both pass.
				if (lockFile.exists()) {
				    consoleLogger.log(Level.SEVERE, "noSimultaneousCommands"); //$NON-NLS-1$
				    cancelStringPoolJob();
					return IPlatformRunnable.EXIT_OK;
				}
				try {
                    lockFile.createNewFile();
                } catch (IOException e) {
                    logger.log(Level.FINE, "lockFileException", e); //$NON-NLS-1$
                }
		    }
        } catch (Exception e) {
            logger.log(Level.FINE, "lockFileException", e); //$NON-NLS-1$
        }
        
        if (lockFile != null) {
        	// Removed only at normal JVM exit; after a crash the stale file blocks every later
        	// command until it is deleted by hand.
        	lockFile.deleteOnExit();
        }

        // Retrieve command's arguments and execute the command.
        String[] argsIn = new String[0];
        if (args instanceof String[]) {
            argsIn = (String[]) args;
            if (argsIn.length > 0) {
			    String commandString = ""; //$NON-NLS-1$
			    String[] parmsIn = new String[0];
			    String command = null;
                int j = 0;  
      	        // The first argument is the command, unless the PDE launcher put "-pdelaunch"
      	        // first, in which case the command is the second.
      	        if ( ! argsIn[0].equals("-pdelaunch") ) { //$NON-NLS-1$
					parmsIn = new String[argsIn.length - 1];
					try {
						command = argsIn[0];
					    commandString = command;
					    // The sifs and silsproc commands are no longer supported by the CLI.
					    if ( commandString.equals("sifs") ) { //$NON-NLS-1$
						    consoleLogger.log(Level.INFO, "cliNoLongerSupported", "de_fs"); //$NON-NLS-1$ //$NON-NLS-2$
						    consoleLogger.log(Level.INFO, "serviceCmdsNoLongerSupported"); //$NON-NLS-1$
						    // Returns 1 here without cancelling the StringPoolJob, unlike every
						    // other exit.
						    return (new Integer(1));
					    } else if ( commandString.equals("silsproc") ) { //$NON-NLS-1$
						    consoleLogger.log(Level.INFO, "cliNoLongerSupported", "de_lsproc"); //$NON-NLS-1$ //$NON-NLS-2$
						    consoleLogger.log(Level.INFO, "serviceCmdsNoLongerSupported"); //$NON-NLS-1$
						    return (new Integer(1));
					    } else {
						    for (int i = 1; i < argsIn.length; i++) {
								parmsIn[j] = argsIn[i];
								commandString = commandString + " " + argsIn[i]; //$NON-NLS-1$
								j = j + 1;
					        }
						}
					} catch (ArrayIndexOutOfBoundsException e) {
		                  consoleLogger.severe("ArrayIndexOutBounds"); //$NON-NLS-1$
			              consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
			              logger.log(Level.WARNING,"ArrayIndexOutBoundsStack",e); //$NON-NLS-1$
		        	}
		           } else {
                   // We started from PDE's launcher.
                   parmsIn = new String[argsIn.length - 2];
                   try {
                      command = argsIn[1];
                      commandString = command;
					  for (int i = 2; i < argsIn.length; i++) {
					          parmsIn[j] = argsIn[i];
					          commandString = commandString + " " + argsIn[i]; //$NON-NLS-1$
					          j = j + 1;
			          }
					} catch (ArrayIndexOutOfBoundsException e) {
			            consoleLogger.severe("ArrayIndexOutBounds"); //$NON-NLS-1$
				        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
					      logger.log(Level.WARNING,"ArrayIndexOutBoundsStack",e); //$NON-NLS-1$
	                 }
			      }
//		          write out command for some logging if we like  
		          logger.log(Level.INFO, "commandInfo", commandString); //$NON-NLS-1$
		          try {
                      SiExCliMainPlugin hostPluginInstance = SiExCliMainPlugin.getDefault();
//		              the bundle string has to be cleaned up for gathering up the local path.
			          String bundleURL = hostPluginInstance.getBundle().toString();
//				      find first garbage character in URL
			          int indexFirstGarbage = bundleURL.indexOf("@", 0); //$NON-NLS-1$
			          String bundleURLClean = bundleURL.substring(indexFirstGarbage+1);
//				      find last char to keep and slice and dice
			          int indexLastGarbage = bundleURLClean.indexOf(PLUGIN_ID);
			          // A missing plugin id gives -1 and throws, which the Throwable catch reports
			          // as a failed command.
			          String finalURL = bundleURLClean.substring(0, indexLastGarbage);
			          hostPluginInstance.runCommandPlugin(command, parmsIn, finalURL);
			      } catch ( Throwable error ) {
                      consoleLogger.log(Level.SEVERE, "severeErrorRunningCommand", command); //$NON-NLS-1$
                      consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
                      logger.log(Level.WARNING,"severeErrorRunningCommandStack", error); //$NON-NLS-1$
	              }
		    } else {
                consoleLogger.severe("MustTypeCommand"); //$NON-NLS-1$
   		        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
            }
        } else {
            consoleLogger.severe("UnknownInputData"); //$NON-NLS-1$
	        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
	    }
		// StringPoolJob instances are cancelled on every path here so that running jobs do not
		// keep the application alive after the command.
		cancelStringPoolJob();
		return IPlatformRunnable.EXIT_OK;
	}

	/**
	 * Cancels every running job whose class name contains "StringPoolJob".
	 */
	private void cancelStringPoolJob() {
		try {
			IJobManager jobManager = Platform.getJobManager();
			// A null family matches every job known to the job manager.
			Job[] job = jobManager.find(null);
			for (int i = 0; i < job.length; i++) {
				String className = job[i].getClass().getName();
				if (className.indexOf("StringPoolJob") >= 0) //$NON-NLS-1$
					job[i].cancel();
			}
		} catch (Throwable t) {
		}
	}
}
