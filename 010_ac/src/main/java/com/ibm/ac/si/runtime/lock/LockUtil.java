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

public class LockUtil  {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	private static final String CLASSNAME = "LockUtil";

	private static final String ACU_LOGGER_FILE = "ACULogger.properties";

	public static final int LOCK_TYPE_READ       = 0;
	public static final int LOCK_TYPE_WRITE      = 1;
	public static final int LOCK_TYPE_EXCLUSIVE  = 2;

	private static final int lockMaxArray[] = {
	                                              -1, // READ
	                                               1, // WRITE
	                                               1  // EXCLUSIVE
	                                          };
	
	private static final String lockTitleArray[] = {
	                                                    "read",
	                                                    "write",
	                                                    "exclusive"
	                                               };

	/*
	 * Singleton Instance
	 */
	private static LockUtil instance = null;

	/** 
	 * The location of the lock files, obtained via the getLockLocation()
	 * method when this object is constructed.
	 */
	private String lockFileHome = null;

	// the lock identifiers
	private HashMap lockMap = new HashMap();

	private SIRuntimeInternal runtime;	
	
	public static synchronized LockUtil getInstance(SIRuntimeInternal runtime) throws SIException {
		if (instance == null) {
			instance = new LockUtil(null);
		}
		return instance;
	}

	/**
	 * Constructor for LockUtil
	 */
	private LockUtil(SIRuntimeInternal runtime) throws SIException {
		final String METHOD = "LockUtil";

		this.runtime = runtime;
		try {
			this.lockFileHome = getLockLocation();
		} catch (IOException ioe) {
			throw new LockException(CLASSNAME, METHOD, ioe, "could_not_obtain_lock_location");
		} catch (ProgramFilesLocationException pfle) {
			throw new LockException(CLASSNAME, METHOD, pfle, pfle.getKey(), pfle.getParams());
		} catch (UnrecognizedPlatformException upe) {
			throw new LockException(CLASSNAME, METHOD, upe, upe.getKey(), upe.getParams());
		}

	}

	/**
	 * Return a new Lock.  If the lock can not be created, a LockException will be thrown.
	 * @param lockType The type of lock to return.
	 * @return LockInfo describing the newly created lock.
	 * @throws LockException Thrown if the provided lockType is not supported or if an error occured during the acquisition of the lock.
	 */
	public synchronized LockInfo createLock(int lockType) throws LockException {
		final String METHOD = "createLock";

		logMessageEntry(CLASSNAME, METHOD, lockType + "");
		
		String filename = null;
		if (this.lockFileHome != null) {
			
			// verify lock type
			validateLockType(lockType);
	
			// obtain base and unique id for new lock	
			StringBuffer filenameBuffer = new StringBuffer(this.lockFileHome);
			filenameBuffer.append(File.separator);
			filenameBuffer.append( this.getLockBaseName( lockType ) );
			filename = this.getUniqueFilename(filenameBuffer.toString());
		
			// ensure the requested lock is allowed
			if (!isLockAllowed(lockType)){
				String[] params = new String[2];
				params[0] = (String) lockTitleArray[lockType];
				params[1] = ""+ lockMaxArray[lockType];
				throw new LockNotAllowedException(
						CLASSNAME,
						METHOD,
						"Requested lock is not allowed: "+ lockType,
						"lock_not_allowed",
						params);
			}
	
			try {
				// create lock file
				File file = new File(filename);
				if (!file.createNewFile()) {
					String[] params = new String[1];
					params[0] = filename;
					throw new LockFailedException(
					CLASSNAME,
					METHOD,
					"Cannot create lock file " + filename,
					"unable_to_create_file",
					params);
				}
				//mark the file for deletion when we exit
				file.deleteOnExit();
			} catch (IOException ex) {
				throw new LockFailedException(
					CLASSNAME,
					METHOD,
					ex,
					"unable_to_create_file");
			}		
		}
		LockInfo lockInfo = new LockInfo(Thread.currentThread(), lockType, filename);
		
		logMessageExit(CLASSNAME, METHOD, lockInfo);
		return lockInfo;
	}

