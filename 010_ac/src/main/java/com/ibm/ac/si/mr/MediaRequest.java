package com.ibm.ac.si.mr;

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
     * Both fields are static, so every MediaRequest shares one location and one reader.
     * Constructing a new request or calling a setter replaces the values seen through all
     * instances.
     */
    private static PhysicalLocation physicalLocation;
    private static IMediaReader mediaReader;
    
    public MediaRequest(PhysicalLocation physicalLocation, IMediaReader mediaReader) {
        MediaRequest.physicalLocation = physicalLocation;
        MediaRequest.mediaReader = mediaReader;
    }
    
    /**
     * Static accessors; they read or write the shared values, not per-request state.
     */
    public static PhysicalLocation getPhysicalLocation() {
        return physicalLocation;
    }
    
    public static void setPhysicalLocation(PhysicalLocation physicalLocation) {
        MediaRequest.physicalLocation = physicalLocation;
    }
    
    public static IMediaReader getMediaReader() {
        return mediaReader;
    }
    
    public static void setMediaReader(IMediaReader mediaReader) {
        MediaRequest.mediaReader = mediaReader;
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
        if (!physicalLocation.equals(getPhysicalLocation())) {
            return false;
        }
        
        // Compare media readers
        if (!mediaReader.equals(getMediaReader())) {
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
