package com.ibm.ac.si.mr;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * Model object used by the media request handler to describe the a media request.
 * Typically represents a request for a media and contains a physicalLocation &
 * the media reader associated with that location.
 */
public class MediaRequest {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    private static final String className = "MediaRequest.java";
    private static final LogUtil log = LogUtil.getDefaultInstance("MR");
    /**
     * Each MediaRequest holds its own location and reader.
     */
    private PhysicalLocation physicalLocation;
    private IMediaReader mediaReader;
    
    public MediaRequest(PhysicalLocation physicalLocation, IMediaReader mediaReader) {
        this.physicalLocation = physicalLocation;
        this.mediaReader = mediaReader;
    }
    
    /**
     * Accessors; they read or write this request's values.
     */
    public PhysicalLocation getPhysicalLocation() {
        return physicalLocation;
    }
    
    public void setPhysicalLocation(PhysicalLocation physicalLocation) {
        this.physicalLocation = physicalLocation;
    }
    
    public IMediaReader getMediaReader() {
        return mediaReader;
    }
    
    public void setMediaReader(IMediaReader mediaReader) {
        this.mediaReader = mediaReader;
    }
    
    /**
     * Compares contents of media request with a new media request and returns if they are equal or not.
     * @param mediaRequest the media request to compare.
     * @return true if the two are identical, false otherwise.
     */
    public boolean equals(MediaRequest mediaRequest) {
        if (mediaRequest == null) {
            return false;
        }
        
        // Compare physical locations
        if (!Objects.safeEquals(physicalLocation, mediaRequest.getPhysicalLocation())) {
            return false;
        }
        
        // Compare media readers
        if (!Objects.safeEquals(mediaReader, mediaRequest.getMediaReader())) {
            return false;
        }
        
        // Made it this far, then these must be equal.
        return true;
    }
    
    /**
     * Converts the contents of the media request into a string.
     * @return a string representation of the media request (non-null).
     */
    public String toString() {
        // Gives "(Physical Location: <loc> ; Media Reader: <reader>)". Null fields appear as
        // "null".
        StringBuffer strRepr = new StringBuffer("(");
        strRepr.append("Physical Location: ")
                .append(physicalLocation)
                .append(" ; ");
        strRepr.append("Media Reader: ")
                .append(mediaReader);
        strRepr.append(")");
        return strRepr.toString();
    }   
}