	/**
	 * Release the given lock.
	 * @param lockId The lock to release
	 * @return boolean True if the lock was successfully released, false otherwise
	 * @throws LockException Thrown if unable to release the given lock
	 */
	public synchronized boolean releaseLock(String lockId) throws LockException {
		final String METHOD = "releaseLock";
		logMessageEntry(CLASSNAME, METHOD, lockId);
		boolean successfulRelease = false;
		if(this.lockFileHome != null){
			try {
				File lockFile = new File(lockId);
				if (lockFile.exists()) {
					if (lockFile.delete() != true) {
						logMessage(
						CLASSNAME,
						METHOD,
						"Unable to delete lock: " + lockId);
						successfulRelease = false;
					} else {
						successfulRelease = true;
					}
				} else {
					logMessage(CLASSNAME, METHOD, "Lock " + lockId + " does not exist");
				}
			} catch (SecurityException se) {
				String[] params = new String[1];
				params[0] = lockId;
				throw new LockException(CLASSNAME, METHOD, se, "unable_to_release_lock", params);
			}		
		}
		logMessageExit(CLASSNAME, METHOD, successfulRelease + "");
		return successfulRelease;
	}

	/**
	 * Returns the path to the directory where locks are stored
	 * @return File path to the directory where locks are stored
	 */
	private synchronized String getLockLocation() throws IOException, ProgramFilesLocationException, UnrecognizedPlatformException {
		//get the location of the COMMON directory
		File f = null;

		// get the location from the logger properties file			
		f = new File(RegUtil.instance().getCommonLocation() +
		             File.separator +
		             ACU_LOGGER_FILE);
		NLSProperties loggerProps = new NLSProperties();	
		BufferedReader br = new BufferedReader(new FileReader(f));
		loggerProps.load(br);
		br.close();
		String location = loggerProps.getProperty("acu.handler.file.fileDir");

		return new File(location).toString();
	}

	/**
	 * Ensure that the lock type is supported
	 * @throws LockException if the given lock type is not supported
	 */
	private synchronized void validateLockType(int type) throws LockException {
		final String METHOD = "validateLockType";

		if (type != LOCK_TYPE_READ && type != LOCK_TYPE_WRITE && type != LOCK_TYPE_EXCLUSIVE) {
			String[] params = new String[1];
			params[0] = type + "";
			throw new UnsupportedLockTypeException(
						CLASSNAME,
						METHOD,
				"Provided lock type '" + type + "' is not supported",
				"unsupported_lock_type",
				params);
		}
	}

	/**
	 * Return a unique filename that is valid in the file system.  
	 * In general, this will get the lowest positive integer suffix
	 * that does not yet exist and return that filename (ie. if
	 * filename.L1, filename.L2 exist, return filename.L3.  The
	 * "filename.L" is determined by the filename parameter string.
	 * @param filename root filename
	 * @return string unique filename
	 */
	private synchronized String getUniqueFilename(String filename) {
		final String METHOD = "getUniqueFilename";
		logMessageEntry(CLASSNAME, METHOD, filename);
		StringBuffer uniqueFile = new StringBuffer(filename);
		File directory = new File( new File(filename).getParent() );
		try {
			int freeValue=-1;
			if (!directory.isDirectory()) {
				if(directory.mkdirs())freeValue=1;
				
				//Broadened permissions on the directory; on UNIX the sticky bit keeps
				//each user from deleting the lock files of others
				if(!System.getProperty("os.name").startsWith("Windows")){
					String[] args = {"chmod", "1777", directory.toString() };
					FileUtils.instance().exec(args,null,null,null);
				}else{
					String[] args = {"cacls", "\""+directory.toString()+"\"", "/T", "/E", "/G", "Everyone:F"};
					FileUtils.instance().exec(args,null,null,null);
				}
			}
			freeValue=1;
			boolean foundFreeValue = false;
			while (!foundFreeValue) {
				File tempFile = new File(filename + freeValue);
				logMessage(CLASSNAME,
						   METHOD,
						   "Testing filename: " + tempFile);
				if (!tempFile.isFile()) {
					uniqueFile = new StringBuffer(tempFile.toString());
					foundFreeValue = true;
				}
				++freeValue;
			}
			System.gc();
		} catch (Exception ex) {}
		
		

	   
		logMessageExit(CLASSNAME, METHOD, uniqueFile);

	return uniqueFile.toString();
	}

