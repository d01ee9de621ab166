package com.ibm.ac.si.backup;

import com.ibm.ac.si.install.InstallerUtil;
import com.ibm.ac.si.install.SIInstaller;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.lock.LockException;
import com.ibm.ac.si.runtime.lock.LockInfo;
import com.ibm.ac.si.runtime.lock.LockUtil;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.RegUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The SIBackup utility is responsible for backing up and restoring the
 * SI database.
 * 
 */
public class SIBackup {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Corp. 2003, 2005";
    
    // Class name used in exceptions
    private static final String CLASSNAME = "SIBackup";
   
    // The property name for the install mode
    private static final String ACU_INSTALLMODE_PROPERTY = "acu.installMode";
        
    // Database service operations
    private static final String DBSTOP =  "SERVICE_CONTROL_STOP";
    /**
     * Any operation other than this value is treated as a stop in dBService.
     */
    private static final String DBSTART =  "SERVICE_CONTROL_RESTART";
    
    private static final String BACKUP_INFO = "You do not have permission to create file: ";
    private static final String RESTORE_INFO = "You do not have permission to restore file: ";
    
    private static final String RESTORE_VERSION = "The can not restore a different version of the databases.";

	private static final String VERSION_INFO_FILE = "acsiver";
	
    private static final String Backup_DIR = "backupDBs";
    private static String backupDirName = null;
    
    static final MessageHelper MSG_HELPER = new MessageHelper("com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs");

    /**
     * Total number of attempts, not retries: with 3, backup tries at most three times with a
     * 1-second pause between them.
     */
    private final static int MAX_TRY = 3;
                
    /**
     * Backup the database.
	 *
     */
    public static void backup(final String path) throws BackupFailedException
    {
        final String METHOD = "backup";
        LockInfo lockInfo = null;
        
		String verFileName = "";
		String installedVersion = "";
		File siBackupFile = null;

		// Check to make sure we can write the backup file before continuing on.
		validateBackupPath (path);
		siBackupFile = new File(path);
        
		boolean not_done = true;
	    int retry_cnt = 0;
      	// The loop exits either by the return after a successful zip or when not_done is cleared
      	// after the last attempt.
      	while (not_done )
      	{
       		try
       		{
       			// The backup file itself is written before this point by validateBackupPath, so a
       			// failed run leaves an empty file for the finally block to delete.
       			lockInfo = LockUtil.getInstance(null).createLock(2);

    	       	FileUtils.instance().logMessage ("Backing up to " + path);
		
				// Write a file with the installed version into the database directory.
				String instLocation=ACUProperties.instance().getInstalledProperties().getProperty("acu.installLocation");
				
				// Read before the version file is written; the string goes into the zip as the
				// entry that restore compares against.
				installedVersion = ACUProperties.instance().getInstalledProperties().getProperty("acu.version");

			    verFileName = instLocation + File.separator + "repos"+ File.separator + VERSION_INFO_FILE;
				File verFile = new File(verFileName);
				FileOutputStream fos = new FileOutputStream(verFile);				
				fos.write(installedVersion.getBytes());
				fos.close();
				
   		    	// The version file must exist inside repos before zipping so that the archive
   		    	// carries it as the VERSION_INFO_FILE entry.
   		    	FileUtils.instance().zipFiles(new File(instLocation + File.separator + "repos"), siBackupFile);
				
				// Delete the file that contains version info for the database backup being done. 
				if (!verFile.delete())
	                FileUtils.instance().logMessage("Could not close file! -" + verFile);
	    		
	    		// The finally block still runs on this return, so the lock is released and
	    		// retry_cnt is raised even after success.
	    		return;
		        
			}catch (IOException e)
        	{
                // On attempts before the last one the exception is dropped and the loop tries
                // again; only the final attempt reports the failure.
                if (retry_cnt >= MAX_TRY - 1) 
                {
                    throw new BackupFailedException (CLASSNAME, METHOD, e.getMessage(), null);
                }
        	}catch(LockException lockEx)
        	{
		        if (retry_cnt >= MAX_TRY - 1) 
		        {
		      		throw new BackupFailedException (CLASSNAME, METHOD, lockEx, "SolutionInstallInUse");
		        }
        	}catch(SIException siEx)
        	{
		        if (retry_cnt >= MAX_TRY - 1) 
		        {
		      		throw new BackupFailedException (CLASSNAME, METHOD, siEx, "BackupFailedGeneralError");
		        }
        	}finally
        	{
        		retry_cnt++;
        		  
				// Stop after the maximum number of attempts
				if (retry_cnt == MAX_TRY) 
				{
					not_done = false;
					FileUtils.instance().logMessage ("Exceeded maximum number of attempts to get a DB lock");
				}else
				{
					try
					{
						java.lang.Thread.sleep(1000);
					}catch(Exception ex)
					{}
				}
				
				// Removes a zero-length output, such as the placeholder left by
				// validateBackupPath, so a failed attempt leaves no empty backup behind.
				if(siBackupFile != null && siBackupFile.length() == 0)
				{
					siBackupFile.delete();
				}

				if( lockInfo != null )
				{
					try	
					{
						LockUtil.getInstance(null).releaseLock(lockInfo.getLockID());
					}catch(Exception e)
					{}
				}
        	}
		}
    }

