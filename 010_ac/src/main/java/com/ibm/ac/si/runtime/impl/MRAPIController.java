package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.mr.MediaRequest;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * MRAPIController Class.
 *
 * Provide class to call MR API's
 */
public class MRAPIController extends AbstractAPIController implements IMediaReader {

    final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";

    /**
     * LogUtil
     */
    private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);

    /**
     * Class Name
     */
    private final static String CLASSNAME = "MRAPIController";
    
    /**
     * MediaReader
     */
    protected com.ibm.ac.si.mr.IMediaReader mr;
    
    /**
     * Constructor for the MR API Controller.
     *
     * @param aMediaInfo MediaInfo object
     */
    public MRAPIController(MediaInfo aMediaInfo) throws SIException {
    	// The parent receives no runtime here; a runtime is only created below when the descriptor
    	// URI is an IU registry URI, and it goes to the reader rather than to this controller.
    	super(null);
        final String METHOD = "MRAPIController(MediaInfo)";
        log.traceEntry1(CLASSNAME, METHOD);
        
        // An IU registry URI selects the registry-backed reader, which needs a runtime; any other
        // URI is left to the factory to pick a reader for the media.
        if (MediaReaderUtil.isIURegistryURI(aMediaInfo.getDeploymentDescriptorURI())) {
        	SIRuntimeInternal rt = (SIRuntimeInternal) SIRuntimeFactory.createRuntime();
            mr = new IURegistryMediaReaderImpl(aMediaInfo, rt);
        }
        else {
			mr = MediaReaderFactory.createMediaReader(aMediaInfo);
        }
        log.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Constructor for the MR API Controller.
     *
     * @param aMediaInfo MediaInfo object
     * @param aMediaRequestHandler Callback handler
     */
    public MRAPIController(MediaInfo aMediaInfo,
    		IMediaRequestHandler aMediaRequestHandler) throws SIException {
    	// As in the other constructor, no runtime is passed to the parent.
    	super(null);

        final String METHOD = "MRAPIController(MediaInfo, IMediaRequestHandler)";
        log.traceEntry(CLASSNAME, METHOD);

        try {
        	// The callback handler is only passed to the factory-built reader; the IU registry
        	// reader is built without it, so a caller who wants callbacks there must set one
        	// afterwards through setMediaRequestHandler.
        	if (MediaReaderUtil.isIURegistryURI(aMediaInfo.getDeploymentDescriptorURI())) {
        		SIRuntimeInternal rt = (SIRuntimeInternal) SIRuntimeFactory.createRuntime();
            	mr = new IURegistryMediaReaderImpl(aMediaInfo, rt);
        	} else {
        		mr = MediaReaderFactory.createMediaReader(aMediaInfo, aMediaRequestHandler);
        	}
        } catch (SIException se) {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Gets the MR API Controller's media request handler.
     *
     * @return IMediaRequestHandler
     */
    public IMediaRequestHandler getMediaRequestHandler() {
         final String METHOD = "getMediaRequestHandler";
         log.traceEntry1(CLASSNAME, METHOD);
         IMediaRequestHandler result = mr.getMediaRequestHandler();
         log.traceExit1(CLASSNAME, METHOD, result);
         return result;
    }

    /**
     * Sets the MR API Controller's media request handler.
     */
    public void setMediaRequestHandler(IMediaRequestHandler aMediaRequestHandler) {
         final String METHOD = "setMediaRequestHandler";
         log.traceEntry1(CLASSNAME, METHOD, aMediaRequestHandler);
         // The handler is stored on the underlying reader, so it is shared by every holder of that
         // reader returned from getMR.
         mr.setMediaRequestHandler(aMediaRequestHandler);
         log.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Tell us that a particular media request has been handled.
     *
     * @param aMediaRequest to be marked as handled
     *
     * @throws InvalidMediaException
     */
    public void mediaRequestHandled(MediaRequest aMediaRequest)
        throws InvalidMediaException {
        final String METHOD = "mediaRequestHandled";
        log.traceEntry1(CLASSNAME, METHOD, aMediaRequest);
        try {
            // Every delegating method below follows the same pattern: trace entry, call the
            // reader, trace and rethrow any declared or runtime exception unchanged, then trace
            // exit with the result.
            mr.mediaRequestHandled(aMediaRequest);
        } catch (InvalidMediaException se) {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Get the absolute file path for the fileID.
     *
     * @param aFileID for which to obtain the absolute file path
     *
     * @throws InvalidMediaException if the media is not valid
     * @throws InvalidFileIDException
     */
    public String getFile(String aFileID)
        throws InvalidMediaException, InvalidFileIDException {
        final String METHOD = "getFile(String)";
        log.traceEntry1(CLASSNAME, METHOD, aFileID);
        String file;
        try {
        	file = mr.getFile(aFileID);            
        } catch (InvalidMediaException se) {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } catch (InvalidFileIDException ife) {
            log.traceException(CLASSNAME, METHOD, ife);
            throw ife;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD, file);
        return file;
    }

    /**
     * Get the absolute file path for the fileID, scoped by the particular RootIUTypeID.
     * 
     * @param aRootIUTypeID to scope by
     * @param aFileID for which to obtain the absolute file path
     *
     * @throws InvalidMediaException if the media is not valid
     * @throws InvalidFileIDException
     */
    public String getFile(RootIUTypeID aRootIUTypeID, String aFileID)
    	throws InvalidMediaException, InvalidFileIDException {
        final String METHOD = "getFile(RootIUTypeID, String)";
        log.traceEntry1(CLASSNAME, METHOD, aRootIUTypeID, aFileID);
        String file;
        try {
        	file = mr.getFile(aRootIUTypeID, aFileID);            
        } catch (InvalidMediaException se) {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } catch (InvalidFileIDException ife) {
            log.traceException(CLASSNAME, METHOD, ife);
            throw ife;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        // This overload traces exit without the returned path, unlike the single-argument getFile.
        log.traceExit1(CLASSNAME, METHOD);
        return file;
    }
                   
    /**
     * Get the absolute file paths for the fileIDs.
     *
     * @param aFileIDs for which to obtain the absolute file paths
     *
     * @throws InvalidMediaException if the media is not valid
     * @throws InvalidFileIDException
     */
    public String[] getFiles(String[] aFileIDs)
        throws InvalidMediaException, InvalidFileIDException {
        final String METHOD = "getFiles";
        log.traceEntry1(CLASSNAME, METHOD, aFileIDs);
        // Starts as an empty array so that a null list from the reader yields an empty result
        // instead of null.
        String[] fileArray = new String[0];
        try {
            List fileIDs = null;
            // A null input array is passed on to the reader as a null list; its handling of null
            // is left to the reader.
            if (aFileIDs != null) {
            	// Arrays.asList wraps the caller's array without copying, so the reader sees the
            	// same elements the caller holds.
            	fileIDs = Arrays.asList(aFileIDs);
            	// The string concatenation is guarded so it is only built when level 3 tracing is
            	// on.
            	if (log.isLogging(LogUtil.DEBUG_MAX))  log.trace3(CLASSNAME, METHOD, "fileIDs = "+fileIDs);
            }
            List files = mr.getFiles(fileIDs);
            if (files != null) {
            	// The cast assumes the reader's list holds only Strings; any other element type
            	// fails here with an ArrayStoreException, which is traced and rethrown below.
            	fileArray = (String[]) files.toArray(new String[0]);
            }
        } catch (InvalidMediaException se) {
            log.traceException(CLASSNAME, METHOD, se);
            throw se;
        } catch (InvalidFileIDException ife) {
            log.traceException(CLASSNAME, METHOD, ife);
            throw ife;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD, fileArray);
        return fileArray;
    }

    /**
     * Get the IU type of the root IU.
     *
     * @return String for the root IU type
     *
     * @throws MediaException for problems getting the data
     */
    public String getRootIU() throws MediaException {
        final String METHOD = "getRootIU";
        log.traceEntry1(CLASSNAME, METHOD);
        String root;
        try {
            root = mr.getRootIU();        	
        } catch (MediaException ife) {
            log.traceException(CLASSNAME, METHOD, ife);
            throw ife;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD, root);
        return root;
    }

    /**
     * Return the MediaInfo.
     *
     * @return MediaInfo object.
     *
     * @throws InvalidMediaException if the MediaInfo is invalid.
     */
    public MediaInfo getMediaInfo() throws InvalidMediaException {
        final String METHOD = "getMediaInfo";
        log.traceEntry1(CLASSNAME, METHOD);
        MediaInfo mi;
        try {
            mi = mr.getMediaInfo();
        } catch (InvalidMediaException ime) {
            log.traceException(CLASSNAME, METHOD, ime);
            throw ime;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD, mi);
        return mi;
    }

    /**
     * Get an InputStream for the file. This is useful
     * for IU implementations that obtain data directly
     * from the media through an InputStream. Note: all
     * InputStream connections to the media should be
     * closed.
     *
     * @param aFileID for which to obtain an InputStream
     *
     * @return an InputStream containing the requested file.
     *
     * @throws MediaReaderException for problems
     */
    public InputStream getFileInputStream(String aFileID)
        throws MediaReaderException {
        final String METHOD = "getFileInputStream(String)";
        log.traceEntry1(CLASSNAME, METHOD, aFileID);
        InputStream in;
        // The stream is handed straight to the caller, who owns it and must close it; this
        // controller keeps no reference.
        try {
            in = mr.getFileInputStream(aFileID);
        } catch (MediaReaderException ime) {
            log.traceException(CLASSNAME, METHOD, ime);
            throw ime;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD, in);
        return in;
    }
    
    /**
     * Get an InputStream for the file. Scoped by the RootIUTypeID.
     * 
     * This is useful for IU implementations that obtain data directly
     * from the media through an InputStream. Note: all
     * InputStream connections to the media should be
     * closed.
     *
     * @param aRootIUTypeID to scope by
     * @param aFileID for which to obtain an InputStream
     *
     * @return an InputStream containing the requested file.
     *
     * @throws MediaReaderException for problems
     */
    public InputStream getFileInputStream(RootIUTypeID aRootIUTypeID, String aFileID)
        throws MediaReaderException {
        final String METHOD = "getFileInputStream(RootIUTypeID, String)";
        log.traceEntry1(CLASSNAME, METHOD, aRootIUTypeID, aFileID);
        InputStream in;
        try {
            in = mr.getFileInputStream(aRootIUTypeID, aFileID);
        } catch (MediaReaderException ime) {
            log.traceException(CLASSNAME, METHOD, ime);
            throw ime;
        } catch (RuntimeException re) {
            log.traceException(CLASSNAME, METHOD, re);
            throw re;
        }
        log.traceExit1(CLASSNAME, METHOD, in);
        return in;
    }
    
    /**
     * Get the ResourceBundle for the root IU/IUTypeID
     * @return java.util.ResourceBundle for the root IU.
     * @throws MediaException if the ResourceBundle could not be loaded.
     */
    public ResourceBundle getResourceBundle() throws MediaException {
        // The root bundle name is fetched outside any trace or catch block, so a failure in that
        // lookup is not traced here; the named overload then does the loading.
        return getResourceBundle(mr.getRootBundleName());
	}

	/**
	 * Get the ResourceBundle for the root IU/IUTypeID
	 * @param locale
	 * @return java.util.ResourceBundle for the root IU.
	 * @throws MediaException if the ResourceBundle could not be loaded.
	 */
	public ResourceBundle getResourceBundle(Locale locale) throws MediaException {
        // Same as the no-argument form but with the locale passed through; the root bundle name
        // lookup is again untraced.
        return getResourceBundle(mr.getRootBundleName(), locale);
	}

	/**
	 * Get the ResourceBundle with the specified name in the root of the media
	 * 
	 * @param bundleName the name of the bundle
	 * @return the bundle
	 * @throws MediaException if the bundle could not be loaded.
	 */
	public ResourceBundle getResourceBundle(String bundleName)
			throws MediaException {
	    final String METHOD = "getResourceBundle";
	    log.traceEntry1(CLASSNAME, METHOD);
	    ResourceBundle rb;
	    try {
	        rb = mr.getResourceBundle(bundleName);
	    } catch (MediaException ime) {
	        log.traceException(CLASSNAME, METHOD, ime);
	        throw ime;
	    } catch (RuntimeException re) {
	        log.traceException(CLASSNAME, METHOD, re);
	        throw re;
	    }
	    log.traceExit1(CLASSNAME, METHOD, rb);
	    return rb;
	}

	/**
	 * Get the ResourceBundle with the specified name in the root of the media
	 * 
	 * @param bundleName the name of the bundle
	 * @param locale
	 * @return the bundle
	 * @throws MediaException if the bundle could not be loaded.
	 */
	public ResourceBundle getResourceBundle(String bundleName, Locale locale)
			throws MediaException {
		// The trace label omits the bundle name, and only the locale is traced on entry.
		final String METHOD = "getResourceBundle(Locale)";
		log.traceEntry1(CLASSNAME, METHOD, locale);
		ResourceBundle rb;
		try {
			rb = mr.getResourceBundle(bundleName, locale);
		} catch (MediaException ime) {
			log.traceException(CLASSNAME, METHOD, ime);
			throw ime;
		} catch (RuntimeException re) {
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}
		log.traceExit1(CLASSNAME, METHOD, rb);
		return rb;
	}
	
	
   /**
    * Accessor for the shared MR instance
    */
    com.ibm.ac.si.mr.IMediaReader getMR(){
    	// Package-level access returns the live reader rather than a copy, so callers in this
    	// package share its state, including the request handler.
    	return mr;
    }
    
    public String toString() {
    	return("MRAPIController["+mr+"]");
    }
}
