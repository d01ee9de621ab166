package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.ap.action.file.ArchiveEntry;

import java.util.zip.ZipEntry;

/**
 * A zip entry representing the standard java zip entry plus some additional
 * fields. 
 * Entries are created as the ZIP stream is read.
 */
public class SIZipEntry implements ArchiveEntry {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * Create a <code>SIZipEntry</code> for a standard java zip entry.
     * @param entry the standard java zip entry
     */
    public SIZipEntry(ZipEntry entry) {
        // The wrapped ZipEntry is kept as given, and name, time and directory status are read from
        // it on every call. A null entry is not checked here, so it fails later in those getters.
        this.archEntry = entry;         
    }

    /** 
     * Get the entry name
     * @return the entry name
     */
    public String getName() {
        return archEntry.getName();
    }

    /** 
     * Get the modification time of the entry
     * @return the modification time 
     */
    public long getTime() {
        return archEntry.getTime();
    }

    /** 
     * Is this a directory?
     * @return true if this is a directory
     */
    public boolean isDirectory() {
        return archEntry.isDirectory();
    }

    /**
     * Get the underlying <code>ZipEntry</code>
     * @return the underlying <code>ZipEntry</code>.
     */
    public ZipEntry getEntry() {
        return archEntry; 
    }

    /** 
     * Get the internal attributes (used internally by the 
     * classes that process zip files) 
     * @return the internal attributes
     */
    public int getInternalAttributes() {
        return internalAttributes;
    }

    /** 
     * Get the external attributes (used internally by the 
     * classes that process zip files) 
     * @return the external attributes
     */
    public long getExternalAttributes() {
        return externalAttributes;
    }

    /** 
     * Get the relative offset of the "local file header" 
     * @return the relative offset of the "local file header" 
     */
    public long getLocalHeaderOffset() {
        return localHeaderOffset;
    }

    /** 
     * Get the offset of the entry data.
     * @return the offset of the entry data. 
     */
    public long getDataOffset() {
        return dataOffset;
    }

    /** 
     * Is a CRC32 computed for this ZIP entry
     * @return true if a CRC32 is computed for this ZIP entry. 
     */
    public boolean getComputeCRC32() {
        return computeCRC32;
    }

    /** 
     * Is this a zero byte file?
     * @return true if this is a zero byte file.
     */
    public boolean isZeroByteFile() {
        // True means the entry holds no data. SIZipInputStream.getInputStream then marks the
        // sub-stream at end of entry at once, so reads return -1.
        return zeroByteFile;
    }

    /** 
     * Set the internal attributes (used internally by the 
     * classes that process zip files) 
     * @param internalAttributes the internal attributes
     */
    public void setInternalAttributes(int internalAttributes) {
        this.internalAttributes = internalAttributes;
    }

    /** 
     * Set the external attributes (used internally by the 
     * classes that process zip files) 
     * @param externalAttributes the external attributes
     */
    public void setExternalAttributes(long externalAttributes) {
        this.externalAttributes = externalAttributes;
    }

    /** 
     * Set the relative offset of the "local file header" 
     * @param localHeaderOffset the relative offset of the "local file header" 
     */
    public void setLocalHeaderOffset(long localHeaderOffset) {
        // This offset points at the local header signature. SIZipFileEnumeration reads the name
        // and extra field lengths at this offset plus 26 to derive the data offset.
        this.localHeaderOffset = localHeaderOffset;
    }

    /** 
     * Set the offset of the entry data.
     * @param dataOffset the offset of the entry data.
     */
    public void setDataOffset(long dataOffset) {
        // The data offset is the local header offset plus 30 plus the name and extra field
        // lengths. For example, a header at 100 with a 10-byte name and no extra field gives 140.
        this.dataOffset = dataOffset;
    }

    /** 
     * Is the CRC32 computed for this ZIP entry
     * @param computeCRC32 true if the CRC32 is computed for this ZIP entry.
     */
    public void setComputeCRC32(boolean computeCRC32) {
        this.computeCRC32 = computeCRC32;
    }

    /** 
     * Set if this is a zero byte file
     * @param zeroByteFile true if this is a zero byte file.
     */
    public void setZeroByteFile(boolean zeroByteFile) {
        this.zeroByteFile = zeroByteFile;
    }

    private ZipEntry                        archEntry;
    private int                             internalAttributes; 
    private long                            externalAttributes; 
    /**
     * This field has no getter or setter in this class.
     */
    private String                          comment;
    private long                            localHeaderOffset;
    private long                            dataOffset;
    private boolean                         computeCRC32;
    private boolean                         zeroByteFile;

}
