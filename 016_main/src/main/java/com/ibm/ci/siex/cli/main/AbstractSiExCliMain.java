package com.ibm.ci.siex.cli.main;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The main execution point for CLIs. Reads in commands, validates command
 * inputs, and calls the particular classes that implement the command. Any java
 * class that implements this interface can be used to perform the command
 * including extension points and the java class must extend the
 * 'AbstractSiExCliMain' class.
 *  */
public abstract class AbstractSiExCliMain implements ISiExCliMain {
	
	/**
	 * Define copyright notice.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$
	
    private static Logger logger = Logger.getLogger(SiExCliApplication.PLUGIN_ID);
    private static Logger consoleLogger = Logger.getLogger(SiExCliApplication.PLUGIN_ID + ".stdout"); //$NON-NLS-1$

    private String usage = null;
	
    private String help = null;
    
    /**
     * runCommand, interface for executing command.
     * @param String[] theInputParameters
     */
    abstract public void runCommand(String[] theInputParameters);
    
    
    /**
     * getUsage, method to get the usage help for the command.
     * 
     * @return usage screen in string format.
     */
    public String getUsage(){
        return usage;
    }
    
    /**
     * setUsage, method to set the usage help for the command.
     * 
     * @param sUsage a screen of usage text as a string.
     */
    public void setUsage(String sUsage){
       usage = sUsage;
    }
   
    
    /**
     * getHelp, method to get the full help landing page for the command.
     * 
     * @return a screen of full help text as a string.
     */
    public String getHelp(){
        return help;
    }
    
    /**
     * setHelp, method to set the full help text for the command.
     * 
     * @param sHelpText a string of help text for the command.
     */
    public void setHelp(String sHelpText){
        help = sHelpText;
    }
    
    /**
     * validateParameters - validates that parameters passed to this command are
     * correct. It is recommended that every base command call this routine
     * with its rules file at the top of the file.
     * 
     * @param theValidationRulesFile fully qualified name for rules file to load
     *        that has validation rules to be applied for this specific command.
     * 
     * @param theInputParameters string array of parameters form command line.
     *        Should be passed exactly as they are.
     * 
     * @return Boolean. True means parameters validated.
     */
    static public boolean validateParameters(String theValidationRulesFile, String[] theInputParameters) {
        // run parm test
        Validator parmCheck = new Validator();
        // A new Validator is made on each call, so no validation state carries over between
        // commands.
        return parmCheck.validate(theValidationRulesFile, theInputParameters);
    }
    
	/**
	 * 
	 * @param theValidationRulesFile
	 * @param theInputParameters
	 * @param errorsSuppressed
	 * 
	 * @return boolean
	 */
    static public boolean validateParameters(String theValidationRulesFile, String[] theInputParameters, boolean errorsSuppressed) {
        // run parm test
        Validator parmCheck = new Validator();
        // Callers in the plugin pass false here when probing which extension matches, so that a
        // mismatch is not reported as a user error.
        return parmCheck.validate(theValidationRulesFile, theInputParameters, errorsSuppressed);
    }

    /**
     * validate - validate command parameters.
     * 
     * validates that parameters passed to this command are correct. It is
     * recommended that every base command call this routine with its rules
     * file at the top of the file.
     * 
     * @param theValidationRulesFile fully qualified name for rules file to load
     *        that has validation rules to be applied for this specific command.
     * 
     * @param theInputParameters string array of parameters form command line.
     *        Should be passed exactly as they are.
     * 
     * @return true indicates parameters validated.
     */
    public static boolean validate(String theValidationRulesFile, String[] theInputParameters) {
        // run parm test
        Validator parmCheck = new Validator();
        return parmCheck.validate(theValidationRulesFile, theInputParameters);
    }

    /**
     * validate.
     * 
     * Validates that parameters passed to this command are correct. It is
     * recommended that every base command call this routine with its rules
     * file at the top of the file.
     * 
     * @param theValidationRulesFile fully qualified name for rules file to load
     *        that has validation rules to be applied for this specific command.
     * 
     * @param theInputParameters string array of parameters form command line.
     *        Should be passed exactly as they are.
     * 
     * @param errorsSuppressed is false if errors are suppressed.
     * 
     * @return boolean - true is a success.
     */
    public static boolean validate(String theValidationRulesFile, String[] theInputParameters, boolean errorsSuppressed) {
        // run parm test
        Validator parmCheck = new Validator();
        return parmCheck.validate(theValidationRulesFile, theInputParameters, errorsSuppressed);
    }

    
    
