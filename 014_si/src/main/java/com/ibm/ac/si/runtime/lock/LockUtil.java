package com.ibm.ac.si.runtime.lock;

import com.ibm.ac.si.common.NLSProperties;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.ProgramFilesLocationException;
import com.ibm.ac.si.util.RegUtil;
import com.ibm.ac.si.util.UnrecognizedPlatformException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

/**
 * This class is an interface into the file-system-based lock management system
 * which is:
 * 
 * - Implemented as a file-system-based mechanism. Clients &quot;create a lock&quot;
 * by creating a file corresponding to that lock (in the lock location specified
 * in this implementation). To &quot;release the lock&quot;, the client, or the
 * JVM on exit, sweeps up those lock files, removing them.
 *
 * - This lock mechanism a process-wide &quot;global&quot; as opposed to a JVM-wide
 * &quot;global&quot; lock mechanism; meaning this form of lock spans multiple different
 * JVMs also. This is because it is not a standard Java Lock.
 *
 * - Supports multiple types of locks, which have defined maximum limits or not.
 *  Here is the set of lock types and limits (if any) related to those lock types
 * currently supported by this lock mechanism:
 *
 *    LOCK_TYPE_READ, There is no limit on the number of &quot;read locks&quot;, provided
 * 							 no lock of type LOCK_TYPE_EXCLUSIVE exists
 *
 *    LOCK_TYPE_WRITE,  Limit of 1 LOCK_TYPE_WRITE lock can be obtained, provided
 *                      no LOCK_TYPE_EXCLUSIVE lock exists.
 *
 *    LOCK_TYPE_EXCLUSIVE, Limit of 1 LOCK_TYPE_EXCLUSIVE lock. It can only be
 *                         obtained if no LOCK_TYPE_READ or LOCK_TYPE_WRITE locks
 *                         exist, and no other locks can be created while it exists.
 *
 * The lock files are stored in a directory (read from the logger configuration),
 * each locker maintains a reference to the corresponding lock it obtains (the
 * path of the file it creates), so it can delete that file when finished.
 */
public class LockUtil
{
	// Constants
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASSNAME = "LockUtil";
	private static final String ACU_LOGGER_FILE = "ACULogger.properties";
	
	// Lock types
	public static final int LOCK_TYPE_READ      = 0;	
	public static final int LOCK_TYPE_WRITE     = 1;	
	public static final int LOCK_TYPE_EXCLUSIVE = 2;	
	


	// Make these presented as 'maximum number' of allowed provisions of a
	// particular type of lock. So, if a lock type of read has a max of 5,
	// up to 5 different read locks can be obtained, but if more than 5 are
	// requested only 5 will be obtainable until some are released.
	// If -1 is chosen in a slot, that means there is no upper limit.
	private static final int [] lockMaxArray =
		{ -1, /* read: unlimited */
			  1, /* write */
			  1, /* exclusive */
		};
		
    private static final String [] lockTitleArray =
		{ "read",
		  "write",
		  "exclusive"};

		  
    // Singleton support
    private static LockUtil instance;
    public static synchronized LockUtil getInstance(SIRuntimeInternal runtime) throws SIException
    {
    	if(instance == null)
    	{
	    	instance = new LockUtil(null);
	    	return instance;
    	}
    	else
    	{
    		return instance;
    	}
    } 	
		
	/***************************************************************************
	 * 
	 * Tells whether the current user may use the Deployment Engine: the lock
	 * location (or, while it does not exist yet, the folder it will be made
	 * in) must be readable and writable by this user.
	 *
	 ***************************************************************************/
	public static boolean canUserAccessDE() throws SIException
	{
		File dir = new File(getInstance(null).lockFileHome);
		while (!dir.exists() && dir.getAbsoluteFile().getParentFile() != null)
		{
			dir = dir.getAbsoluteFile().getParentFile();
		}
		return dir.canRead() && dir.canWrite();
	}

	private SIRuntimeInternal runtime;
	private String lockFileHome = null;
	private HashMap lockMap = new HashMap();
	
