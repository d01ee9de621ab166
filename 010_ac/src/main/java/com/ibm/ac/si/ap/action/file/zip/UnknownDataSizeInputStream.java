package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class represents the main reading interface for a ZIP stream.  It
 * keeps the list of signature types and uses them to process the input stream.
 * <p> The {@link #read} methods
 * are also implemented with the issue of sensitivity to the ZIP signatures 
 * as much as practical.
 */
public class UnknownDataSizeInputStream extends SIArchiveInputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * Creates a default UnknownDataSizeInputStream
     */
    public UnknownDataSizeInputStream() {}
    
    /**
     * Construct an UnknownDataSizeInputStream input stream
     * @param is the input stream
     * @param rootByteInputStream the root input stream where reads are initiated.
     * @throws IOException any IO error
     */
    public UnknownDataSizeInputStream(InputStream is, 
                    SignatureByteInputStream rootByteInputStream) throws IOException
    {
        this.inputStream = is;
        this.rootByteInputStream = rootByteInputStream;
        initialize();
    }

    /**
     * Reads a byte of data, stopping at the next accepted ZIP signature.
     *
     * @return the byte read, or -1 if the end of the entry is reached
     */
    public int read() throws IOException {
         final String METHOD = "read()";
         int result = -1; 

        if (endOfEntry()) {
            LOG.traceExit(CLASSNAME, METHOD, "end of entry");
            return result;
        }
        // The mark lets a partial signature match be rolled back. It fits within the 1024-byte
        // buffer set up by SIZipInputStream.
        inputStream.mark(1024);  // using internal max buffer size

        // Table driven. 
        prepareNextSignature(); 
        // Each overload of isValidSignature accepts its signature by default. A subclass can
        // reject one so its bytes are returned as data.
        boolean validSignature = currentSignature.isValidSignature(this);

        // EOF ends both the entry and the archive, so skipRemainder stops scanning.
        if (currentSignature.isEOF()) { 
            setEndOfEntry(true); 
            setEndOfArchive(true);
            result = -1; 
        } else if (!validSignature) {
            // A rejected signature is rolled back, and only one byte is consumed so the next call
            // can probe from the following byte.
            reset();
            int nextByte = inputStream.read();
            result = 0xFF & nextByte; 
        } else { 
            // An accepted signature ends the entry without consuming the matched bytes for the
            // caller.
            setEndOfEntry(true); 
            result = -1; 
        } 
        return result;
    }

    /**
     * <code>read(byte b[])</code> is equivalent to
     * <code>read(b, 0, b.length)</code>.
     *
     * @param b the buffer into which to place the data
     * @throws IOException any IO error
     * @return the number of bytes read, or -1 if none was read
     */
    public int read(byte b[]) throws IOException
    {
        // Note this is not buffered; see read(byte[], int, int).
        return read(b, 0, b.length);
    }
    /**
     * Reads a sequence of bytes into the given array, one byte at a time.
     *
     * @param b the buffer into which to place the data
     * @param off offset to start placing the data
     * @param len maxinum number of bytes to read
     * @throws IOException any IO error
     * @return the number of bytes read, or -1 if none was read
     */
    public int read(byte b[], int off, int len) 
            throws IOException
    {
        final String METHOD = "read(byte[] b, int off, int len)";
        int result = -1;
        int cnt;

        // Reading one byte at a time lets the stream stop exactly at the first byte of a
        // signature. It costs a signature probe per byte.
        for (cnt=0; cnt < len; cnt++) {
            int nextByte = this.read();
            if (nextByte == -1) {
                break;
            }
            b[off++] = (byte)nextByte;
        }

        // When no byte could be read, the result is -1 and never 0, even when len is 0.
        if (cnt > 0) {
            result=cnt;
        }

        if (cnt > 0) {
            LOG.traceExit(CLASSNAME, METHOD, "last byte "+Integer.toHexString((0xFF & (int)b[off-1])) + ", first byte "+Integer.toHexString((0xFF & (int)b[off-cnt])));
        } else {
            LOG.traceExit(CLASSNAME, METHOD, Integer.toHexString(result));
        }

        return result;
    }

    /**
     * Closes the input stream.
     * @throws IOException any IO error
     */
    public void close() throws IOException
    {
        inputStream.close();
    }

    /**
     * Reset the input stream.
     * @throws IOException any IO error
     */
    public void reset() throws IOException
    {
        inputStream.reset();
    }

    /**
     * Called by the constructor to initialize the processing environment.
     * @throws IOException any IO error
     */
    protected void initialize() throws IOException
    {
    }

    /**
     * <code>isValidSignature</code> returns <code>true</code> if the
     * specified signature type should be accepted in this stream. 
     * Always returns <code>true</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean isValidSignature(LocalSignatureByteInputStream sigType) {
        return true;
    }
    
    /**
     * <code>isValidSignature</code> returns <code>true</code> if the
     * specified signature type should be accepted in this stream.  
     * Always returns <code>true</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean isValidSignature(ExtLocalSignatureByteInputStream sigType) {
        return true;
    }

    /**
     * <code>isValidSignature</code> returns <code>true</code> if the
     * specified signature type should be accepted in this stream. 
     * Always returns <code>true</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean isValidSignature(CentralDirSignatureByteInputStream sigType) {
        return true;
    }
    
    /**
     * <code>isValidSignature</code> returns <code>true</code> if the
     * specified signature type should be accepted in this stream. 
     * Always returns <code>true</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean isValidSignature(EndCentralDirSignatureByteInputStream sigType) {
        return true;
    }
       
    
    /**
     * <code>shouldSkip</code> returns <code>true</code> if the current
     * specified signature type should be skipped.
     * This method should be extended if necessary.
     * Always returns <code>false</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean shouldSkip(LocalSignatureByteInputStream sigType) {
        return false;
    }
     
    /**
     * <code>shouldSkip</code> returns <code>true</code> if the current
     * specified signature type should be skipped.
     * This method should be extended if necessary.
     * Always returns <code>false</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean shouldSkip(ExtLocalSignatureByteInputStream sigType) {
        return false;
    }

    /**
     * <code>shouldSkip</code> returns <code>true</code> if the current
     * specified signature type should be skipped.
     * This method should be extended if necessary.
     * Always returns <code>true</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean shouldSkip(CentralDirSignatureByteInputStream sigType) {
        // The central directory and end records are skipped by default, so prepareNextSignature
        // keeps looking past them and they never end an entry.
        return true;
    }
    
    /**
     * <code>shouldSkip</code> returns <code>true</code> if the current
     * specified signature type should be skipped.
     * This method should be extended if necessary.
     * Always returns <code>true</code>
     * @param sigType the specified signature type
     * @return the result boolean
     */
    protected boolean shouldSkip(EndCentralDirSignatureByteInputStream sigType) {
         return true;
    }
       
    /**
     * Iterate through the signature type list to find the first matching 
     * signature.  
     * <p>If true is returned from <code>shouldSkip</code> for a type, 
     * then continue looping.
     * The {@link #currentSignature} is set as the processor for this input
     * stream.
     */
    protected void prepareNextSignature() throws IOException {
        do {
            // A null result means no signature matched. The loop then stops with currentSignature
            // null, and read would fail on it.
            currentSignature = rootByteInputStream.findSignature();
        } while (currentSignature != null && currentSignature.shouldSkip(this));         
    }
    
    /** 
     * Used to obtain logging capability.
     */
    protected final static LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    // Contains the current active signature type
    protected NonSignatureByteInputStream currentSignature = null;
    
    // The input stream to read from
    protected InputStream inputStream;      

    private static final String             CLASSNAME                  = "UnknownDataSizeInputStream";

    private SignatureByteInputStream rootByteInputStream;

}
