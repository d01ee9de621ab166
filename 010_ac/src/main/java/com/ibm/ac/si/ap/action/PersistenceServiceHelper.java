package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.common.MergingInputStream;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * <code>PersistenceServiceHelper</code> is a convenience class to make use of the
 * <code>PersistenceService</code> easier to use.  It provides a method to store a
 * <code>boolean</code> and restore it as a <code>boolean</code>
 */

public class PersistenceServiceHelper 
{
   
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
   
    /**
	 * String prefix for storing folders to the persistence service
	 */
	public static final String FOLDER_PREFIX = "D";
	/**
	 * String prefix for storing files to the persistence service
	 */
	public static final String FILE_PREFIX = "F";
	/**
	 * String prefix for storing links to the persistence service
	 */
	public static final String LINK_PREFIX = "L";
	/**
	 * Constructor for PersistenceServiceHelper
	 * 
	 * @param persistenceService - a reference to the PersistenceService
	 */
	public PersistenceServiceHelper(PersistenceService persistenceService) {
		super();
    	
    	final String METHOD="PersistenceServiceHelper(PersistenceService)";
    	log.traceEntry(CLASSNAME, METHOD, persistenceService);
		this.persistenceService = persistenceService;
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Tests to see if this key exists in the persistence store
	 * 
	 * @param key - the key
	 * 
	 * @return returns true if the key exists in the persistence store
	 * 
	 * @throws ServiceException (@todo change this to PersistenceException)
	 */
	public boolean containsKey(String key) throws ServiceException {
    	final String METHOD="containsKey(String)";
    	log.traceEntry(CLASSNAME, METHOD, key);
		
		// load the map of data
		Map storedData = persistenceService.load();
		
		boolean booleanToReturn = storedData.containsKey(key);
		
		log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
		return booleanToReturn;
	}
	
	/**
	 * Store a boolean in the persistence store as defined in the persistence service
	 * 
	 * @param key - the key
	 * @param booleanValue - the boolean to store
	 * @param canUndo - <code>true</code> if to be called during action install
	 * 
	 * @throws ServiceException (@todo change this to PersistenceException)
	 */
	public void store(String key, boolean booleanValue, boolean canUndo) throws ServiceException {
    	final String METHOD="store(String, boolean, boolean)";
    	log.traceEntry(CLASSNAME, METHOD, new Boolean(booleanValue), new Boolean(canUndo));
		
		// The value is stored as the text "true" or "false", which restoreBoolean parses back with
		// Boolean.valueOf.
		String stringValue = new Boolean(booleanValue).toString();
		
		InputStream streamValue = new ByteArrayInputStream(stringValue.getBytes());
		
		persistenceService.store(key, streamValue, canUndo);
		
		log.traceExit(CLASSNAME, METHOD);
	}

    /**
     * Store a FileObject in the persistence store as defined in the persistence service
     * 
     * @param key
     * @param fileToStore
     * @param canUndo
     * 
     * @throws ServiceException (@todo change this to PersistenceException)
     * @throws IOException 
     */
    public void store(String key, FileObject fileToStore, boolean canUndo) throws ServiceException, IOException {
        final String METHOD="store(String, FileObject, boolean)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{key, fileToStore, new Boolean(canUndo)});
        
        Objects.checkNull(key, "Cannot store file with null key");
        Objects.checkNull(fileToStore, "Cannot store null file");
        
        // Only an existing file, folder or link can be stored, so a missing one fails here before
        // anything is written to the persistence service.
        if (false == fileToStore.exists()) {
            throw new FileNotFoundException("Must pass an existing file to the store() method.");
        }

        InputStream stream = null;
        
        // Directories are tested first, so a directory is always stored as "D" with no content,
        // and its children are not stored by this call.
        if (fileToStore.isDirectory()) {
        	// Folders are stored as the folder prefix only
        	stream = new ByteArrayInputStream(FOLDER_PREFIX.getBytes());
        }
        else if (fileToStore.isLink() && !Platform.IS_WINDOWS) {
        	// Links are allowed on UNIX systems
        	stream = new MergingInputStream(new ByteArrayInputStream(LINK_PREFIX.getBytes()), new ByteArrayInputStream(fileToStore.getTargetPath().getBytes()));
        }
        else {
        	// Each stored entry starts with a one-character type prefix ("D", "F" or "L"), which
        	// doRestoreFile reads back to choose how to rebuild the entry. A regular file is saved
        	// as "F" followed by its raw bytes.
        	stream = new MergingInputStream(new ByteArrayInputStream(FILE_PREFIX.getBytes()), new FileInputStream(fileToStore.getAbsolutePath()));
        }
        try {
            persistenceService.store(key, stream, canUndo);
        }
        finally {
            // The merged stream is closed even when the store fails, so the file handle opened on
            // the source file is released.
            if (stream != null) {
                stream.close();
            }
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Store a long in the persistence store as defined in the persistence service
     * 
     * @param key
     * @param testLong
     * @param canUndo - <code>true</code> if to be called during action install
     * 
     * @throws ServiceException (@todo change this to PersistenceException)
     */
    public void store(String key, long testLong, boolean canUndo) throws ServiceException {
      final String METHOD="store(key, long, boolean)";
      log.traceEntry(CLASSNAME, METHOD, new Object[]{key, new Long(testLong), new Boolean(canUndo)});
      
      // The value is stored as decimal text, for example -42 becomes "-42", and restoreLong parses
      // it back with Long.valueOf.
      String stringValue = new Long(testLong).toString();
      
      InputStream streamValue = new ByteArrayInputStream(stringValue.getBytes());
      
      persistenceService.store(key, streamValue, canUndo);
      
      log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
	 * Restores the given file from the persistence store. If the stored data
	 * is a directory, then a directory will be created for the given file
	 * object, otherwise the data is read from the persistence service and
	 * restored to the given file object.
	 * 
	 * @param key
	 * @param fileObject
     * @param fileService 
     * 
	 * @throws ActionException
	 * @throws ServiceException (@todo change this to PersistenceException)
	 */
	public void restoreFile(String key, FileObject fileObject, FileService fileService) throws ActionException, ServiceException {
	    final String METHOD="restoreFile(String, FileObject, FileService)";
	    
		log.traceEntry(CLASSNAME, METHOD, new Object[]{key, fileObject, fileService});
		
	    // A restore must not overwrite an existing regular file. An existing directory is
	    // accepted.
	    checkFileBeforeRestore(fileObject);
	    
	    try {
	        // Missing parent directories are created first, so a deeply nested entry can be
	        // restored when its ancestors have gone.
	        FileObject parent = fileObject.getParent();
	        if (parent != null && false == parent.exists()) {
	            parent.createDirectories();
	        }
	        
	        doRestoreFile(key, fileObject, fileService, METHOD);
	    }
	    catch (IOException e) {
	        ActionExceptionHelper.rethrow(this, METHOD, e);
	    }
    
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Retrieves a previously stored <code>boolean</code> from the persistence store
	 * 
	 * @param key - the key
	 * 
	 * @return the stored value
	 * 
	 * @throws ServiceException (@todo change this to PersistenceException)
	 * @throws IOException
	 */
	public boolean restoreBoolean(String key) throws ServiceException, IOException {
		final String METHOD="restoreBoolean(String)";
    	log.traceEntry(CLASSNAME, METHOD, key);
		
		InputStream streamValue = openStreamForKey(key);
		
		// copy it into a byte array...
		ByteArrayOutputStream dataOfValue = new ByteArrayOutputStream(5);
		Streams.copy(streamValue, dataOfValue, true);
		// get the string representation
		boolean booleanToReturn = Boolean.valueOf(dataOfValue.toString()).booleanValue();
		
		log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
		return booleanToReturn;
	}
	
	/**
	 * Retrieves a previously stored <code>long</code> from the persistence store
	 * 
	 * @param key - the key
	 * 
	 * @return the stored value
	 * 
	 * @throws ServiceException (@todo change this to PersistenceException)
	 * @throws IOException
	 */
	public long restoreLong(String key) throws ServiceException, IOException {
		final String METHOD="restoreLong(String)";
    	log.traceEntry(CLASSNAME, METHOD, key);
		
		InputStream streamValue = openStreamForKey(key);
		
		// copy it into a byte array...
		ByteArrayOutputStream dataOfValue = new ByteArrayOutputStream(5);
		Streams.copy(streamValue, dataOfValue, true);
		// get the string representation
		long longToReturn = Long.valueOf(dataOfValue.toString()).longValue();
		
		log.traceExit(CLASSNAME, METHOD, new Long(longToReturn));
		return longToReturn;
	}
	
    /**
     * Verifies that a file we are restoring does not already exist on disk
     * 
     * @param fileObject
     * @throws ActionException 
     */
    private void checkFileBeforeRestore(FileObject fileObject) throws ActionException {
        final String METHOD="checkFileBeforeRestore(FileObject)";
        
        log.traceEntry(CLASSNAME, METHOD, fileObject);
        
        if (fileObject.exists()) {
            if (false == fileObject.isDirectory()) {
                FileAlreadyExistsException exception = new FileAlreadyExistsException("Must call restoreFile() with a file that does not exist on disk.", new File(fileObject.getAbsolutePath()));
                throw new ActionException(this, METHOD, exception, "file_already_exists", new String[]{fileObject.getName()});
            }
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }


    /**
     * Reads the stored type prefix for the key and restores the data as a
     * file, folder or link.
     * 
     * @param key
     * @param fileObject
     * @param fileService
     * @param methodname
     * @throws IOException
     * @throws ServiceException
     */
    private void doRestoreFile(String key, FileObject fileObject, FileService fileService, final String methodname) throws ServiceException, IOException {
        final String METHOD = "doRestoreFile(String, FileObject, FileService, String)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{key, fileObject, fileService, methodname});
        
        InputStream stream = null;
        try {
            stream = openStreamForKey(key);
            // The read buffer is sized from FILE_PREFIX, so all three prefixes must stay the same
            // length.
            byte[] prefixBytes = new byte[FILE_PREFIX.length()];
            
            // This is a single read call and it is not checked. If the prefix matches none of the
            // three kinds, nothing is restored and no error is raised.
            stream.read(prefixBytes);
            String prefix = new String(prefixBytes);
            
            if (prefix.equals(FILE_PREFIX)) {
            	restoreFile(fileObject, stream);
            }
            else if (prefix.equals(FOLDER_PREFIX)) {
            	restoreFolder(fileObject, stream);
            }
            else if (prefix.equals(LINK_PREFIX)) {
            	restoreLink(fileObject, stream, fileService);
            }
        }
        finally {
            if (stream != null) {
                stream.close();
            }
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }


    /**
     * @param key
     */
    protected InputStream openStreamForKey(String key) throws ServiceException, IOException {
        final String METHOD="openStreamForKey(String)";
    	log.traceEntry(CLASSNAME, METHOD, key);
    	
        Map storedData = persistenceService.load();
        
        // Entries are cast to PersistedObject, so every value in the loaded map must be of that
        // type.
        PersistenceService.PersistedObject persistedObject = (PersistenceService.PersistedObject) storedData.get(key);
        
        // A missing key raises a ServiceException rather than returning null, so callers that
        // treat a missing entry as normal should check containsKey first.
        if(null == persistedObject) {
        	throw new ServiceException(this, METHOD, "No data for key", "no_data_for_key", new String[]{key});
        }
        InputStream streamValue = persistedObject.openStream();
        
        log.traceExit(CLASSNAME, METHOD, streamValue);
        return streamValue;
    }


    /**
     * @param fileObject
     * @param inputStream
     */
    private void restoreFile(FileObject fileObject, InputStream inputStream) throws IOException {
        final String METHOD="restoreFile(FileObject, InputStream)";
        log.traceEntry(CLASSNAME, METHOD, fileObject, inputStream);
        
        OutputStream outputStream = fileObject.openWriteStream();
        
        // If writing out a link, we won't be able to open an output stream to it on windows so open one directly
        if (outputStream == null && fileObject.isLink() && Platform.IS_WINDOWS) {
            outputStream = new FileOutputStream(fileObject.getAbsolutePath());
        }
        
        try {
            Streams.copy(inputStream, outputStream);
        }
        finally {
            if (outputStream != null) {
                // close the stream and commit the storage
                outputStream.close();
            }
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    private void restoreFolder(FileObject fileObject, InputStream inputStream)
    throws FileAlreadyExistsException, FileNotFoundException, IOException  {
    	final String METHOD="restoreFolder(FileObject, InputStream)";
    	
        log.traceEntry(CLASSNAME, METHOD, fileObject, inputStream);
        fileObject.createDirectory();
        log.traceExit(CLASSNAME, METHOD);
    }

    private void restoreLink(FileObject fileObject, InputStream inputStream, FileService fileService) throws FileAlreadyExistsException, ServiceException, IOException {
    	final String METHOD="restoreLink(FileObject, InputStream, FileService)";
    	log.traceEntry(CLASSNAME, METHOD, new Object[]{fileObject, inputStream, fileService});
    	
    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
    	Streams.copy(inputStream, bos);
    	
    	// The rest of the stream after the "L" prefix is the target path, decoded with the
    	// platform default charset, the same charset that was used to encode it in store.
    	String targetPath = new String(bos.toByteArray());
    	
    	bos.close();
    	
    	FileObject target = fileService.getFileObject(new File(targetPath));
    	
    	// The link is created pointing at the stored target, which does not need to exist on disk.
    	fileObject.createLink(target, true);
    	
    	log.traceExit(CLASSNAME, METHOD);
    }
    
	private PersistenceService persistenceService;
	
    private static final String CLASSNAME = "PersistenceServiceHelper";
    
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
