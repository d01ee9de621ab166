package com.ibm.ac.si.ap.action.file.zip;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that counts the bytes read from it, so the position within the archive is
 * known; mark and reset move the position with the underlying stream.
 */
public class PositionTrackingInputStream extends FilterInputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    public PositionTrackingInputStream(InputStream in) {
        super(in);
    }

    public int read() throws IOException {
        // FilterInputStream.read(byte[]) calls read(byte[], int, int), so whole-array reads are
        // counted too.
        int result = in.read();
        if (result != -1) {
            position++;
        }
        return result;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int result = in.read(b, off, len);
        // Only positive counts are added; the -1 at the end leaves the position unchanged.
        if (result > 0) {
            position += result;
        }
        return result;
    }

    public long skip(long n) throws IOException {
        long result = in.skip(n);
        // skip may skip fewer than n bytes, so the count actually skipped is added.
        position += result;
        return result;
    }

    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
        // The count is saved with the mark so that reset can restore it.
        markPosition = position;
    }

    public synchronized void reset() throws IOException {
        in.reset();
        // The count goes back only after the underlying reset succeeded.
        position = markPosition;
    }

    /**
     * @return the number of bytes read from the stream so far
     */
    public long getISPointer() {
        return position;
    }

    private long position;
    private long markPosition;
}
