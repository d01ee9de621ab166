/*
 * Copies every byte from an input stream to an output stream in 2048-byte chunks, and can close
 * both streams afterwards. A failed write is reported as a WriteFailedException that carries the
 * number of bytes already written. The exThrown flag makes sure a failure while closing never
 * replaces an earlier copy failure.
 */
package com.ibm.ac.si.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Streams {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    
    /**
     * Leaves both streams open, so the caller still owns them and must close them.
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        copy(input, output, false);
    }
    
    public static void copy(InputStream input, OutputStream output, boolean close) 
    throws IOException {
        boolean exThrown = false;
        long bytesWritten = (long)0;
        
        // These checks run before the try block, so a null argument leaves the other stream
        // unclosed even when close is true.
        if (input == null)
            throw new IllegalArgumentException("input is null");
        if (output == null)
            throw new IllegalArgumentException("output is null");

        try {
            try {
                byte[] buffer = new byte[4 * 512];
                
                for (int read = input.read(buffer); read > -1; read = input.read(buffer)) {
                    try {
                        output.write(buffer, 0, read);
                        bytesWritten += read;
                    }
                    catch (IOException ioe) {
                        // bytesWritten counts only the chunks that finished before the failing
                        // write; a failure on the third 2048-byte chunk reports 4096.
                        throw new WriteFailedException(bytesWritten, ioe);
                    }
                }
            }
            // Catches read failures as well as the rethrown write failures,
            // so that later close failures do not mask them.
            catch (IOException ioe) {
                exThrown = true;
                throw ioe;
            }
        }
        finally {
            // Output is closed first and input inside a nested finally, so input is still closed
            // when closing output throws; a close failure is dropped if an earlier failure is
            // already propagating.
            if (close) {
                try {
                    output.close();
                }
                catch (IOException ioe) {
                    if (! exThrown) {
                        exThrown = true;
                        throw new WriteFailedException(bytesWritten, ioe);
                    }
                }
                finally {
                    try {
                        input.close();
                    }
                    catch (IOException ioe) {
                        if (! exThrown)
                            throw ioe;
                    }
                }
            }
        }
    }
}