	private LockUtil(SIRuntimeInternal runtime) throws SIException
	{
		final String METHOD = "LockUtil";
		this.runtime = runtime;

		try
		{
			// Obtain the lock file location
			lockFileHome = getLockLocation();
		}
		catch (IOException ioe)
		{
			throw new LockException(CLASSNAME,
			                        METHOD,
			                        ioe,
									"could_not_obtain_lock_location");
		}
		catch (ProgramFilesLocationException pfle)
		{
			throw new LockException(CLASSNAME,
			                        METHOD,
			                        pfle,
			                        pfle.getKey(),
			                        pfle.getParams());
		}
		catch (UnrecognizedPlatformException upe)
		{
			throw new LockException(CLASSNAME,
			                        METHOD,
			                        upe,
			                        upe.getKey(),
			                        upe.getParams());
		}
	}


	/***************************************************************************
	 * 
	 * Attempts to create a lock of the requested type which should then be
	 * held by the current thread until released.
	 *
	 * If a lock of the requested type is allowed, its lock file is created and
	 * the lock returned; otherwise a LockNotAllowedException is thrown.
	 *
	 ***************************************************************************/
	public synchronized LockInfo createLock(int type) throws LockException
	{
		final String METHOD = "createLock";
		logMessageEntry(CLASSNAME, METHOD, "" + type);

		String filename = null;
		
		// If no lock home, no lock file is created and a lock without
		// an ID is returned.
		if(lockFileHome != null) 
		{			
			// Throw lock exception if invalid lock type requested
			validateLockType(type);
		
			// Construct lock name. Name the lock files starting with a . to make them invisible to the user
			// unless they list hidden files (e.g. ls -a).
			StringBuffer filenameBuffer = new StringBuffer(lockFileHome).append(File.separator);
	
			filenameBuffer = filenameBuffer.append(getLockBaseName(type));
	
			// Obtain a unique filename append integer if necessary
			filename = getUniqueFilename(filenameBuffer.toString());
	
			// If a lock of the requested type is not allowed, throw
	   		// exception.
	   		if (!isLockAllowed(type))
	   		{
	   			// Report the lock type and its maximum number of locks
	   			String [] params = 
	   				{ lockTitleArray[type],
					  "" + lockMaxArray[type]
					};
		
				throw new LockNotAllowedException(CLASSNAME,
												  METHOD,
												  "Requested lock is not allowed: " + type,
												  "lock_not_allowed", params);
	   		}
	
			// Attempt to create a file in the location which achieves a desired lock
			try
			{
				File file = new File(filename);
				
				// Attempt to create the lock file 
				if(! file.createNewFile())
				{
					// Should not really reach this point
					String [] params =
						{ filename
					    };		
					
					throw new LockFailedException(CLASSNAME,
												  METHOD,
												  "Cannot create lock file " + filename,
												  "unable_to_create_file", params );
				}
				
				// Attempt to delete the file on exit so all lock files are cleared when JVM exits.	
				file.deleteOnExit();
			}
			catch(IOException ioe)
			{
				throw new LockFailedException(CLASSNAME,
											  METHOD,
											  ioe,
											  "unable_to_create_file");
			}
		}

		// Succesful lock creation; return lock object for reference by user/caller
		LockInfo lockInfo = new LockInfo(Thread.currentThread(), type, filename);
		
		logMessageExit(CLASSNAME, METHOD, lockInfo);

		return lockInfo;
	}


	/***************************************************************************
	 * 
	 * Attempts to release a lock.
	 *
	 * Returns a true value if a lock was released; false if some error occured
	 * which caused non-release.
	 *
	 ***************************************************************************/
	public synchronized boolean releaseLock(String lockId) throws LockException
	{
		final String METHOD = "releaseLock";
		logMessageEntry(CLASSNAME, METHOD, lockId);

		boolean successfulRelease = false;
		
		if(lockFileHome != null)
		{
			// Release the lock by deleting its lock file
			try
			{
				File lockFile = new File(lockId);
				
				if(lockFile.exists()	== true)
				{
					// Lock file found, so delete
					if(lockFile.delete() == false)
					{
						logMessage (CLASSNAME, METHOD, "Unable to delete lock: " + lockId);
						successfulRelease = false;
					}
					else
					{
						successfulRelease = true;
					}
				}
				else
				{
					logMessage (CLASSNAME, METHOD, "Lock " + lockId + " does not exist");
				}		
		
			}
			catch(SecurityException se)
			{
				String [] params =
				{
					lockId
				};
	
				throw new LockException(CLASSNAME,
										METHOD,
										se,
										"unable_to_release_lock", params);
			}
		}
		
		logMessageExit(CLASSNAME, METHOD, "" + successfulRelease);

		return successfulRelease;

	}


