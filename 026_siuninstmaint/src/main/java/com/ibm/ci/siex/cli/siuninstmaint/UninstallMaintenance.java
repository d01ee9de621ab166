package com.ibm.ci.siex.cli.siuninstmaint;

import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.SiUninstallMaintenance;
import com.ibm.ci.siex.common.event.IChangeListener;
import com.ibm.ci.siex.common.exception.SIReturnedMessageException;
import com.ibm.ci.siex.common.exception.SiCommonInstallException;
import com.ibm.ci.sifacade.event.ChangeProgressEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Description: This is the Java main class for de_uninstmaint.
 * </p> 
 *  
 */
public class UninstallMaintenance extends AbstractSiExCliMain 
	implements IChangeListener {
	
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.siuninstmaint");
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.siuninstmaint.stdout");
    private static String pleaseWait = 
    	LogUtil.formatMessage(logger, "pleaseWait", false);
    /**
     * Values collected from the command line are static and persist across calls; the list options
     * are appended to and never cleared, so a second parse in the same JVM adds to the earlier
     * entries.
     */
    private static List<String> mFileValue = new ArrayList<String>();
    private static String updateVersionValue = null;
	private static List<String> fixNameValue = new ArrayList<String>();
	private static String uuidValue = null;
	private static String discValue = null;
	private static boolean forceValue = false;
	private static boolean autoValue = false;
	private static String dot = ".";
	/**
	 * Set once the wait message has been printed without a newline, so later console messages
	 * start on a fresh line instead of after the dots.
	 */
	private static boolean pleaseWaitFlag = false;
	/**
	 * True while a package or failure message is being written, so changeProgress prints no dot
	 * into the middle of it.
	 */
	private static boolean installUpdateInProgress = false;
	
	/**
	 * Displays the help content.
	 */
	public void displayHelp() {
		consoleLogger.info("SIUNINSTMAINT_NAME");
		consoleLogger.info("SIUNINSTMAINT_INFO");
		consoleLogger.info("SIUNINSTMAINT_USAGE");
		consoleLogger.info("SIUNINSTMAINT_HELP");
		consoleLogger.info("START_END_LINE");
	}

	/**
	 * Displays the usage.
	 */
	private void displayUsage() {
		consoleLogger.info("SIUNINSTMAINT_NAME");
		consoleLogger.info("SIUNINSTMAINT_INFO");
		consoleLogger.info("SIUNINSTMAINT_USAGE");
	}
	
	/**
	 * Save the value from user input.
	 * @param parameters
	 * @return method succeed or fail
	 */

	private static boolean saveParameterValue(String[] parameters) {
		int i = 0;
		// Only the two flags are reset per parse; uuid, disc and updateversion keep any earlier
		// value if the option is absent.
		forceValue = false;
		autoValue = false;
		
		for (; i < parameters.length; i++) {
			if (parameters[i].equalsIgnoreCase("-uuid")) {
				// Each value option takes the following argument; an option given last with no
				// value throws ArrayIndexOutOfBoundsException, which runCommand catches.
				i++;
				uuidValue = parameters[i];
			}
			else if (parameters[i].equalsIgnoreCase("-disc")) {
				i++;
				discValue = parameters[i];
			}			
			else if (parameters[i].equalsIgnoreCase("-mfile")) {
				i++;
				// Consumes every argument up to the next one starting with "-" or the end; "-mfile
				// a b -auto" adds a and b.
				do {
					mFileValue.add(makeFileNameAbsolute(parameters[i]));
					i++;
				} while( i != parameters.length && !parameters[i].startsWith("-") );
				// Steps back one so the loop increment lands on the next option rather than
				// skipping it.
				i--;
			}
			else if (parameters[i].equalsIgnoreCase("-updateversion")) {
				i++;
				updateVersionValue = parameters[i];
			}
			else if (parameters[i].equalsIgnoreCase("-fixname")) {
				i++;
				do {
					fixNameValue.add(parameters[i]);
					i++;
				} while( i != parameters.length && !parameters[i].startsWith("-") );
				i--;
			}	
			else if (parameters[i].equalsIgnoreCase("-auto")) {
				autoValue = true;
			}	
			else if (parameters[i].equalsIgnoreCase("-force")) {
				forceValue = true;
			}        
		} 

		// Never returns false, so the failure branch in doUninstallMaintenance is not taken.
		return true;
	}
	/**
	 * Converts relative file names to absolute file names.
	 * If the <code>mfile</code> string begins with a dot (.), its leading
	 * relative segments are removed and one trailing directory per parent (..)
	 * segment is removed from the siex.userhome path. A name that is not absolute
	 * is then prefixed with the siex.userhome path.
	 * @param mfile	name of <code>mfile</code> from root install directory
	 * @return String
	 */

	public static String makeFileNameAbsolute(String mfile) {
		String path = System.getProperty("siex.userhome");
		// An empty name throws StringIndexOutOfBoundsException here.
		if( mfile.charAt(0) == '.') {
			int dataCount = 0;
			int id = mfile.indexOf(System.getProperty("file.separator"));
			// Each leading ".." segment counts as one level; with separator "/",
			// "../../x.zip" strips to "x.zip" with dataCount 2, and "./x.zip" counts 0.
			while( id != -1 ) {
				if( mfile.substring(0, id).equals("..") ) {
					dataCount++;
				}
				mfile = mfile.substring(id+1);
				
				if( mfile.charAt(0) == '.' ) {
					id = mfile.indexOf(System.getProperty("file.separator"));
				}
				else {
					id = -1;
				}
			}
			int ip=0;
			for( int j=0; j<dataCount; j++) {
				// Drops one trailing directory per counted segment: home "/a/b/c" with count 2
				// becomes "/a". A null siex.userhome throws NullPointerException here, and more
				// levels than directories makes lastIndexOf return -1 and substring fail.
				ip = path.lastIndexOf(System.getProperty("file.separator"));
				path = path.substring(0, ip);
			}
		}
		File file = new File(mfile);
		if( file.isAbsolute() ) {
		}
		else {
			// Without siex.userhome a relative name is returned unchanged.
			if( path != null ) {
				path += System.getProperty("file.separator");
				mfile = path+mfile;
			}
		}
		return mfile;
	}
	/**
	 * @see com.ibm.ci.siex.cli.main.AbstractSiExCliMain#runCommand(
	 *		java.lang.String[])
	 */
	public void runCommand(String[] parameters) {

		try {
			// The help and usage switches are recognised only as the first argument; anywhere else
			// they are ignored by the parser.
			if (parameters.length == 0) {
				// No command options.  Display usage.
				displayUsage();
			} else if (parameters[0].equalsIgnoreCase("-help")
				|| parameters[0].equalsIgnoreCase("-h")
				|| parameters[0].equalsIgnoreCase("-?")) {
				// Display help
				displayHelp();
			} else if (parameters[0].equalsIgnoreCase("-usage")) {
				// Display usage
				displayUsage();
			} else {
				doUninstallMaintenance(parameters);
			}
		} catch (Exception e) {
			consoleLogger.severe("Exception");
			consoleLogger.log(Level.INFO,"SEELOG", SiExLogUtil.getMsgLogName());
			logger.log(Level.WARNING, "ExceptionStack",e);
		}
	}
	
	/**
	 * Saves the command options and removes the requested maintenance.
	 * @return true - request succeeded, false - failure occured
	 */
	public boolean doUninstallMaintenance(String[] parameters) {
		
		
		if(!saveParameterValue(parameters)) {
			return false;
		}
		// print, not println, so progress dots from changeProgress follow the wait message on the
		// same line.
		System.out.print(pleaseWait);
		pleaseWaitFlag = true;
		try {
			SiUninstallMaintenance uninst = new SiUninstallMaintenance();
			if(uninst.uninstallMaintenance(this, mFileValue, updateVersionValue, 
				              fixNameValue, uuidValue, discValue, forceValue, autoValue)) {
				logger.log( Level.INFO, "RequestCompletedSuccessfully");
				
				// Ends the line of dots before the result message.
				System.out.println("");
				consoleLogger.log( Level.INFO, "RequestCompletedSuccessfully");
				return true;
			} else {
				System.out.println("");
				consoleLogger.log( Level.INFO, "RequestCompletedUnSuccessfully");
				return false;
			}
		}
	    catch (SIReturnedMessageException e) {
		   logger.log( Level.WARNING, "ExceptionStack",e);
		   System.out.println("");
		   // Assumes the exception carries a cause with a message; a missing cause raises
		   // NullPointerException, which propagates to runCommand.
		   logger.log( Level.SEVERE, "SIReturnedMessage",e.getCause().getMessage().toString());
		   consoleLogger.log(Level.INFO,"SEELOG", SiExLogUtil.getMsgLogName());
		   System.out.println("");
		   consoleLogger.log( Level.INFO, "RequestCompletedUnSuccessfully");
	       return false;
	    }
		catch( SiCommonInstallException e) {
		   logger.log( Level.WARNING, "ExceptionStack",e);
		   System.out.println("");
		   consoleLogger.log(Level.SEVERE,"EmptyMessage",e.getCause().getMessage().toString());
		   
		   System.out.println("");
		   consoleLogger.log( Level.INFO, "RequestCompletedUnSuccessfully");
	       return false;
		}
	}


	/**
	 * Invoked while processing to report progress. Logs the percentage
	 * completed and prints a progress dot to the console.
	 * 
	 */
	
	 public void changeProgress(ChangeProgressEvent ce){
		    if( !installUpdateInProgress ) {
		       if( ce != null )
			    {
				   int currentTotal = ce.getEventNumber();
				   int totalSteps = ce.getTotalEvents();
				   // Integer arithmetic: 3 of 8 events gives 300/8 = 37. A zero total throws
				   // ArithmeticException.
				   int percentComplete = (int)(100 *currentTotal / totalSteps);
				   Logger.getLogger("com.ibm.ci.siex.cli.siuninstmaint").
				      fine("percent completed = " + percentComplete);
			    }
		        // A dot is printed even for a null event; only the percentage logging is skipped.
		        System.out.print(dot);
		    }
		   
	}
	
	/**
	 * Prints the installing or updating message to user console
	 */
	public void installUpdate(String[] detailMsgInserts){
		installUpdateInProgress = true;
		if ( pleaseWaitFlag ) {
            System.out.println("");
		}
		// More than one insert selects the "{0} of {1} : {2}" message; otherwise the
		// single-package form is used.
		if( detailMsgInserts.length > 1 ) {
		   consoleLogger.log(Level.INFO,"UnInstallingMDVs",detailMsgInserts);
		}
		else {
			consoleLogger.log(Level.INFO,"UnInstallingMDV",detailMsgInserts);		 
		}
		installUpdateInProgress = false;
		
	}

	/**
	 * Prints the failure message to user console
	 */
	public void reportFailure(String detailMsgInsert){	
		installUpdateInProgress = true;
		if ( pleaseWaitFlag ) {
		   System.out.println("");
		}
		System.out.println(detailMsgInsert);

		consoleLogger.log(Level.INFO,"SEELOG", SiExLogUtil.getMsgLogName());
		installUpdateInProgress = false;
	}
		
}
