package com.ibm.ac.si.ap.service.media;

/**
 * Provides a simple abstraction of a FileID that is meaningful
 * to the the Media Reader.
 *
 */
public class FileID {

    /**
     * Constructs a FileID by providing the String that represents
     * the FileID.
     * 
     * @param fileID
     */
    public FileID( String fileID ) {
        // Rejecting null here lets equals and hashCode use fileID without null checks.
        if ( fileID == null ) {
            throw new NullPointerException( "fileID cannot be null" );
        }
        
        this.fileID = fileID;
    }
    
    /**
     * Returns the string form of this FileID
     * 
     * @return A String representation of the FileID
     */
    public String getFileID() {
        return fileID;
    }
    
    /**
     * Overrides Java.Lang.Object.equals
     */
    public boolean equals( Object that ) {
        // instanceof is false for null, so equals(null) returns false; a subclass instance with
        // the same string compares equal.
        if ( !(that instanceof FileID) ) return false;
        
        FileID thatFileID = (FileID)that;
        return fileID.equals( thatFileID.fileID );
    }
    
    /**
     * Overrides Java.Lang.Object.hashCode
     */
    public int hashCode() {
        // Consistent with equals: two FileIDs with the same string give the same hash.
        return fileID.hashCode();
    }
    
    private String fileID;
    
    /**
     * Standard fields
     */
    static private final String  COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
    static private final String  sccsId = "%R% %L% %I% %W% %G% %U%";
}
