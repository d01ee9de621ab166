package com.ibm.ac.si.util;

import com.ibm.ac.si.common.OS;
import com.ibm.ac.si.os.ExpandableFileSystemUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ExpandingCopyUtil {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    //== members
    private static final String CLASSNAME = "ExpandingCopyUtil";
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);
    private static final long KB = 1024L;
    private static final long MB = 1048576L;
    /**
     * 64 MB, the amount requested when the amount still to be written is not known.
     */
    private static final long chunkSize = 64*MB;
    
    private ExpandingCopyUtil() {
        // make this a non-instantiable class
    }
    
    /**
     * Copies the input stream to the output stream, expanding the appropriate 
     * file system if write access runs out of space.
     */
    public static void expandingCopy(InputStream input, long inlen, OutputStream output, 
            File outFile, boolean closeStreams) 
    throws IOException {
        final String METHOD = "expandingCopy";
        
        // traceEntry3 is given five values, including the input length as a string.
        log.traceEntry3(CLASSNAME, METHOD, new Object[] { input, String.valueOf(inlen), output, outFile, Boolean.valueOf(closeStreams) });
        try
        {
            long bytesRead = 0;
            long bytesWritten = 0;
            byte[] buffer = new byte[2048];
            int read = input.read( buffer );
            boolean verifiedExpandable = false;
            boolean successfulExpansion = false;
            while ( read > -1 ) {
                bytesRead += read;
                assert (bytesRead >= bytesWritten) : "bytesRead (" + bytesRead + ") < bytesWritten (" + bytesWritten + ")!";
                // a failed write is retried after the file system has been expanded
                
                boolean writeSucceeded = false;
                long actualExpandedBytes = -1;
                long iterations = 0;
                // A failed write is retried only after a successful expansion; every other path
                // rethrows. The assert expects at most two passes.
                do {
                    iterations++;
                    assert(iterations < 3) : "Too many iterations of do loop (<3 expected): " + iterations;
                    try {
                        output.write(buffer, 0, read);
                        // bytesWritten is counted only after a full buffer write succeeds, so a
                        // failed partial write is redone from the start of the buffer.
                        bytesWritten += read;
                        assert (bytesRead >= bytesWritten) : "bytesRead (" + bytesRead + ") < bytesWritten (" + bytesWritten + ")!";
                        writeSucceeded = true;
                    } catch (IOException ioe) {
                        if (log.isLogging(LogUtil.DEBUG_MID)) {
                            log.trace2(CLASSNAME, METHOD, new StringBuffer().
                                append("An error occurred writing output file '").append(outFile).append("'. Only ").
                                append(bytesWritten).append(" bytes have been successfully written so far. Total input ").
                                append("file size is ").append(inlen).append(" bytes (-1 indicates unknown size). File system ").
                                append("expansion will be attempted. Write error = ").append(ioe.toString()).
                                toString());
                        }
                        
                        // Expansion is done only once per buffer: if a write still fails after an
                        // expansion larger than this buffer, the original error is rethrown.
                        if (actualExpandedBytes > read) {
                            // the write still failed after a successful expansion larger than the buffer,
                            // so no further expansion is attempted
                            log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                append("Another error occurred writing output file '").append(outFile).
                                append("'. Even after file system was succesfully expanded by ").
                                append(actualExpandedBytes).append(", a write of ").append(read).
                                append(" bytes failed, so additional expansion will NOT be ").
                                append("attempted. Write failed. Most recent write error = ").
                                append(ioe.toString()).toString());
                            throw ioe;
                        }
                        
                        // The expandability check runs on the first write error only; on a system
                        // that cannot expand, the original IOException is rethrown unchanged.
                        if (!verifiedExpandable) {
                            // only need to get this on the first write error
                            if (!isExpandable(outFile)) {
                                throw ioe;
                            }
                            log.trace2(CLASSNAME, METHOD, new StringBuffer().append("File system containing output file '").
                                append(outFile).append("' is expandable.").toString());

                            // yes, the file system supports expansion on this platform - store this fact so we don't look again
                            verifiedExpandable = true;
                        }
                        
                        long attemptExpandBytes = 0;
                        long bytesLeft = -1;
                        if (inlen < 0) {
                            // if the original length was not specified, place a reasonable upper bound on the size of the expand request.
                            log.trace2(CLASSNAME, METHOD, new StringBuffer().append("Input length unknown (value = ").
                                append(inlen).append("), expanding by default size of ").
                                append(64*MB).append(" bytes.").toString()); 
                            attemptExpandBytes = chunkSize;
                        } else if (bytesRead > inlen) {
                            // the original length specified did not match the number of bytes
                            // actually read from the input stream, use default expand size, but give warning
                            log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                append("INCORRECT INPUT STREAM LENGTH: Provided input stream length = ").
                                append(inlen).append(" bytes, but a greater number of bytes (").append(bytesRead). 
                                append(") have already been read. Since true input stream length is unknown, file system will be ").
                                append("expanded by default size of ").append(chunkSize).append(" bytes. (").
                                append(bytesWritten).append(" bytes have already been written to output file '").
                                append(outFile).append("'.)").toString());
                            attemptExpandBytes = chunkSize;
                        } else {
                            // input stream was originally correct length. First make sure that enough
                            // space to hold the entire input stream is available, and if so, request exactly that much more.
                            bytesLeft = inlen - bytesWritten;
                            
                            assert (bytesLeft >= 0) : "bytesLeft < 0! bytesLeft = " + bytesLeft + ", inlen = " +
                                inlen + ", bytesWritten = " + bytesWritten + ", bytesRead = " + bytesRead + 
                                ", output file = " + outFile;
                            if (bytesLeft == 0) {
                                log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                    append("Unexpected situation: bytes left to be written == 0, yet there was an ").
                                    append("error writing output file '").append(outFile).append("'. inlen = ").
                                    append(inlen).append(", bytesRead = ").append(bytesRead).append(", bytesWritten = ").
                                    append(bytesWritten).append(". File system expansion will be attempted.").toString());
                            }
                            // A negative value means the limit is unknown; expansion is still
                            // tried rather than failing.
                            long availBytes = expandedAvailableBytes(outFile.getAbsolutePath());
                            if (availBytes < 0) {
                                // an error occurred trying to get max available bytes in this request
                                log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                    append("Error getting maxExpandedAvailableSpace (returned ").append(availBytes).
                                    append("). Expansion will still be attempted.").toString());
                            } else if (availBytes < bytesLeft) {
                                // if the file system was fully expanded, we still wouldn't have enough space to write the entire file
                                // throw the exception
                                log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                    append("Even if the file system is expanded there is insufficient space to write the output file '").
                                    append(outFile).append("'. Total file size = ").append(inlen).
                                    append(" bytes, additional bytes of space needed = ").append(bytesLeft).
                                    append(", total bytes available if file system fully expanded = ").
                                    append(availBytes).append(". Write failed. Original write error was ").
                                    append(ioe.toString()).toString());
                                throw ioe;
                            }
    
                            // request the remaining bytes plus 1MB
                            attemptExpandBytes = bytesLeft + MB;
    
                            if (log.isLogging(LogUtil.DEBUG_MID)) {
                                log.trace2(CLASSNAME, METHOD, new StringBuffer().
                                    append(bytesLeft).append(" bytes remain to be written. The file system has ").
                                    append(availBytes).append(" bytes available. A request to expand by ").
                                    append(attemptExpandBytes).append(" bytes will be made.").toString());
                            }
                        }
                        actualExpandedBytes = expandFileSystem(outFile.getAbsolutePath(), attemptExpandBytes);
                        if (actualExpandedBytes <= 0) {
                            log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                append("Expansion request returned no additional space for output file '").
                                append(outFile).append("'. Write failed. Original write error was ").
                                append(ioe.toString()).toString());
                            throw ioe;
                        } else if (bytesLeft > 0 && actualExpandedBytes < bytesLeft ) {
                            log.trace1(CLASSNAME, METHOD, new StringBuffer().
                                append("Expansion request returned insufficient space for output file '").
                                append(outFile).append("'. Needed at least ").append(bytesLeft).
                                append(" bytes but received only ").append(actualExpandedBytes).
                                append(" bytes. Write failed. Original write error was ").append(ioe.toString()).toString());
                            throw ioe;
                        }
                        successfulExpansion = true;
                    }
                } while (!writeSucceeded);
                read = input.read( buffer );
            }
            if (successfulExpansion ) {
                if ( log.isLogging(LogUtil.DEBUG_MID)) {
                    log.trace2(CLASSNAME, METHOD, new StringBuffer().append("Output file '").
                        append(outFile).append("' successfully written (but IO streams not yet closed) after ").
                        append("file system expansion.").toString());
                }
            }
        }
        finally
        {
            // Streams are closed only when closeStreams is set, also on failure; the nested
            // finally closes input even if closing output throws.
            if (closeStreams) {
                try {
                    if (output != null) {
                        output.close();
                    }
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
            }
        }
    }
    
    /**
     * Returns true if the file system containing the Output File is expandable.
     * Only AIX file systems are considered expandable.
     *  
     * @param outFile the output file
     */
    private static boolean isExpandable( File outFile ) {
        final String METHOD = "isExpandable";

        // only AIX supports expandable file systems
        if (OS.getCurrent() != OS.AIX) {
            log.trace1(CLASSNAME, METHOD, new StringBuffer().
                append("OS is '").append(OS.getCurrent()).
                append("', which does not support an expandable file system. Write of output file '").
                append(outFile).append("' failed.").toString());
            return false;
        }
        
        String outPath = outFile.getAbsolutePath();
        if ( !ExpandableFileSystemUtil.isFileSystemExpandable( outPath ) ) {
            log.trace1(CLASSNAME, METHOD, new StringBuffer().
                append("The file system containing the path '").append(outPath).
                append("' is not expandable. Write of output file failed.").toString());
            return false;
        }
        
        return true;
    }
    
    /**
     * Attempts to expand the given file system by the given number of bytes
     * 
     * @return returns the actual number of bytes successfully expanded, if any. Otherwise returns 
     * zero or a negative value indicating the resulting error code.
     */
    private static long expandFileSystem(String fileSystem, long expandBytes) {
        long expandKb = 0;
        if (expandBytes  > 0) {
                // round up to bumping up to next KB
                expandKb = (((expandBytes - 1) / KB) + 1); 
        }
        long actualExpandKb = ExpandableFileSystemUtil.expandFileSystem(fileSystem, expandKb);
        if (actualExpandKb > 0 ) {
            // multiply to convert back to bytes
            return (actualExpandKb * KB);
        } else {
            // Zero or negative results are returned unchanged as error codes and are not scaled to
            // bytes.
            return actualExpandKb;
        }
    }
    
    /**
     * Get the largest maxFsSize of any expandable file system containing the given
     * fileSystem (in bytes)
     */
    private static long expandedAvailableBytes(String fileSystem) {
        long availSpace = ExpandableFileSystemUtil.maxExpandedAvailableSpace(fileSystem);
        // The result is given in KB; only positive values are converted to bytes, so a negative
        // value still signals an error to the caller.
        if (availSpace > 0 ) {
            // multiply to convert back to bytes
            return (availSpace * KB);
        } else {
            return availSpace;
        }
    }
}
