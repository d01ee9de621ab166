package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.file.AbstractArchiveEnumeration;
import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * The <code>SIZipEnumeration</code> class allows you to iterate through the entries of ZIP data
 * read from a stream, and to read the data of each entry in turn.
 */
public class SIZipEnumeration extends AbstractArchiveEnumeration {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    private static final String CLASSNAME = "SIZipEnumeration";

    /**
     * Constructs a new <code>SIZipEnumeration</code> over the given ZIP data.
     * 
     * @param zi Zip data stream to be enumerated.
     * @param encoding Encoding of the entry names.
     * @param filter Only entries whose names are keys of this map are returned; null returns all.
     * @throws IOException if an I/O error occurs reading the zip data.
     */
    public SIZipEnumeration(InputStream zi, String encoding, Map filter) throws IOException {
        super(zi, encoding, filter);
    }

    /**
     * @return true if there are more entries
     */
    public boolean hasMoreElements() {
        final String METHOD = "hasMoreElements()";
        // The next entry is read ahead and cached, so repeated calls do not skip entries. Reading
        // ahead moves the shared zip stream on to the next header.
        if (nextEntry == null) {
            try {
                nextEntry = readNextEntry();
            } catch (IOException e) {
                LOG.trace1(CLASSNAME, METHOD, "Caught exception: " + e);
                // hasMoreElements cannot throw a checked exception, so the IOException travels as
                // the cause; FileWalker unwraps it.
                throw (IllegalStateException) new IllegalStateException().initCause(e);
            }
        }
        return nextEntry != null;
    }

    /**
     * Prepares the zip stream for reading the data of the entry and returns it.
     */
    public InputStream getInputStream(ArchiveEntry entry) throws IOException {
        // Only entries from this enumeration are SIZipEntry; any other ArchiveEntry fails the
        // cast.
        return getZipInputStream().getInputStream((SIZipEntry) entry);
    }

    /**
     * Closes the entries, then the zip stream.
     */
    public void close() throws IOException, ServiceException, ActionException {
        // The base class closes first, then the zip stream.
        super.close();
        getZipInputStream().close();
    }

    protected ArchiveEntry getNextEntry() throws IOException {
        // The entry cached by hasMoreElements is used first. Clearing the cache makes the next
        // call read on.
        ArchiveEntry result = nextEntry;
        if (result == null) {
            result = readNextEntry();
        }
        nextEntry = null;
        return result;
    }

    protected void initialize(InputStream zi, String encoding, Map filter) throws IOException {
        // Every later read goes through this one stream, and the encoding is handed to it for
        // entry names.
        zis = new SIZipInputStream(zi, encoding);
    }

    /**
     * @return the zip stream the entries are read from
     * @throws IOException any IO error
     */
    protected SIZipInputStream getZipInputStream() throws IOException {
        // All reads, data access and close go through this accessor, so an override changes the
        // stream used for all of them.
        return zis;
    }

    /**
     * Reads the next entry that the filter lets through.
     */
    private SIZipEntry readNextEntry() throws IOException {
        SIZipEntry entry = getZipInputStream().getNextEntry();
        // A null filter lets every entry through. Rejected entries are passed over by reading the
        // next one.
        while (entry != null && filter != null && !filter.containsKey(entry.getName())) {
            entry = getZipInputStream().getNextEntry();
        }
        return entry;
    }

    private SIZipEntry nextEntry;

    private SIZipInputStream zis;
}