    /**
     * Restore the database.<p>
     */
    public static void restore(final String path) throws BackupFailedException
    {
        final String METHOD = "restore";
        
	    String dbversionString = "";
	    String installedVersion = "";
	    boolean check_db = true;
        LockInfo lockInfo = null;
		File propFile = null;
		File propFileSave = null;

        validateRestorePath(path);
        
        try
        {        
       		lockInfo = LockUtil.getInstance(null).createLock(2);

            String repoLocation = null;
            String instLocation = null;
            FileUtils.instance().logMessage ("Restoring from backup " + path);
            
            // Check the database version against the installed version
            installedVersion = ACUProperties.instance().getInstalledProperties().getProperty("acu.version");
                        
			// The zip is opened before the database is stopped, so an unreadable archive fails
			// while the repository is still intact.
			ZipFile zipFile = new ZipFile(path);
			ZipEntry ze = zipFile.getEntry(VERSION_INFO_FILE);

			if (ze == null){
				// Backups without a version file are rejected
				check_db = false;
			}else{
				// Read the version string out of the file
				InputStream is = zipFile.getInputStream(ze);
				StringBuffer dbversion = new StringBuffer();
				int i = is.read();
				
				// Reading stops at end of stream (-1) and also at a zero byte, and each byte
				// becomes one char, so the version is read as single-byte text.
				while(i>0){
					dbversion.append((char) i);
					i = is.read();
				}
				dbversionString = dbversion.toString();
			}
			

			// A backup without the version entry, or with a version that differs in any character,
			// is refused before anything in repos is touched.
			if (! check_db || ! installedVersion.equals(dbversionString) )
			{
				// Log the version mismatch
				FileUtils.instance().logMessage("Database versions do not match.");
				FileUtils.instance().logMessage("Database version to be restored = " + dbversionString);
				FileUtils.instance().logMessage("Database version currently installed = " + installedVersion);
				
				throw new BackupFailedException(CLASSNAME, METHOD, RESTORE_VERSION, null);
			}

			// Get the install directory
			instLocation=ACUProperties.instance().getInstalledProperties().getProperty("acu.installLocation");

			// Now we can point to the repos directory for the restore
			repoLocation = instLocation + File.separator + "repos";
			
			//Stop the database while restoring the database. 
			dBService(DBSTOP);
        	
        	// Save the current derby.properties file.
 			propFile= new File(repoLocation + File.separator + "derby.properties");
			// No separator is added, so the saved copy sits beside the install directory under a
			// name ending in "derby.properties" rather than inside it.
			propFileSave = new File(instLocation + "derby.properties");
			propFile.renameTo(propFileSave);
			
		    // Remove all files and subdirectories from the database directory.
			FileUtils fu = FileUtils.instance();
			// The whole repos directory is removed; from here on a failure leaves the database
			// partly restored.
			fu.removeFile(new File(repoLocation));
            
            // Extract the files from the backup stream and write them to the 
            // database directory
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) 
            {
                OutputStream out = null;
                ZipEntry entry = (ZipEntry) entries.nextElement();   
                InputStream in  = new BufferedInputStream(zipFile.getInputStream(entry));

                String entryName = entry.getName();
				// The current derby.properties is kept and the version marker is not restored, so
				// both entries are skipped.
				if (entryName.equals("derby.properties") || entryName.equals(VERSION_INFO_FILE)){
					in.close();
					continue;
				}
                String fname = repoLocation + File.separator + entry.getName();
                
                File dir = new File(fname);
                // Canonical paths stop entries such as "../x" from being written outside repos;
                // such an entry aborts the restore.
                if (!isInsideDirectory(new File(repoLocation), dir))
                {
                    in.close();
                    throw new IOException("Invalid entry in backup file: " + entryName);
                }
                File parent = dir.getParentFile();
                int b;
                try
                {
		            FileUtils.instance().logMessage("Restoring: " + fname);
		            parent.mkdirs();
		            out = new BufferedOutputStream(new FileOutputStream(fname));
		            // Copies one byte at a time through the buffered streams until end of entry.
		            while ((b= in.read()) != -1)
		            {
		                out.write(b);
		            }
                }catch (IOException e)
                {
                	// Files that end in .keep are skipped when they cannot be written; any other failure aborts the restore.
                	if(fname.endsWith(".keep")){
                		// On a skipped .keep file the stream may stay null, and the loop moves on
                		// to the next entry.
                		FileUtils.instance().logMessage("Skipping: " + fname);
                	}else 
                    {
	                    throw e;
                    }
                }
                in.close();
                if (out != null)
                {
                    out.close();
                }
            }

            // Need to update the persistence directory in case it changed from backup time.
            InstallerUtil instUtil = InstallerUtil.getInstallerUtil();
    	    // The interp map must be loaded from setup.jar before the persistence directory can be
    	    // changed.
    	    instUtil.loadInterpMap(instLocation + File.separator + "lib" + File.separator + "setup.jar");
    	    
    	    // Point the persistence service directory at the install location
    	    int retVal = instUtil.modifyPersistenceSvcDir(instLocation);
    	    FileUtils.instance().logMessage("retVal = "+retVal);
        }catch (InterruptedException ie)
        {
       		throw new BackupFailedException(CLASSNAME, METHOD, ie, "RestoreFailedGeneralError");
        }
        catch (IOException e)
        {
        	throw new BackupFailedException (CLASSNAME, METHOD, RESTORE_INFO + path + "\n" +e.getMessage(), null);
        }catch (LockException lockEx){
		    throw new BackupFailedException (CLASSNAME, METHOD, lockEx, "SolutionInstallInUse");
		}catch(SIException siEx){
	      	throw new BackupFailedException (CLASSNAME, METHOD, siEx, "RestoreFailedGeneralError");
		}finally{
			// Put the saved derby.properties file back
			if(propFileSave != null){
				// Runs even when the restore failed, so the original derby.properties goes back
				// into repos either way.
				propFileSave.renameTo(propFile);	
			}
			
			//Start the database after restoring the database, Required while using derby embedded.
			dBService(DBSTART);
			
			if( lockInfo != null )
			{
				try	
				{
					LockUtil.getInstance(null).releaseLock(lockInfo.getLockID());
				}catch(Exception e)
				{}
			}			
		}
    }
    
    /**
     * Validate the path of the file to be written to and perform some 
     * basic sanity checks.
     */
    public static void validateBackupPath(String path) throws BackupFailedException
    {
        final String METHOD = "validateBackupPath";
        
        File f = null;
        
        // Make sure the file is set
        if (path == null || "".equals(path))
        {        	
        	// A single space is passed so the message has an argument when no path was given.
        	SIBackup.printMessage(Application.MSG_HELPER.getMessage("invalidBackupFile", " "));
        	
        	throw new BackupFileInvalidException();
        }
        
        f = new File(path);
        
        // Do not overwrite files.
        if (f.exists())
        {
        	SIBackup.printMessage(Application.MSG_HELPER.getMessage("backupFileExists", path));
        	
        	throw new FileAlreadyExistsException();
        }
        
        // Opening the stream creates an empty file at the path; the backup later writes into it,
        // and the stream is not closed here.
        try{		
			// Check that the file can be created
			new FileOutputStream(f);
        }catch (Exception e)
		{
        	SIBackup.printMessage(Application.MSG_HELPER.getMessage("invalidBackupFile", path));

        	throw new InvalidFilePathException(CLASSNAME, METHOD, 
    				BACKUP_INFO + e.getMessage(), null);
		}    	 
    } 
    
    /**
     * Validate the path of the file to be restored and perform some
     * basic sanity checks.
     */
    public static void validateRestorePath(String path) throws BackupFailedException
    {
        
        File f = null;
        
        // Make sure the file is set
        if (path == null || "".equals(path))
        {
        	SIBackup.printMessage(Application.MSG_HELPER.getMessage("restoreFileNotExists", " "));
        	
        	throw new BackupFileDoesNotExistException();
        }
        
        f = new File(path);
        
        // Do not allow restore from a file that doesn't exist
        if (!f.exists())
        {
        	SIBackup.printMessage(Application.MSG_HELPER.getMessage("restoreFileNotExists", path));
        	
        	throw new BackupFileDoesNotExistException();
        }
        
        // Check that the file is a zip file
        try
        {
            // Only checks that the file opens as a zip; the contents are checked later in restore.
            new ZipFile(f);
        }catch (IOException e)
        {
        	System.out.println(Application.MSG_HELPER.getMessage("restoreFileInvalid", path));

        	
        	throw new BackupFileInvalidException();
        }
    }

	// Stop or restart the database service; only done when the install mode is 0.
    public static void dBService(String operation)
    {
        try
        {
            String OS400 = "OS/400"; 
            String osType = System.getProperty("os.name"); 
            int installMode = 0;
            
            Properties acu = ACUProperties.instance().getACUProperties();
           	// A missing or non-numeric property throws, and the catch reports it as a stop or
           	// start warning instead of failing.
           	installMode = Integer.valueOf(acu.getProperty(ACU_INSTALLMODE_PROPERTY)).intValue();
           	
            if ( installMode == 0)
            { 
	            if( operation.equals(DBSTART)){ 
					SIInstaller.startDB(0);
	            }
	            else{ 
					SIInstaller.stopDB(0);
	            }
	        
           		try
           		{
           			// A 1-second pause after each start or stop.
           			java.lang.Thread.sleep(1000);
           		}catch(Exception ex)
               	{}
            }  
        }catch(Exception e)
        {
	            if ( operation.equals(DBSTOP) )
	            	SIBackup.printMessage(Application.MSG_HELPER.getMessage("stopDBWarning"));
	            else
	            	SIBackup.printMessage(Application.MSG_HELPER.getMessage("startDBWarning"));
        }
    }
                    
    
    /**
     * Utility method for generating the next backup file name.  The format is like this:
     * <code>/installLocation/backupDBs/yyyymmddhhmm</code> where 'yyyy'
     * is the year, 'mm' is the month 'dd' is the day, 'hh' is the hour, and 'mm'
     * is the minute.  The backup directory is created if it does not exist.
     * 
     * @return the next backup file name
     */
    public static String getNextBackupFileName( )
    {
        String result = "";
        
        // Names have minute resolution, so two backups in the same minute get the same name and
        // the second is refused as an existing file.
        result = getDefaultBackupDir() + File.separator + getTimeStamp();
        File f = new File (getDefaultBackupDir());
        if (!f.exists()){
        	SIBackup.printMessage(MSG_HELPER.getMessage("Dir_created", getDefaultBackupDir()));
        	f.mkdirs();
        }
             
        return result;
    }
    
    
    /**
     * Utility method for getting the fully qualified most recent backup file name.
     * 
     * @return the most recent file name
     */
     public static String getMostRecentBackupFileName()
    {
        String fileName = null;
        try {
        	File f = new File (getDefaultBackupDir());
        	
        	if(!f.exists()){
				SIBackup.printMessage(MSG_HELPER.getMessage("backupDBNotExist", getDefaultBackupDir()));
        		
        		return fileName;
        	}
        	
        	File [] fl = f.listFiles();
        	long val = 0;
        	
        	if(fl != null)
        	{
	        	for (int i=0; i<fl.length; i++)
	        	{
	        		if(fl[i].lastModified()>val)
		        	{
	        			// Chooses by modification time, not by name, so any file in the directory
	        			// can be chosen; the strict > keeps the first of equal times.
	        			fileName = fl[i].getName();
	        			val = fl[i].lastModified();
	        		}
	        	}
	        	
	        	// If the directory is empty, fileName is still null here and the result ends with
	        	// the separator and "null".
	        	fileName = getDefaultBackupDir() + File.separator + fileName;
        	}
        } catch (Exception e) {
            FileUtils.instance().logMessage(e);
        }
        return fileName;
    }
       
	// Get the full path of the backup directory
    public static String getDefaultBackupDir()
    {
		// Computed once and cached for the life of the process.
		if (backupDirName == null)
		{
            backupDirName = ACUProperties.instance().getACUProperties().getProperty( "acu.installLocation"  ) 
                + File.separator 
                + Backup_DIR;
            	
			// The Windows interpreter needs backslashes, so every forward slash in the path is
			// replaced.
			if (RegUtil.instance().isWinInterp())
				backupDirName = backupDirName.replace('/', '\\');
		}

		return backupDirName;
    }
    
    /** Helper method to generate time stamps */
    public static String getTimeStamp ( )
    {
        StringBuffer s = new StringBuffer();
        Calendar c = Calendar.getInstance();
        
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, so 1 is added: January gives 1, written as "01".
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        
        // Example: 5 March 2005 at 09:07 gives "200503050907".
        s.append(year);
        if (month < 10)
            s.append("0");
        s.append(month);
        if (day < 10)
            s.append("0");
        s.append(day);
        if (hour < 10)
            s.append("0");
        s.append(hour);
        if (min < 10)
            s.append("0");
        s.append(min);
        return s.toString();
    }
    
    /** Check that a file lies within the given directory */
    private static boolean isInsideDirectory(File base, File target) throws IOException
    {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // Adding the separator keeps a sibling such as "repos2" from matching the prefix "repos".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /** Print message to standard out */
    public static void printMessage (String message)
    {
        System.out.println (message);
        FileUtils.instance().logMessage (message);
    }

}
