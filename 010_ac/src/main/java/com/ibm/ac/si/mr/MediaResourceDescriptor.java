package com.ibm.ac.si.mr;

import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class describes a media resource: its ID, URI, length and
 * last modification time.
 */
public class MediaResourceDescriptor {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final String CLASS_NAME = "com.ibm.ac.si.mr.MediaResourceDescriptor.java";
    private static final MessageHelper msgHelper = new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");
    private static final LogUtil log = LogUtil.getDefaultInstance("MR");
    
    private String fileID = null;
    private String fileURI = null;
    /**
     * The length is kept as a String exactly as given; it is not parsed or checked for being
     * numeric.
     */
    private String fileLength = null;
    /**
     * The size in bytes measured at the bound location, or -1 if unknown.
     */
    private long fileSize = -1;
    /**
     * Defaults to 0. The unit is whatever the caller supplies; no conversion is done here.
     */
    private long lastModifiedTime = 0;
        
    /**
     * Constructor
     */
    public MediaResourceDescriptor(String fileID, String fileURI, String fileLength, long fileSize, long lastModifiedTime) {
        // The longs are boxed because the trace call takes an Object array.
        log.traceEntry(CLASS_NAME, "constructor", new Object[] {fileID, fileURI, fileLength, new Long(fileSize), new Long(lastModifiedTime)});
        // Values are stored as given with no validation; any of the strings may be null.
        this.fileID = fileID;
        this.fileURI = fileURI;
        this.fileLength = fileLength;
        this.fileSize = fileSize;
        this.lastModifiedTime = lastModifiedTime;
        log.traceExit(CLASS_NAME, "constructor");
    }
    
    /**
     * Obtains the fileID.
     * @return the fileID
     */
    public String getFileID() {
        return fileID;
    }
    
    /**
     * Obtains the fileURI.
     * @return the fileURI
     */
    public String getFileURI() {
        return fileURI;
    }
    
    /**
     * Obtains the fileLength.
     * @return the fileLength
     */
    public String getFileLength() {
        return fileLength;
    }
    
    /**
     * Obtains the file size.
     * @return the size in bytes, or -1 if unknown
     */
    public long getFileSize() {
        return fileSize;
    }
    
    /**
     * Obtains the lastModifiedTime.
     * @return the lastModifiedTime
     */  
    public long getLastModifiedTime() {
        return lastModifiedTime;
    }
    
}
