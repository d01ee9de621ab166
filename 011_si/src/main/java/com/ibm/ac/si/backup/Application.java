package com.ibm.ac.si.backup;

import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.FileUtils;

/**
 * Command line entry point for backing up and restoring the database with SIBackup.
 */
public class Application {
 
    /**
     * Kept as a compile-time constant so the notice text is embedded in the class file; nothing in
     * this class reads it.
     */
    static final String COPYRIGHT_NOTICE =  
        "Licensed Materials - Property of Sample\n" +
        "ACOM-SIT\n" +                                                   
        "(C) Copyright Sample Corp. 2003, 2005 All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Corp.";

    /**
     * These three values double as indexes into parm_tags and parm_values, so their order must
     * match both arrays.
     */
    private static final int  BACKUP = 0;
    private static final int  RESTORE = 1;
    private static final int  CLI_INVOKED = 2;
    static final MessageHelper  MSG_HELPER = new MessageHelper("com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs");
    private static final String[] parm_tags = {"-b", "-r","CLI_INVOKED"};
    /**
     * Static and shared between main and the instance; slot 0 holds the backup path, slot 1 the
     * restore path, and an empty string means no file was given.
     */
    private static String[] parm_values = {"","",""};
    /**
     * Static because main reads it after the constructor throws, to choose between the backupdb
     * and restoredb failure messages.
     */
    private static boolean backup = false;
    private boolean restore = false;
    private boolean cliUsageSet = false;;
    
    /** Bootstrapping method */
    public static void main (String[] args) {
		
        int exitVal = 0;

        try {
            new Application (args);
        } 
        catch (BackupFailedException e) {
            FileUtils.instance().logMessage(e);
            
            // Exit code 2 for an invalid or missing file, 1 for any other failure
			exitVal = 1;

            // Only these two exception types map to exit code 2; every other BackupFailedException
            // exits with 1.
            if ((e instanceof InvalidFilePathException) || (e instanceof BackupFileDoesNotExistException) ) 
            	exitVal = 2;
            
            // Print failure message
            if (backup)
            	SIBackup.printMessage(MSG_HELPER.getMessage("dbRequest_failed", "backupdb", String.valueOf(exitVal)));
            else
            	SIBackup.printMessage(MSG_HELPER.getMessage("dbRequest_failed", "restoredb", String.valueOf(exitVal)));
        }
        
        // Runs on success as well, so a normal run exits with 0 and a usage error also exits with
        // 0.
        System.exit(exitVal);
    }
    
    private Application(String [] args) throws BackupFailedException {
        boolean useDefaultFile = false;

    	try{
        	// Parse command line arguments
        	useDefaultFile = parseArgs(args);
    	}catch ( Exception e ){
            // Bad parameter(s)
            printUsage();
         
            // A parse failure prints usage and returns without throwing, so main still exits with
            // 0.
            return;
        }
           	
        // Backup command
        if (backup){
        	// Use default backup file name
        	if(useDefaultFile)
        		parm_values[BACKUP] = SIBackup.getNextBackupFileName();
        	
        	// If -b came without a following file name, useDefaultFile keeps slot 0 empty only
        	// when a name was given earlier; otherwise a timestamped name is used.
        	SIBackup.backup(parm_values[BACKUP]);
        	SIBackup.printMessage(MSG_HELPER.getMessage("dbreques_success", "backupdb"));
        }
        // Restore command
        else if (restore){
        	if(useDefaultFile){
        		parm_values[RESTORE] = SIBackup.getMostRecentBackupFileName();
        		// A null name means the backup directory is missing; printing usage here keeps
        		// restore from validating a null path.
        		if (parm_values[RESTORE] == null)
        		{
        			printUsage();
            			 
        			return;
        		}
        	}
        	
        	SIBackup.restore(parm_values[RESTORE]);
        	SIBackup.printMessage(MSG_HELPER.getMessage("dbreques_success", "restoredb"));
        }else{
        	printUsage();
        }
    }
    
	/**
	 * Parse command line arguments.
	 * 
	 * @return true if no file name was given and the default file is to be used
	*/
    private boolean parseArgs(String [] args)
    {
        // Stays true unless some argument is taken as a file name, which tells the caller to use
        // the default file.
        boolean useDefault = true;
        // Starts as BACKUP, so a non-flag first argument such as "x" is stored as the backup file
        // name even when -b is absent.
        int type = BACKUP;
        
        if(args == null || args.length == 0 ){
        	throw new IllegalArgumentException(); // No Arguments to parse
        }
        
        for (int i = 0; i < args.length; i++) {
        	try{
        		type = argID(args[i]);
        	}catch(IllegalArgumentException e){
        		// Help requests are rethrown before the file-name check so "-b -?" prints usage
        		// instead of taking "-?" as a file.
        		if(args[i].equals("-?") || args[i].equals("--?") || args[i].equals("/?")) // -? Etc ...
        			throw e;
        		// type will be BACKUP when we are processing arguments after -b 
        		if(type == BACKUP || type == RESTORE){
        			// Argument IS a file name
        			parm_values[type] = args[i];
        			// After a file name is taken, type becomes -1, so a second bare argument such
        			// as "-b a b" is rejected.
        			useDefault = false;
        			// set back to unknown type so we can continue validating arguments
        			type = -1;
        		}else{
        			throw e; // Unknown flag or extra argument
        		}
        	}
            // Backup and restore cannot be requested together
            if(backup && restore){
            	// Checked after every argument, so "-b f -r" fails as soon as -r sets restore.
            	throw new IllegalArgumentException("invalid options");
            }
        }
        return useDefault;
    }

    /** Helper method to map parm_tags from argument */
    private int  argID (String arg) {
        // -1 means not found; lookup is by exact, case-sensitive match, so "-B" is unknown.
        int   result = -1;
        
        int i = 0;
        for (i=0; i<parm_tags.length; ++i) {
            if(parm_tags[i].equals(arg)){
           		result = i;
          		break;
            }
        }
        
        if (result == -1)
            throw new IllegalArgumentException("Unknown tag");
        
        // Setting the flag here means a flag given twice, such as "-b -b", is accepted and simply
        // sets it again.
        if (result == BACKUP)
            backup = true;
        else if (result == RESTORE)
            restore = true;
        else if (result == CLI_INVOKED)
            cliUsageSet=true;
                                    
        return result;
    }

    /** Print usage to stdout */
    private void printUsage ()
    {
		String usageMsg = "";
		
		// The backupdb and restoredb usage texts are used only when the CLI_INVOKED tag was
		// passed; a bare java invocation gets the generic text.
		if (cliUsageSet && backup)
			usageMsg = getBackupUsage();
		
		else if (cliUsageSet && restore)
			usageMsg = getRestoreUsage();
		
		else
			usageMsg = getJavaUsage();

		SIBackup.printMessage(usageMsg);
    }

	/** Get backup usage message */
    private String getBackupUsage()
    {
    	return MSG_HELPER.getMessage("backupdb",  SIBackup.getDefaultBackupDir());
    }

	/** Get restore usage message */
    private String getRestoreUsage()
    {
    	return MSG_HELPER.getMessage("restoredb", SIBackup.getDefaultBackupDir());
    }
    
    /** Get java usage message */
    private String getJavaUsage ()
    {
    	return MSG_HELPER.getMessage("Usage_java_backup_restore",  SIBackup.getDefaultBackupDir());
    }

}
