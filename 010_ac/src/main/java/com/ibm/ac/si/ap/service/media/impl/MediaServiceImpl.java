/*
 * Wraps one media reader chosen from a MediaInfo and builds file descriptors on it. A
 * registry-style deployment descriptor URI gets an IURegistryMediaReaderImpl, and any other URI
 * goes through MediaReaderFactory. The media-ID constructor shares readers across instances
 * through a static cache, so services built with the same ID read through the same reader object.
 */
package com.ibm.ac.si.ap.service.media.impl;

import com.ibm.ac.si.ap.service.media.FileDescriptor;
import com.ibm.ac.si.ap.service.media.FileID;
import com.ibm.ac.si.ap.service.media.MediaService;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.mr.util.MediaReaderUtil;

import java.util.Hashtable;

public class MediaServiceImpl implements MediaService {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private IMediaReader ivMediaReader;
    
    /**
     * Process-wide cache of readers keyed by media ID. Only the media-ID constructor adds entries
     * and nothing here removes them; as a Hashtable it throws NullPointerException for a null
     * media ID.
     */
    private static Hashtable ids = new Hashtable();

    public MediaServiceImpl(MediaInfo mi,String mediaID) throws InvalidMediaInfoException {
        IMediaReader mr = null;

        // On a cache hit mi is never consulted, so a different MediaInfo under an already used ID
        // still gets the old reader.
        if ( (mr = (IMediaReader) ids.get(mediaID)) != null) {
            ivMediaReader = mr;
        }
        else {
            if ( MediaReaderUtil.isIURegistryURI( mi.getDeploymentDescriptorURI()) ) {
                ivMediaReader = new IURegistryMediaReaderImpl(mi,null);
            }                
            else {
                ivMediaReader = MediaReaderFactory.createMediaReader(mi);
            }
            ids.put(mediaID, ivMediaReader);
        }
    }

    /**
     * Builds a fresh reader on every call and neither reads nor fills the shared cache.
     */
    public MediaServiceImpl(MediaInfo mi) throws InvalidMediaInfoException {

        if ( MediaReaderUtil.isIURegistryURI( mi.getDeploymentDescriptorURI()) ) {
            ivMediaReader = new IURegistryMediaReaderImpl(mi, null);
        }
        else {
            ivMediaReader = MediaReaderFactory.createMediaReader(mi);
        }
    }

    public MediaServiceImpl(IMediaReader mr) throws InvalidMediaInfoException {
        ivMediaReader = mr;
    }
    
    /**
     *  Returns the media reader cached for the given media ID, or null.
     */
    public IMediaReader getMediaReader(String mediaID) {
        return (IMediaReader) ids.get(mediaID);
    }

    /*
     * @see MediaService#getFileDescriptor(FileID)
     */
    public FileDescriptor getFileDescriptor(FileID fileID) {
        // Each call returns a new descriptor, but all descriptors share this service's single
        // reader.
        return new FileDescriptorImpl(fileID, ivMediaReader);
    }

    /*
     * @see MediaService #getFileDescriptor (RootIUTypeID ,FileID )
     */
    public FileDescriptor getFileDescriptor(RootIUTypeID rootIUTypeID, FileID fileID) {
        return new FileDescriptorImpl(rootIUTypeID ,fileID, ivMediaReader);
    }

      /*
       * (non-Javadoc)
       * @see com.ibm.ac.si.ap.service.media.MediaService#cleanMRTempDirectories()
       */
    public void cleanMRTempDirectories(){
    	// Only BaseMediaReaderImpl readers get their temp files cleaned; for any other reader type
    	// this does nothing.
    	if(ivMediaReader instanceof BaseMediaReaderImpl){
    		((BaseMediaReaderImpl)ivMediaReader).cleanupTempFiles();
    	}    	
    }
}
