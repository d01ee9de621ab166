package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * An input stream over a random access file: it reads from the current file pointer, which
 * {@link #seek} (or a seek on the file itself) moves.
 */
public class RandomAccessFileInputStream extends InputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    public RandomAccessFileInputStream(RandomAccessFile raf) {
        this.raf = raf;
    }

    public int read() throws IOException {
        return raf.read();
    }

    public int read(byte[] b, int off, int len) throws IOException {
        // Reads move the file pointer of raf, which any other user of the same file shares.
        return raf.read(b, off, len);
    }

    /**
     * Moves the file pointer.
     * @param pos the offset from the beginning of the file
     * @throws IOException any IO error
     */
    public void seek(long pos) throws IOException {
        raf.seek(pos);
    }

    /**
     * Closing this stream closes the RandomAccessFile itself.
     */
    public void close() throws IOException {
        raf.close();
    }

    private RandomAccessFile raf;
}