    /**
     * validateValue - validate an individual value against validation rule parameters.
     * 
     * Validate command parameters
     * 
     * @param theValidationRulesFile
     *           fully qualified name for rules file to load that has validation rules
     *           to be applied for this specific value.
     * 
     * @param theInputParameters
     *           string array of parameters form command line.  Should be passed exactly as they are.
     * 
     * @return boolean is true is succesful validation
     */
    public static boolean validateValue(String theValidationRulesFile,
				  	   String theInputParameters[])
    {   
          //run parm test
          Validator parmCheck = new Validator();
		  // Same as validate but checks a single value against the rules file instead of the whole
		  // command line.
		  return parmCheck.validateValue(theValidationRulesFile, theInputParameters);
    } 
    
    
    /**
     * validateValue - validate an individual value against validation rule parameters.
     * 
     * Validate command parameters
     * 
     * @param theValidationRulesFile
     *           fully qualified name for rules file to load that has validation rules
     *           to be applied for this specific value.
     * 
     * @param theInputParameters
     *           string array of parameters form command line.  Should be passed exactly as they are.
     * 
     * @param errorsSuppressed false if errors are suppressed.
     * 
     * @return boolean is true is succesful validation
     */
    public static boolean validateValue(String theValidationRulesFile,
				  	   String theInputParameters[],
				  	   boolean errorsSuppressed)
    {   
          //run parm test
          Validator parmCheck = new Validator();
		  return parmCheck.validateValue(theValidationRulesFile, theInputParameters, errorsSuppressed);
    }  
    
    
   /**
     * getAbsoluteFileName - will get the full path name for user input filename.
     * 
     * @param fileName a filename to be made absolute if necessary, i.e. just a file pat h, relative to user.
     * 
     * @return String is abssolute path fully qualified.
     */
    public String getAbsoluteFileName(String fileName) {
	    //fileName generate the FQN
        File outfile = new File(fileName);
        //  does this begin with file separator, is it absolute 
        //  if yes then just assume user has a reason for doing all this
        if ((!(fileName.toString().startsWith(File.separator))) && (outfile.isAbsolute() != true)) {
        	// Only reached when the name neither starts with the separator nor is absolute; the
        	// name is joined to siex.userhome, e.g. "out.txt" with home "/home/u" gives
        	// "/home/u/out.txt". An unset property yields the literal "null" prefix.
        	String userHome = System.getProperty("siex.userhome"); //$NON-NLS-1$
            fileName = userHome + File.separator + fileName;
            outfile = new File(fileName);
            return (outfile.getPath());
        }
        // temporily reset absolute path to user home not where the user started the command.
        String saveCurrentDir = System.getProperty("user.dir"); //$NON-NLS-1$
        // The JVM resolves relative paths against user.dir, so it is pointed at siex.userhome only
        // while getAbsoluteFile runs and then restored; any other thread resolving paths in that
        // window sees the home directory instead.
        System.setProperty("user.dir", System.getProperty("siex.userhome")); //$NON-NLS-1$ //$NON-NLS-2$
        // Reached for names that start with the separator but are not absolute by the platform's
        // rule, such as "\dir\f" on Windows.
        outfile = outfile.getAbsoluteFile();
	    fileName = outfile.toString();
	    // Put back whence we came.
        System.setProperty("user.dir", saveCurrentDir); //$NON-NLS-1$
        return (fileName);
    }
    
    /**
     * getValidFileName - will get the full path name for user input filename and check for filename validity and user authority.
     * 
     * @param fileName a filename to be made absolute if necessary, i.e. just a file pat h, relative to user.
     * 
     * @return String is abssolute path fully qualified.
     */
    public String getValidFileName(String fileName) {
    	
	    //check to see if they gave us a path for things which must be a filename 
	    if (isDirectorySpecification(fileName) == true) {
		    // Rejected before any path work, so a trailing separator or an existing directory
		    // never reaches the checks below.
		    consoleLogger.log(Level.SEVERE, "fileNameSpecifiesDirectory", fileName); //$NON-NLS-1$
	        return (null);
	    }
	    //fileName generate the FQN
	    String absoluteFileName = getAbsoluteFileName(fileName);
        //now go through the motions of creating a file using java I/O
		String canonicalFileName;
	    try 
	    {
	        File outfile = new File(absoluteFileName);
	        // Canonicalising resolves "." and ".." and links, so the result may name a different
	        // place than the input did.
	        canonicalFileName = outfile.getCanonicalPath();
	    } 
	    catch (java.io.IOException ioe) {
		    consoleLogger.log(Level.SEVERE, "invalidFileName", absoluteFileName); //$NON-NLS-1$
		    logger.log(Level.SEVERE, "ExceptionStack", ioe); //$NON-NLS-1$
	        return (null);
	    }
	    // check to see if it flipped to a directory
	    if (isDirectorySpecification(canonicalFileName) == true) {
		    consoleLogger.log(Level.SEVERE, "fileNameSpecifiesDirectory", canonicalFileName); //$NON-NLS-1$
	        return (null);
	    }
  		
	    // check for user authority
	    if (isAuthenticated(canonicalFileName) != true) {
		    consoleLogger.log(Level.SEVERE, "userNotAuthenticatedForSpecifiedFile", canonicalFileName); //$NON-NLS-1$
	        return (null);
	    }
	    // Callers treat null as failure; every rejection above has already logged its own console
	    // message.
	    return (canonicalFileName);
    }
    

