package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the end of central directory record, which holds the offset of the central directory.
 */
public class EndCentralDirSignatureByteInputStream extends NonSignatureByteInputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private static final String CLASSNAME = "EndCentralDirSignatureByteInputStream";

    public EndCentralDirSignatureByteInputStream() {
        super();
    }

    /**
     * @param is the stream the record is read from
     * @param encoding the character encoding of the archive comment
     */
    public EndCentralDirSignatureByteInputStream(InputStream is, String encoding) {
        super(is, encoding);
    }

    public NonSignatureByteInputStream findSignature() throws IOException {
        final String METHOD = "findSignature()";
        log.traceEntry3(CLASSNAME, METHOD);
        readEndCentralDir();
        log.traceExit3(CLASSNAME, METHOD);
        return this;
    }

    public boolean isValidSignature(UnknownDataSizeInputStream stream) {
        // The data stream decides whether this record ends the entry.
        return stream.isValidSignature(this);
    }

    public boolean shouldSkip(UnknownDataSizeInputStream stream) {
        return stream.shouldSkip(this);
    }

    /**
     * This record follows a signature.
     */
    public boolean isSigType() {
        return true;
    }

    /**
     * @return true once an end of central directory record was read
     */
    public boolean foundEndCentralDir() {
        return found;
    }

    /**
     * @return the offset of the central directory from the start of the archive
     */
    public long getCDOffset() {
        return cdOffset;
    }

    private void readEndCentralDir() throws IOException {
        // disk number, disk of the central directory, entries on this disk, entries,
        // central directory size, central directory offset, comment length
        final int CD_OFFSET = 5;
        final int COMMENT_LEN = 6;
        // The field sizes in bytes sum to 18; with the 4-byte signature this is the 22-byte fixed
        // part of the record.
        final int[] FIELDS = { 2, 2, 2, 2, 4, 4, 2 };
        long[] values = new long[FIELDS.length];
        fillValues(FIELDS, values);
        // The comment, up to 65535 bytes, is read and dropped so the record is consumed to its
        // end.
        getData((int) values[COMMENT_LEN]);
        // The 4-byte offset is read unsigned into a long, so values up to 4294967295 stay
        // positive.
        cdOffset = values[CD_OFFSET];
        found = true;
        log.trace3(CLASSNAME, "readEndCentralDir()", "central directory offset " + cdOffset);
    }

    private boolean found;
    private long cdOffset;
}