	/***************************************************************************
	 * 
	 * Reads the lock location from the file directory configured in the
	 * logger properties file found in the common location.
	 *
	 ***************************************************************************/
	private synchronized String getLockLocation()
		throws IOException,
		       ProgramFilesLocationException,
		       UnrecognizedPlatformException
	{
		// Logger configuration file in the common location
		File f = null;

		f = new File(RegUtil.instance().getCommonLocation() +
		             File.separator +
		             ACU_LOGGER_FILE);
        
        NLSProperties loggerProps = new NLSProperties();
        BufferedReader br = new BufferedReader(new FileReader(f));
        loggerProps.load(br);
        br.close();
        
        String location = loggerProps.getProperty("acu.handler.file.fileDir");
        
        // Try to normalize the path by using the File class
        
        return new File (location).toString();

	}
	
	
	/***************************************************************************
	 * 
	 * Simple lock validation switcher
	 *
	 ***************************************************************************/
	private synchronized void validateLockType(int type) throws LockException
	{
		final String METHOD = "validateLockType";
	     
		// Throw lock exception if invalid lock type requested
	     if(type != LOCK_TYPE_READ &&
           type != LOCK_TYPE_WRITE &&
           type != LOCK_TYPE_EXCLUSIVE)
        {
           	String [] params =
           		{ "" + type
             	};
           
          	throw new UnsupportedLockTypeException(CLASSNAME,
                                              METHOD,
                                              "Provided lock type '" +
                                              type +
				  							  "' is not supported",
											  "unsupported_lock_type",
											  params);
        }
	}
	

	/***************************************************************************
	 * 
	 * Obtains a unique lock filename based on the one given
	 * (i.e., appends an integer, such as myfile1, myfile2, ...)
	 *
	 ***************************************************************************/
	private synchronized String getUniqueFilename(String filename)
	{
		final String METHOD = "getUniqueFilename";
		logMessageEntry(CLASSNAME, METHOD, filename);

		StringBuffer uniqueFile = new StringBuffer(filename);
		File directory = new File (new File(filename).getParent());
		

		// Make sure the directory is created and has the right permissions
		try
		{
			String[] cmd;
			int freeValue = -1;
	
			if (!directory.isDirectory())
			{
				if (directory.mkdirs())
				{
					freeValue = 1;
				}
				
				// Let all users create lock files in the directory; on UNIX the sticky bit
				// keeps each user from deleting the lock files of others
				if (!System.getProperty("os.name").startsWith("Windows")) //$NON-NLS-1$
				{
					cmd = new String[] {"chmod", "1777", directory.toString()};  //$NON-NLS-1$ //$NON-NLS-2$
		
					FileUtils.instance().exec(cmd, null, null, null);				
			      }
	      		else
	      		{	
					cmd = new String[] {"cacls", "\"" +directory.toString()+"\"", "/T", "/E", "/G", "Everyone:F"};

					FileUtils.instance().exec(cmd, null, null, null);
	      		}
			}
	
			freeValue = 1;
	
			boolean foundFreeValue = false;
			
			while(! foundFreeValue)
			{
				File temp = new File(filename + freeValue);
	
				logMessage(CLASSNAME, METHOD, "Testing filename: " + temp);
	
				if(!temp.isFile())
				{
					uniqueFile = new StringBuffer(temp.toString());
					foundFreeValue = true;
				}
				else
				{
					freeValue++;
				}
			}
		
			// Garbage collect once we're done looking for free values
			System.gc();
		}
		catch (Exception e)
		{
			// Fall back to the last filename determined
		}

		logMessageExit(CLASSNAME, METHOD, uniqueFile);

		return uniqueFile.toString();
	}



