/*
 * IOException used by the stream copy when writing or closing output fails. It records how many
 * bytes were written before the failure, attaches the cause through initCause, and can take a path
 * afterwards through setPath.
 */
package com.ibm.ac.si.common;

import java.io.IOException;

public class WriteFailedException extends IOException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private final long bytesWritten;
    private String path;
    
    private WriteFailedException() {
        bytesWritten = 0;
        path = null;
    }
    
    public WriteFailedException(long bytesWritten, Throwable cause) {
        super();
        
        this.bytesWritten = bytesWritten;
        this.path = null;
        initCause(cause);
    }
    
    public long bytesWritten() {
        return bytesWritten;
    }
    
    public void setPath(String path) {
        this.path = path;
    }
    
    public String path() {
        return path;
    }
}