    /**
     * isDirectorySpecification - checks to see if a file or directory name actually specifies a directory.
     * 
     * @param filename - the name of what may be a directory.
     * 
     * @return boolean - true if the name specifies a directory, false if not.
     */
    public boolean isDirectorySpecification(String fileName) {
        //check to see if they gave us a path for things which must be a filename 
   	    File outfile = new File(fileName);
        // check to see if it flipped to a directory
        if ((outfile.isDirectory() == true) || (fileName.toString().endsWith(File.separator) == true)) {
            return (true);
        }
    	return(false);
    }

    /**
     * isAuthenticated - checks for user authority to use the file.
     * 
     * @param fileName we want to test for existence and authority.
     * 
     * @return boolean - true if authenticated, false if not.
     */
    public boolean isAuthenticated(String fileName) {
	    try {
	        // check for user authority
	        File outfile = new File(fileName);
		    File parent = outfile.getParentFile();
		    // create the parent directories if there are any
		    if ( parent != null ) {
	                // The parents are created on purpose and are kept even when the check
	                // succeeds.
	                parent.mkdirs();
	        }
	        if (outfile.exists()) {
		        // An existing file only needs to be readable; write access is not tested here.
		        return (outfile.canRead());
	        } 
	        // else, it didn't exist, so try to create it to test the authority
	        outfile.createNewFile();
	        boolean returnCode = outfile.canRead();
	        // now clean up after ourselves
	        if ( returnCode == true ) {
	            // Only a file this method just created is deleted; an existing one is left alone.
	            outfile.delete();
	        } else {
	            // Only the immediate parent is removed, and only when it is empty, so higher
	            // directories made by mkdirs stay.
	            parent.delete();
	        }
	        return ( returnCode );
	    } catch ( IOException ioe ) {
                logger.log(Level.SEVERE, "ExceptionStack", ioe); //$NON-NLS-1$
                return ( false );
	    } catch (Exception e) {
	        logger.log(Level.SEVERE, "ExceptionStack", e); //$NON-NLS-1$
	        return ( false );
	    }
    }

 
    /**
     * isLocked - checks to see if we can open and write to the file.
     * 
     * @param fileName - the name of the file to test.
     * 
     * @return boolean - true if locked, false if not locked.
     */
    public boolean isLocked(String fileName) {
	    File outfile = new File(fileName);
        try {
   	        // The FileOutputStream is opened in append mode so an existing file keeps its
   	        // contents.
   	        FileOutputStream tester = new FileOutputStream(outfile, true);
	        tester.close();
	        return (false);
	    } catch (FileNotFoundException e) {
		    // Failure to open is reported as locked whatever the cause, including missing
		    // permission or a missing directory.
		    consoleLogger.log(Level.SEVERE, "userNotAuthenticatedForSpecifiedFile", fileName); //$NON-NLS-1$
	        return (true);
	    } catch (java.io.IOException ioe) {
		    consoleLogger.log(Level.SEVERE, "userNotAuthenticatedForSpecifiedFile", fileName); //$NON-NLS-1$
	        return (true);
	    }
    }
    /**
     * 
     * @param ofileName
     * @return String is the absolute path fully qualified.
     */
    public String validOutputFile(String ofileName) {
        // checks for valid filename and for authority to write the file
        // Null means the name was rejected and the reason has already been logged.
        return ( getValidFileName( ofileName ) );
    }
    
     
    /**
     * findCommandPlugin, method to locate the plugin that runs the command.
     * 
     * @param thePluginId command to be run.
     *
     * @param String[] theParms of parameters coded after the command
     * 
     * @return plugin to be run to execute command
     */
    static public Object findCommandPlugin(String thePluginId, String[] theParms){
        // Goes through the plugin's lookup, so the CommandNotFound message and the shared sibling
        // flags apply here too.
        return ( SiExCliMainPlugin.getCommandPlugin(thePluginId, theParms) );
    }
    
    /**
     * detectPluginType, method to detect the type of the plugin.
     * 
     * @param pluginType type of plugin to be detected.
     *
     * @return true if the plugin found or false if the plugin not found.
     */
    static public boolean detectPluginType(String pluginType){
        return ( SiExCliMainPlugin.detectPluginType(pluginType) );
    }
    
    /**
     * getPluginInstances, method to get all the plugin instances associated with the command extension point.
     *
     * @return an array of plugin instance.
     */
    public Object[] getPluginInstances(){
        // Leaves out the sihelp command; entries past the last kept one are null.
        return ( SiExCliMainPlugin.getPluginInstances() );
    }
    
}