	/***************************************************************************
	 * 
	 * Based on assumption of types and maximum number of those types
	 * inside the array of types and their maximums as defined in the
	 * constants array defined in this class, determins whether a lock can
	 * be created of the type specified based on the total number of that
	 * type that exist.
	 *
	 ***************************************************************************/
	private synchronized boolean isLockAllowed(int type)
	{
		final String METHOD = "isLockAllowed";
		logMessageEntry(CLASSNAME, METHOD, "" + type);

		boolean lockAllowed = true;
		int max = lockMaxArray[type];

		// These are checked FIRST, as exclusive locks prevent any other locks
		// from being created (including other exclusive locks), and an
		// exclusive lock cannot be created while read or write locks exist.
		
		if(exclusiveLockExists())
		{
			// If an exclusive lock exists, we can't allow ANY other locks to be created
			return false;
		}
		
		if(type == LOCK_TYPE_EXCLUSIVE &&
		   (writeLockExists() ||
		    readLockExists()))
		{
			// If the current lock is EXCLUSIVE, but a read or write lock exists,
			// we cannot create this lock, so return false.
			return false;
		}
		
		if(-1 == max)
		{
			// Return true as there is an unlimited number of this type.
			return lockAllowed;
		}
		
		// A limited type is only allowed while the number of its lock files
		// is below the configured maximum
		int lockCount = getLockCount(type);
		
		if(lockCount >= max)
		{
			lockAllowed = false;
		}

		return lockAllowed;
	}
	

	/***************************************************************************
	 * Wrapper for more readable code.
	 ***************************************************************************/
	private synchronized boolean exclusiveLockExists()
	{
		final String METHOD = "exclusiveLockExists";
		logMessageEntry(CLASSNAME, METHOD, "");

		boolean lockExists = false;
		
		if(getLockCount(LOCK_TYPE_EXCLUSIVE) > 0)
		{
			lockExists = true;
		}
		
		return lockExists;
	}
	

	/***************************************************************************
	 * Wrapper for more readable code.
	 ***************************************************************************/
	private synchronized boolean readLockExists()
	{
		final String METHOD = "readLockExists";
		logMessageEntry(CLASSNAME, METHOD, "");

		boolean lockExists = false;
		
		if(getLockCount(LOCK_TYPE_READ) > 0)
		{
			lockExists = true;
		}
		
		return lockExists;
	}
	

	/***************************************************************************
	 * Wrapper for more readable code.
	 ***************************************************************************/
	private synchronized boolean writeLockExists()
	{
		final String METHOD = "writeLockExists";
		logMessageEntry(CLASSNAME, METHOD, "");

		boolean lockExists = false;
		
		if(getLockCount(LOCK_TYPE_WRITE) > 0)
		{
			lockExists = true;
		}
		
		return lockExists;
	}
	

	/***************************************************************************
	 * 
	 * Obtains a count of all lock files found of the specified type.
	 *
	 ***************************************************************************/
	private synchronized int getLockCount(int type)
	{
		final String METHOD = "getLockCount";
		logMessageEntry(CLASSNAME, METHOD, String.valueOf(type));

		int lockCount = 0;
		String baseName = getLockBaseName(type);
		
		String [] s = new File(lockFileHome).list();
		
		for(int i = 0; i < s.length; i++)
		{
			logMessage(CLASSNAME, METHOD, "found file: " + s[i]);

			if(s[i].startsWith(baseName))
			{
				// Only check if it is a file for lock counting, to prevent from accidentally
				// having a directory in the lock containing directory which starts with
				// this lock lock basename. 
				if(new File(lockFileHome +	File.separator + s[i]).isFile())
				{
					lockCount++;
				}
			}
		}
		
		return lockCount;
	}
	
	
	/***************************************************************************
	 * Obtains the base lock name based on the type requested
	 ***************************************************************************/
	private synchronized String getLockBaseName(int type)
	{
		return new StringBuffer(".lock_").append(type).append("_").toString();
	}
	
	
	/***************************************************************************
	 * Logging methods.
	 ***************************************************************************/
	private synchronized void logMessage(String className, String method, Object message)
	{
        FileUtils.instance().logMessage(
                new StringBuffer()
                    .append(className)
                    .append(":")
                    .append(method)
                    .append("=>")
                    .append(message)
                    .toString());
	}
	
	private synchronized void logMessageEntry(String className, String method, Object message)
	{
        FileUtils.instance().logMessage(
                new StringBuffer()
                    .append(className)
                    .append(":")
                    .append(method)
                    .append("=> ENTRY: ")
                    .append(message)
                    .toString());
	}

	private synchronized void logMessageExit(String className, String method, Object message)
	{
        FileUtils.instance().logMessage(
                new StringBuffer()
                    .append(className)
                    .append(":")
                    .append(method)
                    .append("=> EXIT: ")
                    .append(message)
                    .toString());
	}
	
}