	/**
	 * Determine if a the discovered lock of the requested type is allowed.
	 * @param type The type of the requested lock.
	 * @return boolean lockAllowed  True if the lock type is allowed, false otherwise.
	 */
	private synchronized boolean isLockAllowed(int type) {
		final String METHOD = "isLockAllowed";
		logMessageEntry(CLASSNAME, METHOD, type + "");
		boolean lockAllowed = true;
		int max = lockMaxArray[type];
		
		// deny request if there is an existing exclusive lock
		if (exclusiveLockExists()) {
			return false;
		}
		
		// deny exclusive request if there are already locks of other types
		if (type == LOCK_TYPE_EXCLUSIVE &&  ( writeLockExists() || readLockExists() )) {
			return false;
		}
		
		//if the allowed number is negative one, unlimited numbers are allowed.
		if (-1 == max) {
			return lockAllowed;
		}
		
		int lockCount = getLockCount(type);
		if (lockCount >= max) {
			lockAllowed = false;
		}
		return lockAllowed;
	}
	
	// return boolean if exclusive lock exists
	private synchronized boolean exclusiveLockExists() {
		final String METHOD = "exclusiveLockExists";
		logMessageEntry(CLASSNAME, METHOD, "");
		
		boolean lockExists = false;
		if (getLockCount(LOCK_TYPE_EXCLUSIVE) > 0) {
			lockExists = true;
		}
		return lockExists;
	}
	
	// return boolean if read locks exist
	private synchronized boolean readLockExists() {
		final String METHOD = "readLockExists";
		logMessageEntry(CLASSNAME, METHOD, "");
		
		boolean lockExists = false;
		if (getLockCount(LOCK_TYPE_READ) > 0) {
			lockExists = true;
		}
		return lockExists;
	}

	// return boolean if write locks exist
	private synchronized boolean writeLockExists() {
		final String METHOD = "writeLockExists";
		logMessageEntry(CLASSNAME, METHOD, "");
		
		boolean lockExists = false;
		if (getLockCount(LOCK_TYPE_WRITE) > 0) {
			lockExists = true;
		}
		return lockExists;
	}

	/**
	 * return the number of locks on disk of a given type.
	 * @param type The type of lock to search for
	 * @return int numLocks The number of locks of this lock type found.
	 */
	private synchronized int getLockCount(int type) {
		final String METHOD = "getLockCount";
		logMessageEntry(CLASSNAME, METHOD, ""+type);
		
		int lockCount = 0;
		String baseName = this.getLockBaseName(type);
		String[] s = new File(this.lockFileHome).list();
		for (int i = 0; i < s.length; i++) {
			logMessage(CLASSNAME, METHOD, "found file: " + s[i]);
			// if the file starts with the given base name and represents
			// a file on the file system (ie. not a directory)
			if (s[i].startsWith(baseName) && 
				new File(this.lockFileHome+File.separator+s[i]).isFile()){
				++lockCount;
			}
		}
		return lockCount;
	}
	
	// return the base file name of a given lock type
	private synchronized String getLockBaseName(int type){
		return new StringBuffer(".lock_").append(type).append("_").toString();	
	}

	private synchronized void logMessage(String className, String method, Object message) {
		FileUtils.instance().logMessage(className + ":" + method + "=>" + message);
	}

	private synchronized void logMessageEntry(String className, String method, Object message) {
		FileUtils.instance().logMessage(
				className + ":" + method + "=> ENTRY: " + message);
	}

	private synchronized void logMessageExit(String className, String method, Object message) {
		FileUtils.instance().logMessage(
				className + ":" + method + "=> EXIT: " + message);
	}
}
