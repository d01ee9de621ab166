package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;

/**
 * The common state of the sub-streams that read the data of one ZIP entry: the entry being read
 * and whether the end of the entry or of the whole archive was reached.
 */
public abstract class SIArchiveInputStream extends InputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * Start reading the given entry: the end of entry flag is cleared.
     * @param currentEntry the entry whose data is read next, may be null
     */
    public void setNextEntry(SIZipEntry currentEntry) {
        // The entry may be null.
        this.currentEntry = currentEntry;
        // Only endOfEntry is cleared. endOfArchive stays set once reached, whatever entry comes
        // next.
        this.endOfEntry = false;
    }

    /**
     * @return the entry whose data is read
     */
    public SIZipEntry currentEntry() {
        return currentEntry;
    }

    /**
     * @return true if all data of the current entry was read
     */
    public boolean endOfEntry() {
        return endOfEntry;
    }

    public void setEndOfEntry(boolean endOfEntry) {
        this.endOfEntry = endOfEntry;
    }

    /**
     * @return true if the end of the archive data was reached
     */
    public boolean endOfArchive() {
        return endOfArchive;
    }

    public void setEndOfArchive(boolean endOfArchive) {
        this.endOfArchive = endOfArchive;
    }

    /**
     * Called with the result of each read of the (possibly inflated) entry data.
     * @param b the buffer read into
     * @param off offset of the data in the buffer
     * @param len the number of bytes requested
     * @param rc the number of bytes read, or -1
     * @return the number of bytes read, or -1
     * @throws IOException any IO error
     */
    public int handleResults(byte[] b, int off, int len, int rc) throws IOException {
        // The base class passes the count through unchanged. Whatever an override returns is what
        // the reader of the entry data gets.
        return rc;
    }

    private SIZipEntry currentEntry;
    private boolean endOfEntry;
    private boolean endOfArchive;
}
